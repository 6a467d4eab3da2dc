/*
 * Builds an AdMob view of the fixed BANNER size, starts its load at once and returns the view
 * before any ad has arrived. The SDK's load, click, open and close events go to the optional
 * BannerAdListener, and only a successful load hands over the view. The Activity and Context entry
 * points share one path.
 */
package com.norribex.admodule.ads.admob

import android.app.Activity
import android.content.Context
import android.view.View
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.inter.BannerAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Makes AdMob banners of an ad unit; the listener learns whether each one loaded.
 */
class AdmobBannerAdManager(private val adUnitId: String) : BannerAdView {

    override fun createByActivity(activity: Activity, listener: BannerAdListener?, position: String?): View =
        createByContext(activity, listener, position)

    override fun createByContext(context: Context, listener: BannerAdListener?, position: String?): View {
        val adView = AdView(context)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = adUnitId
        // Set before loadAd, so a paid event from the first load already reaches
        // AdmobEventListener.
        adView.onPaidEventListener = AdmobEventListener(adView, 2)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                listener?.onBannerLoaded(this@AdmobBannerAdManager, adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener?.onBannerFailed(loadAdError.message)
            }

            override fun onAdClicked() {
                listener?.onBannerClicked()
            }

            override fun onAdOpened() {
                listener?.onBannerOpen()
            }

            override fun onAdClosed() {
                listener?.onBannerClose()
            }
        }
        // The request is already running when the view is returned, so the caller decides where
        // the view goes. With a null listener the banner still loads but reports nothing.
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }
}
