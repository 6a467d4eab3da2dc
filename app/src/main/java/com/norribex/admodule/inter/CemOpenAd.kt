/*
 * Open ad flow whose loaded flag can also be set from outside through setLoaded.
 */
package com.norribex.admodule.inter

interface CemOpenAd {
    fun onLoaded(adUnit : String, callback: OpenLoadCallback) : CemOpenAd

    fun setLoaded(isLoaded : Boolean)

    fun isLoaded() : Boolean

    /**
     * isShowDirect defaults to false, and the show callback may be null.
     */
    fun onShowed(isShowDirect : Boolean = false, callback: InterstitialShowCallback?)
}
