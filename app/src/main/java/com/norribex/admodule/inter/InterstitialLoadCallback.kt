/*
 * Interstitial load result, where failures arrive as an ErrorCode rather than an exception.
 */
package com.norribex.admodule.inter

import com.norribex.admodule.data.ErrorCode

interface InterstitialLoadCallback {
    fun onAdLoaded(interstitialAd: CemInterstitialAd?)

    fun onAdFailedToLoaded(error : ErrorCode)
}
