/*
 * Takes one AdMob interstitial from load to show. load starts an asynchronous request and returns
 * this at once; the SDK callback stores the ad, and show consumes it. The stored ad is the only
 * state: isLoaded reads it, so it turns true only once the load callback has run, and false again
 * as soon as show starts.
 */
package com.norribex.admodule.ads.admob

import android.app.Activity
import com.norribex.admodule.data.ErrorCode
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.inter.InterstitialShowCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * One AdMob interstitial of an ad unit; it can be shown once.
 */
class AdmobInterstitialAdManager(private val adUnitId: String) : CemInterstitialAd {

    private var interstitialAd: InterstitialAd? = null

    override fun load(activity: Activity, callback: InterstitialLoadCallback?): CemInterstitialAd {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                ad.onPaidEventListener = AdmobEventListener(ad, 3)
                callback?.onAdLoaded(this@AdmobInterstitialAdManager)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The SDK's message and code are passed on in an ErrorCode; interstitialAd is left
                // as it was.
                callback?.onAdFailedToLoaded(ErrorCode(loadAdError.message, loadAdError.code))
            }
        })
        return this
    }

    override fun isLoaded(): Boolean = interstitialAd != null

    override fun show(activity: Activity, callback: InterstitialShowCallback?) {
        // With no stored ad the show callback gets a failure message and the method returns; with
        // no callback either, it simply returns.
        val ad = interstitialAd ?: return callback?.onAdFailedToShowCallback("Interstitial not loaded") ?: Unit
        // Cleared before the ad is shown, so a second show on this object fails instead of reusing
        // the consumed ad, and isLoaded is false from here on.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                callback?.onAdShowedCallback(AdNetwork.ADMOB)
            }

            override fun onAdDismissedFullScreenContent() {
                callback?.onDismissCallback(AdNetwork.ADMOB)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                callback?.onAdFailedToShowCallback(adError.message)
            }
        }
        ad.show(activity)
    }
}
