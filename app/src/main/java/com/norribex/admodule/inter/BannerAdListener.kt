/*
 * Receives banner events; a successful load delivers both the BannerAdView that produced the
 * banner and its displayable View.
 */
package com.norribex.admodule.inter

import android.view.View

interface BannerAdListener {
    fun onBannerLoaded(view : BannerAdView, bannerView : View)

    fun onBannerFailed(error : String?)

    fun onBannerClicked()

    fun onBannerClose()

    fun onBannerOpen()

}
