/*
 * Starts the two SDKs the ad module needs: AppsFlyer, whose application context is handed to
 * AppsFlyerLogManager, and Mobile Ads, with the test devices registered before initialization.
 */
package com.norribex.admodule.ext

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.norribex.admodule.data.Configuration
import com.norribex.admodule.manager.AppsFlyerLogManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

object CemConfigManager {

    /**
     * Starts AppsFlyer attribution with the dev key; ad revenue is reported to it from then on.
     */
    fun initAppsFlyer(context: Context, devKey: String) {
        AppsFlyerLib.getInstance().init(devKey, null, context)
        AppsFlyerLib.getInstance().start(context)
        // Until this runs, AppsFlyerLogManager drops every revenue event because its context is
        // null.
        AppsFlyerLogManager.context = context.applicationContext
    }

    /**
     * Initializes the Mobile Ads SDK with the configuration's test devices, then calls onComplete.
     */
    fun initializeAds(context: Context, config: Configuration, onComplete: () -> Unit) {
        // Set before initialize, so the test device list applies to every request made afterwards.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(config.testDeviceIds).build()
        )
        MobileAds.initialize(context) { onComplete() }
    }
}
