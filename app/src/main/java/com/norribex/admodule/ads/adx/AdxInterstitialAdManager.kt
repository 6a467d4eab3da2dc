package com.norribex.admodule.ads.adx

/** The Ad Manager interstitial of one ad unit; only its Dagger factory builds it and no component binds that factory. */
class AdxInterstitialAdManager(val adUnitId: String)
