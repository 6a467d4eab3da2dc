/*
 * Application entry point that, when the process starts, initializes Firebase, AppsFlyer and the
 * app-open ad manager, then Hawk storage, with ad setup running first in onCreate.
 */
package com.norribex.emoijstich

import com.norribex.admodule.ext.CemConfigManager
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.emoijstich.utils.initHawk
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    private fun configTimber() {
    }

    private fun configAppsFlyer() {
        CemConfigManager.initAppsFlyer(this, "YOUR_APPSFLYER_DEV_KEY")
    }

    private fun initAds() {
        FirebaseApp.initializeApp(this)
        configAppsFlyer()
        // The app-open manager listens to the process lifecycle and skips IntroActivity, which is
        // matched by a plain name string.
        CemAppOpenManager.getInstance(this).registerProcessLifecycle()
        CemAppOpenManager.getInstance(this).setIgnoreActivities(listOf("IntroActivity"))
    }

    override fun onCreate() {
        super.onCreate()
        initAds()
        configTimber()
        initHawk()
    }
}
