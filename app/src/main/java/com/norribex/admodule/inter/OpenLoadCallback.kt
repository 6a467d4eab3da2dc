/*
 * Open ad load result, where a failure always carries a non-null Exception.
 */
package com.norribex.admodule.inter

interface OpenLoadCallback {
    fun onAdLoaded(cemOpenAd : CemOpenAd?)

    fun onAdFailedToLoaded(error : Exception)
}
