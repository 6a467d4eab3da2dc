/*
 * Loads and displays one Google Mobile Ads native ad behind the CemNativeAdView interface. load
 * starts an asynchronous request and returns at once. The ad that arrives is kept in mNativeAd,
 * and the caller learns the outcome only through NativeAdCallback. show then copies that ad's
 * assets into whichever views the CustomNativeView template provides, so it draws nothing until a
 * load has delivered an ad. isLoaded reads the same field, which is replaced each time a new ad
 * arrives.
 */
package com.norribex.admodule.ads.adx

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.norribex.admodule.R
import com.norribex.admodule.inter.CemNativeAdView
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.manager.CemNativeManager
import com.norribex.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class AdxNativeAdManager @Inject constructor(private val adUnitId: String?) : CemNativeAdView {

    /**
     * Holds the most recently delivered ad, and is null until the first one arrives. A failed
     * reload leaves the earlier ad in place.
     */
    private var mNativeAd: NativeAd? = null

    companion object {
        val TAG: String = CemNativeManager.TAG
        /**
         * JvmStatic lets Java callers write AdxNativeAdManager.newInstance(...) without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(adUnit: String?): AdxNativeAdManager {
            return AdxNativeAdManager(adUnit)
        }
    }

    /**
     * Returns this before any ad exists, because loading finishes later on the SDK's callbacks.
     * The caller must wait for onNativeLoaded before calling show.
     */
    override fun load(context: Context, callback: NativeAdCallback?
    ): CemNativeAdView {
        // A null ad unit returns at once with onNativeFailed.
        adUnitId ?: return this.also { callback?.onNativeFailed("no ad unit") }
        // Portrait media and a top-right AdChoices icon are requested through the options set
        // below.
        val builder = AdLoader.Builder(context, adUnitId)
            .forNativeAd { ads ->
                mNativeAd?.destroy()
                mNativeAd = ads
                // Success is reported from here and not from onAdLoaded, so the callback fires
                // only once mNativeAd is already set.
                callback?.onNativeLoaded(this)
            }
            .withAdListener(object :
                AdListener() {
                // Only the error message is forwarded, and mNativeAd is left untouched. A manager
                // that loaded once can therefore report failure while isLoaded stays true.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + loadAdError.message + " adUnitId")
                    super.onAdFailedToLoad(loadAdError)
                    callback?.onNativeFailed(loadAdError.message)
                }

                // Only logs, because the success callback is already sent from forNativeAd.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d(TAG, "onAdLoaded: success")
                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )


        // Sends a default request with no extra targeting.
        builder.build().loadAd(AdManagerAdRequest.Builder().build())
        return this
    }

    /**
     * Any exception thrown while binding is caught and logged, so a broken template never reaches
     * the caller. Views the template lacks are simply left unbound.
     */
    override fun show(view: CustomNativeView) {
        try {
            view.setTemplateType(R.layout.admob_native_ad_view)
            if (isLoaded()) {
                // Stays 0.0 when the ad has no star rating, so the rating-bar branch below is
                // skipped.
                var nativeAdStarRating = 0.0

                var nativeAdStore: String? =
                    mNativeAd?.store
                val nativeAdAdvertiser: String? = mNativeAd?.advertiser
                val nativeAdHeadline: String? = mNativeAd?.headline
                val nativeAdBody: String? = mNativeAd?.body

                val nativeAdCallToAction: String? =
                    mNativeAd?.callToAction

                mNativeAd?.starRating?.let {
                    nativeAdStarRating =
                        it
                }
                val nativeAdIcon = mNativeAd?.icon
                val adHolder = view.getNativeAdView()
                if (adHolder != null) {
                    if (view.getCallToActionView() != null) {
                        adHolder.callToActionView = view.getCallToActionView()
                    }
                    if (view.getPrimaryView() != null) {
                        adHolder.headlineView = view.getPrimaryView()
                    }
                    if (view.getMediaView() != null) {
                        adHolder.mediaView = view.getMediaView()
                    }
                    if (view.getSecondaryView() != null) {
                        view.getSecondaryView()!!.visibility = View.VISIBLE
                    }
                    // The secondary text view can be set to display the store OR the advertiser's name.
                    if (view.adHasOnlyStore(mNativeAd)) {
                        adHolder.storeView = view.getSecondaryView()
                    } else if (!TextUtils.isEmpty(nativeAdAdvertiser)) {
                        adHolder.advertiserView = view.getSecondaryView()
                        // Reusing nativeAdStore means the text set on the secondary view shows the
                        // advertiser. For example, with no store and advertiser "Acme", the view
                        // shows "Acme".
                        nativeAdStore = nativeAdAdvertiser
                    } else {
                        // With neither store nor advertiser, the secondary view is cleared to an
                        // empty string.
                        nativeAdStore = ""
                    }
                    if (view.getPrimaryView() != null) {
                        view.getPrimaryView()!!.text = nativeAdHeadline
                    }
                    if (view.getCallToActionView() != null) {
                        view.getCallToActionView()!!.text = nativeAdCallToAction
                    }
                    // Without a secondary view, the star rating is shown instead.
                    if (view.getSecondaryView() != null) {
                        view.getSecondaryView()!!.text = nativeAdStore
                        view.getSecondaryView()!!.visibility = View.VISIBLE
                        if (view.getRatingBar() != null) {
                            view.getRatingBar()!!.visibility = View.GONE
                        }
                    } else if (nativeAdStarRating > 0) {
                        // This branch is reached only when the template has no secondary view and
                        // the rating is positive. For example, a rating of 4.5 gives a bar with
                        // max 5 showing 4.5 stars.
                        if (view.getRatingBar() != null) {
                            view.getRatingBar()!!.visibility = View.VISIBLE
                        }
                        if (view.getRatingBar() != null) {
                            view.getRatingBar()!!.max = 5
                            view.getRatingBar()!!.rating = nativeAdStarRating.toFloat()
                        }
                        if (view.getRatingBar() != null) {
                            adHolder.starRatingView = view.getRatingBar()
                        }
                    }
                    if (nativeAdIcon != null) {
                        if (view.getIconView() != null) {
                            view.getIconView()!!.visibility = View.VISIBLE
                        }
                        if (view.getIconView() != null) {
                            view.getIconView()!!.setImageDrawable(nativeAdIcon.drawable)
                            adHolder.iconView = view.getIconView()
                        }
                    } else {
                        // INVISIBLE keeps the icon's space in the layout, so the other views do
                        // not shift when an ad has no icon.
                        if (view.getIconView() != null) {
                            view.getIconView()!!.visibility = View.INVISIBLE
                        }
                    }
                    if (view.getTertiaryView() != null) {
                        view.getTertiaryView()!!.text = nativeAdBody
                        adHolder.bodyView = view.getTertiaryView()
                    }
                    // Called after every asset view is registered on the holder, so the ad view is
                    // attached with its full set of asset views.
                    mNativeAd?.let { adHolder.setNativeAd(it) }
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "show: " + e.message)
            e.printStackTrace()
        }
    }

    override fun isLoaded(): Boolean {
        // Needs both an ad unit and a delivered ad, so it is always false when the manager was
        // built with a null ad unit.
        return adUnitId != null && mNativeAd != null
    }

}
