/*
 * Gives each screen a native ad. A cached ad for the screen name that is still loaded is shown at
 * once, without consulting the configuration or the VIP flag. Otherwise the placement's unit is
 * looked up through ConfigManager, and a new ad is loaded, cached under the screen name and shown.
 * An entry stays cached until removeNativeLoaded drops it.
 */
package com.norribex.admodule.manager

import android.content.Context
import android.util.Log
import android.view.View
import com.norribex.admodule.ads.admob.AdmobNativeAdManager
import com.norribex.admodule.ads.adx.AdxNativeAdManager
import com.norribex.admodule.inter.CemNativeAdView
import com.norribex.admodule.inter.NativeAdCallback

/**
 * Loads native ads by placement into CustomNativeViews and keeps the one loaded for each screen, so the
 * screen shows it again until it is removed.
 */
class CemNativeManager(private val configManager: ConfigManager) {

    private val nativeLoaded = HashMap<String, CemNativeAdView>()

    /**
     * Ad Manager units (their ids start with "/") load through Ad Manager, the others through AdMob. The
     * view is hidden when ads are off or none loads.
     */
    fun loadAndShowNativeByPlacement(
        context: Context,
        nativeView: CustomNativeView,
        placement: String,
        screenName: String,
        isVip: Boolean
    ) {
        // The cache is checked first, so a screen keeps its ad even after VIP is set or the
        // placement is switched off.
        nativeLoaded[screenName]?.takeIf { it.isLoaded() }?.let { return show(it, nativeView) }
        val adUnit = if (isVip) null else configManager.adUnit(placement)
        if (adUnit == null) {
            nativeView.visibility = View.GONE
            return
        }
        val nativeAd = if (adUnit.startsWith("/")) AdxNativeAdManager(adUnit) else AdmobNativeAdManager.newInstance(adUnit)
        nativeAd.load(context, object : NativeAdCallback {
            override fun onNativeLoaded(view: CemNativeAdView) {
                // Replaces any ad cached earlier for this screen; two screens that use one
                // placement hold separate ads.
                nativeLoaded[screenName] = view
                show(view, nativeView)
            }

            override fun onNativeFailed(errorCode: String?) {
                Log.d(TAG, "onNativeFailed: $placement $errorCode")
                // Only the view is hidden; an earlier cached entry for the screen stays as it was.
                nativeView.visibility = View.GONE
            }
        })
    }

    fun removeNativeLoaded(screenName: String) {
        nativeLoaded.remove(screenName)
    }

    private fun show(nativeAd: CemNativeAdView, nativeView: CustomNativeView) {
        nativeView.visibility = View.VISIBLE
        nativeAd.show(nativeView)
    }

    companion object {
        const val TAG = "CemNativeManager"
    }
}
