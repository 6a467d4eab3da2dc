package com.norribex.admodule.ads.adx

/** The Ad Manager rewarded ad of one ad unit; only its Dagger factory builds it and no component binds that factory. */
class AdxRewardAdManager(val adUnitId: String)
