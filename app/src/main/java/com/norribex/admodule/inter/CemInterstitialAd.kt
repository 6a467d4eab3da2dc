/*
 * Interstitial ad flow: load with an Activity and an optional callback, check isLoaded, then show
 * with an optional callback.
 */
package com.norribex.admodule.inter

import android.app.Activity

interface CemInterstitialAd {
    /**
     * The nullable return lets load hand back either an instance or null.
     */
    fun load(activity : Activity, callback: InterstitialLoadCallback?) : CemInterstitialAd?

    fun isLoaded() : Boolean

    fun show(activity: Activity, callback: InterstitialShowCallback?)
}
