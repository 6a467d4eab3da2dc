/*
 * Watches the process lifecycle once registerProcessLifecycle has run. Each time the app comes to
 * the foreground, onStart shows a ready app open ad, or starts loading one if none is ready.
 * Closing or failing to show loads the next ad. The ad, its loaded flag and the ignored activities
 * all live in AdmobAppOpenAdManager.
 */
package com.norribex.admodule.manager

import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.norribex.admodule.ads.admob.AdmobAppOpenAdManager
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.ext.ConstAd
import com.norribex.admodule.inter.CemOpenAd
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.OpenLoadCallback

/**
 * Shows an app open ad (placement open_ads) each time the app comes to the foreground, and loads the next.
 */
class CemAppOpenManager private constructor(private val application: Application) : DefaultLifecycleObserver {

    /**
     * A getter, not a field, so every use calls AdmobAppOpenAdManager.getInstance again.
     */
    private val openAdManager: AdmobAppOpenAdManager
        get() = AdmobAppOpenAdManager.getInstance(application)

    fun registerProcessLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun setIgnoreActivities(data: List<String>) {
        openAdManager.setIgnoreActivities(data)
    }

    override fun onStart(owner: LifecycleOwner) {
        // A foreground with nothing loaded only starts a load, so an ad can appear at the earliest
        // on a later start.
        if (!openAdManager.isOpenAdsLoaded()) return loadOpenAd()
        openAdManager.onShowed(false, object : InterstitialShowCallback {
            override fun onAdShowedCallback(network: AdNetwork) {}

            // Closing and failing both load the next ad, so one can be ready for the following
            // foreground.
            override fun onDismissCallback(network: AdNetwork) {
                loadOpenAd()
            }

            override fun onAdFailedToShowCallback(error: String?) {
                loadOpenAd()
            }
        })
    }

    private fun loadOpenAd() {
        // Checked on every load, so once VIP is set no further app open ad is requested.
        if (CemAdManager.getInstance(application).isVip) return
        val adUnit = ConfigManager.getInstance(application).adUnit(ConstAd.OPEN_ADS) ?: return
        openAdManager.onLoaded(adUnit, object : OpenLoadCallback {
            override fun onAdLoaded(cemOpenAd: CemOpenAd?) {
                openAdManager.setLoaded(true)
            }

            override fun onAdFailedToLoaded(error: Exception) {
                Log.d(TAG, "onAdFailedToLoaded: ${error.message}")
                // A failure is logged and the flag cleared; no new attempt is made until onStart
                // or a close runs again.
                openAdManager.setLoaded(false)
            }
        })
    }

    companion object : SingletonHolder<CemAppOpenManager, Application>({ CemAppOpenManager(it) }) {
        const val TAG = "CemAppOpenManager"
    }
}
