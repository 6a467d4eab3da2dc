/*
 * Loads an AdMob native ad and fills the views of a CustomNativeView with its headline, call to
 * action, store or advertiser text, rating, icon, body and media. Instances come from newInstance.
 * load builds an AdLoader whose native-ad callback stores the ad in mNativeAd and notifies the
 * NativeAdCallback, while its listener reports failures and attaches a paid-event listener that
 * sends revenue to AppsFlyerLogManager. show and isLoaded both read mNativeAd, so show does
 * nothing until a load has stored an ad; the expected order is load, then show after
 * onNativeLoaded.
 */
package com.norribex.admodule.ads.admob

import android.content.Context
import android.util.Log
import android.view.View
import com.norribex.admodule.inter.CemNativeAdView
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.manager.AppsFlyerLogManager
import com.norribex.admodule.manager.CemNativeManager
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaAspectRatio
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale

/**
 * Wraps one ad unit; the private constructor means instances are made only through newInstance,
 * and a null unit makes isLoaded stay false.
 */
class AdmobNativeAdManager private constructor(
    private val adUnitId: String?
) : CemNativeAdView {

    /**
     * Holds the latest loaded ad, shared by load, show and isLoaded; each new load replaces and
     * destroys the previous one.
     */
    private var mNativeAd: NativeAd? = null

    companion object {
        val TAG: String = CemNativeManager.TAG

        /**
         * Tạo instance mới của [AdmobNativeAdManager].
         *
         * @param adUnit Ad unit ID
         * @return Một instance mới của [AdmobNativeAdManager]
         */
        @JvmStatic
        fun newInstance(adUnit: String?): AdmobNativeAdManager {
            return AdmobNativeAdManager(adUnit)
        }

        private fun deliverLoadedAd(
            adManager: AdmobNativeAdManager,
            callback: NativeAdCallback?,
            nativeAd: NativeAd
        ) {
            // The ad is stored before the callback runs, so isLoaded() is already true inside
            // onNativeLoaded. An ad from an earlier load is destroyed first.
            adManager.mNativeAd?.destroy()
            adManager.mNativeAd = nativeAd
            callback?.onNativeLoaded(adManager)
        }

        private fun reportPaidEvent(
            nativeAd: NativeAd,
            adManager: AdmobNativeAdManager,
            adValue: AdValue
        ) {
            // Revenue is logged together with the ad unit ID of the manager that loaded the ad.
            AppsFlyerLogManager.logEventNativeAdRevenue(nativeAd, adManager.adUnitId, adValue)
        }
    }

    override fun load(context: Context, callback: NativeAdCallback?): CemNativeAdView {
        // With no ad unit ID nothing is requested and the callback gets onNativeFailed.
        val id = adUnitId ?: return this.also { callback?.onNativeFailed("no ad unit") }
        AdLoader.Builder(context, id)
            .forNativeAd { ad -> deliverLoadedAd(this, callback, ad) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message} adUnitId")
                    super.onAdFailedToLoad(loadAdError)
                    callback?.onNativeFailed(loadAdError.message)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d(TAG, "onAdLoaded: success")
                    // Attaches the paid listener only when an ad is already stored; if none is
                    // stored here, no revenue is reported for this load.
                    val nativeAd = mNativeAd ?: return
                    Log.d("Admob", "onAdLoaded: ${nativeAd.responseInfo?.mediationAdapterClassName}")
                    nativeAd.setOnPaidEventListener { value -> reportPaidEvent(nativeAd, this@AdmobNativeAdManager, value) }
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(MediaAspectRatio.LANDSCAPE)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build().loadAd(AdRequest.Builder().build())
        return this
    }

    override fun show(view: CustomNativeView) {
        try {
            if (isLoaded()) {
                // Starts as the store name; the branches below may replace it with the advertiser
                // name or an empty string, and the secondary view shows the result.
                var storeBodyStr = mNativeAd?.store
                val advertiser = mNativeAd?.advertiser
                val headline = mNativeAd?.headline
                val bodyStr = mNativeAd?.body
                val callToAction = mNativeAd?.callToAction
                val rating = mNativeAd?.starRating
                val icon = mNativeAd?.icon
                val adView = view.getNativeAdView()
                if (adView != null) {
                    view.getCallToActionView()?.let { adView.callToActionView = it }
                    view.getPrimaryView()?.let { adView.headlineView = it }
                    view.getMediaView()?.let { adView.mediaView = it }
                    // The secondary view is made visible whenever it exists, even when it ends up
                    // with empty text.
                    if (view.getSecondaryView() != null) {
                        view.getSecondaryView()?.visibility = View.VISIBLE
                    }
                    // The secondary view is registered as the store view, as the advertiser view,
                    // or as neither, depending on which text it carries.
                    if (view.adHasOnlyStore(mNativeAd)) {
                        adView.storeView = view.getSecondaryView()
                    } else if (!advertiser.isNullOrEmpty()) {
                        storeBodyStr = advertiser
                        adView.advertiserView = view.getSecondaryView()
                    } else {
                        storeBodyStr = ""
                    }
                    view.getPrimaryView()?.text = headline
                    view.getCallToActionView()?.let {
                        it.textSize = 18f
                        // Lower-case the call to action, then upper-case its first letter
                        var formattedCallToAction: String? = null
                        if (callToAction != null) {
                            try {
                                val lower = callToAction.lowercase(Locale.ROOT)
                                // Replaces the first occurrence of the first character, which is
                                // that character itself. For example, "INSTALL NOW" becomes
                                // "install now" and then "Install now". An empty string makes
                                // first() throw; the empty catch then leaves the unformatted text
                                // in place.
                                formattedCallToAction = lower.replaceFirst(lower.first(), Character.toUpperCase(lower.first()))
                            } catch (e: Exception) {
                            }
                        }
                        view.getCallToActionView()?.text = formattedCallToAction ?: callToAction
                        view.getCallToActionView()?.isAllCaps = false
                    }
                    // The rating bar and the secondary view are never both shown: when a secondary
                    // view exists, the rating is hidden.
                    if (view.getSecondaryView() != null) {
                        view.getSecondaryView()?.text = storeBodyStr
                        view.getSecondaryView()?.visibility = View.VISIBLE
                        view.getRatingBar()?.visibility = View.GONE
                    } else {
                        // A rating shows only when it is above zero, on a five-step bar; a null or
                        // zero rating leaves the bar as it was.
                        if (rating != null && rating > 0.0) {
                            view.getRatingBar()?.visibility = View.VISIBLE
                            view.getRatingBar()?.max = 5
                            view.getRatingBar()?.rating = rating.toFloat()
                            view.getRatingBar()?.let { adView.starRatingView = it }
                        }
                    }
                    val iconView = view.getIconView()
                    if (icon != null) {
                        view.getIconView()?.visibility = View.VISIBLE
                        iconView?.setImageDrawable(icon.drawable)
                        iconView?.let { adView.iconView = it }
                    } else {
                        // INVISIBLE keeps the icon's layout space, so the rest of the layout does
                        // not shift when an ad has no icon.
                        iconView?.visibility = View.INVISIBLE
                    }
                    if (view.getTertiaryView() != null) {
                        view.getTertiaryView()?.text = bodyStr
                        view.getTertiaryView()?.let { adView.bodyView = it }
                    }
                    // setNativeAd comes after every asset view has been assigned, so the ad is
                    // bound to the fully wired view.
                    val nativeAd = mNativeAd ?: return
                    adView.setNativeAd(nativeAd)
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
        }
    }

    override fun isLoaded(): Boolean {
        // Needs both an ad unit and a stored ad; a manager made with a null unit always reports
        // false.
        return adUnitId != null && mNativeAd != null
    }
}
