/*
 * Turns AdMob paid-event values into AppsFlyer AD_VIEW events. The two typed helpers fix the ad
 * type and choose the unit id, and both go through logEventAdRevenue.
 */
package com.norribex.admodule.manager

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.norribex.admodule.data.AdsType
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Sends the revenue of paid ad events to AppsFlyer, once CemConfigManager.initAppsFlyer has given it a context.
 */
object AppsFlyerLogManager {
    /**
     * Volatile, so a value written by initAppsFlyer is seen by whichever thread later logs
     * revenue.
     */
    @Volatile
    internal var context: Context? = null

    fun logEventOpenAdsRevenue(ad: AppOpenAd, value: AdValue) {
        logEventAdRevenue(AdsType.OPEN, ad.adUnitId, value)
    }

    fun logEventNativeAdRevenue(ad: NativeAd, adUnitId: String?, value: AdValue) {
        logEventAdRevenue(AdsType.NATIVE, adUnitId, value)
    }

    fun logEventAdRevenue(adType: AdsType, adUnitId: String?, value: AdValue) {
        val context = context ?: return
        // valueMicros is in millionths, so 1,250,000 is sent as revenue 1.25. A null unit id is
        // sent as an empty string.
        AppsFlyerLib.getInstance().logEvent(
            context, AFInAppEventType.AD_VIEW, mapOf(
                AFInAppEventParameterName.REVENUE to value.valueMicros / 1_000_000.0,
                AFInAppEventParameterName.CURRENCY to value.currencyCode,
                AFInAppEventParameterName.AD_REVENUE_AD_TYPE to adType.nameType,
                AFInAppEventParameterName.AD_REVENUE_PLACEMENT_ID to adUnitId.orEmpty()
            )
        )
    }
}
