/*
 * Loads and shows AdMob app-open ads for the whole application, tracking the foreground activity
 * through lifecycle callbacks registered when the singleton is built. A load goes through
 * onLoaded, then fetchAd, then AppOpenAd.load, and the loaded ad is kept in appOpenAd with its
 * load time. A show goes through onShowed to one of two paths: the plain path adds VIP,
 * ignored-activity and interval checks, and the direct path checks only VIP and availability. Both
 * paths share isAdAvailable and attach a content callback that clears appOpenAd once the ad shows.
 * They then post a runnable to the main looper after 100 ms.
 */
package com.norribex.admodule.ads.admob

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.inter.CemOpenAd
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.admodule.inter.OpenLoadCallback
import com.norribex.admodule.manager.AppsFlyerLogManager
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.admodule.manager.ConfigManager
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Single ad slot per process: appOpenAd holds at most one loaded ad, and state such as
 * lastShowAdsTime and blockAds is shared by both show paths.
 */
class AdmobAppOpenAdManager private constructor(private val application: Application) : CemOpenAd,
    Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    /**
     * Epoch millis of the last successful load; while it is still 0 the four-hour freshness check
     * fails.
     */
    private var loadTime: Long = 0
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var isShowingAd = false
    private var fullScreenContentCallback: InterstitialShowCallback? = null
    /**
     * Only setLoaded changes this flag, and fetchAd never touches it, so it can differ from
     * isAdAvailable().
     */
    private var isLoaded = false
    /**
     * Set when an ad shows and again when it is dismissed, so the show interval is measured from
     * dismissal.
     */
    private var lastShowAdsTime: Long = 0
    private var blockAds = false
    private var listIgnoreActivities: List<String> = emptyList()
    private var listIgnoreDelayActivities: List<String> = emptyList()
    private var adConfigKey: String? = null

    /**
     * Registering here means every activity event after construction updates currentActivity.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

        currentActivity = activity
        Log.d(TAG, "onActivityCreated: $activity")
    }

    /**
     * Clears the reference whichever activity is destroyed, so a show request finds no activity
     * until another one starts or resumes.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        currentActivity = activity

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }


    fun setIgnoreActivities(data: List<String>) {
        listIgnoreActivities = data
    }

    fun setIgnoreDelayActivities(data: List<String>) {
        listIgnoreDelayActivities = data
    }

    /**
     * Matches on the activity's simple class name, e.g. a list holding "SplashActivity" blocks the
     * plain show path while that activity is current.
     */
    fun isIgnoreActivity(): Boolean {
        if (currentActivity == null) return false

        return listIgnoreActivities.find { (it == currentActivity!!::class.java.simpleName) } != null
    }

    fun isIgnoreDelayActivity(activity: Activity?): Boolean {
        if (activity == null) return false

        return listIgnoreDelayActivities.find { (it == activity::class.java.simpleName) } != null
    }

    override fun setLoaded(isLoaded: Boolean) {
        this.isLoaded = isLoaded
    }

    override fun isLoaded(): Boolean {
        return isLoaded
    }

    /**
     * Unlike isLoaded(), this re-evaluates the loaded ad, its age, the global config switch,
     * interstitial state and blockAds.
     */
    fun isOpenAdsLoaded(): Boolean {

        return isAdAvailable()
    }

    fun blockOpenAds() {
        blockAds = true
    }

    fun enableOpenAds() {
        blockAds = false
    }

    fun registerCallback(interstitialShowCallback: InterstitialShowCallback?) {
        fullScreenContentCallback = interstitialShowCallback
    }

    fun unregisterCallback() {
        fullScreenContentCallback = null
    }

    /**
     * Returns this manager at once, before the load finishes; the caller's callback gets the
     * result asynchronously.
     */
    override fun onLoaded(adUnit: String, callback: OpenLoadCallback): CemOpenAd {
        fetchAd(adUnit, object : OpenLoadCallback {
            override fun onAdFailedToLoaded(error: Exception) {
                callback.onAdFailedToLoaded(error)
            }

            override fun onAdLoaded(cemOpenAd: CemOpenAd?) {

                callback.onAdLoaded(cemOpenAd)
            }
        })

        return this
    }


    /**
     * The stored callback replaces any one set through registerCallback and is used by whichever
     * show path runs.
     */
    override fun onShowed(
        isShowDirect: Boolean,
        fullScreenContentCallback: InterstitialShowCallback?
    ) {
        this.fullScreenContentCallback = fullScreenContentCallback
        if (isShowDirect) showAdIfAvailableDirect()
        else showAdIfAvailable()
    }

    /**
     * Request an ad
     */
    private fun fetchAd(adUnitId: String?, adCallback: OpenLoadCallback? = null) {


        // A null unit id fails at once through the callback and sends no request.
        if (adUnitId == null) {
            adCallback?.onAdFailedToLoaded(NullPointerException("Unit id null or empty"))
            return
        }

        Log.d(TAG, "isAdAvailable: ${isAdAvailable()}")
        // Kept in a field so AppOpenAd.load can take it after it is built.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                // Replaces any ad loaded earlier.
                appOpenAd = ad
                // Each paid event of this ad is reported to AppsFlyerLogManager as open-ad
                // revenue.
                ad.setOnPaidEventListener { AppsFlyerLogManager.logEventOpenAdsRevenue(ad, it) }
                Log.d("Admob", "onAdLoaded: ${ad.responseInfo.mediationAdapterClassName}")
                // Starts the four-hour freshness window checked in isAdAvailable.
                loadTime = Date().time
                adCallback?.onAdLoaded(this@AdmobAppOpenAdManager)

            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, "onAdFailedToLoad admob: $adUnitId ${loadAdError.message}")

                // The load error's message is wrapped in a NullPointerException to fit the
                // OpenLoadCallback signature.
                adCallback?.onAdFailedToLoaded(NullPointerException("Load open ad ${loadAdError.message}"))
            }
        }
        val request = getAdRequest()
        // The unit id is trimmed before use, and the request asks for portrait orientation.
        AppOpenAd.load(
            application, adUnitId.trim(), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    /**
     * Creates and returns ad request.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: with numHours 4 the limit is 14,400,000 ms, so an ad loaded 5 hours ago
        // (18,000,000 ms) fails; with loadTime 0 the difference is the whole epoch time and also
        // fails.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Utility method to check if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        // Both flags are read from CemAdManager's interstitial-showing state; if that lookup
        // throws, both stay false and do not block the ad.
        var showCollapsibleAd = false
        var showingOverlapAd = false
        try {
            showCollapsibleAd = CemAdManager.getInstance(application).isShowingInterstitialAd
            showingOverlapAd = CemAdManager.getInstance(application).isShowingInterstitialAd

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val isAllowGlobal = ConfigManager.getInstance(application).isEnable
        // All conditions must hold: an ad is held, ads are enabled globally, the ad is under four
        // hours old, no interstitial is showing, and blockAds is off.
        return appOpenAd != null && isAllowGlobal && wasLoadTimeLessThanNHoursAgo(4) && !showCollapsibleAd && !showingOverlapAd && !blockAds

    }

    /**
     * True only when a placement exists under configKey and its showDirect is true; a null key or
     * missing placement gives false, so the interval checks run.
     */
    private fun isShowDirectFull(configKey: String?): Boolean {
        if (configKey == null) return false
    val config = (ConfigManager.getInstance(application).adManagement
    )
    return (config != null && config.placementList?.get(configKey) != null) && (config.placementList?.get(configKey)?.showDirect
            ?: false)
    }


    /**
     * Show the ad if one isn't already showing.
     */
    private fun showAdIfAvailable() {


        // Falls back to 10,000 ms when adManagement or its openInterval is null.
        val interval = ConfigManager.getInstance(application).adManagement?.openInterval
            ?: 10000L

        // Falls back to 60,000 ms when the remote config returns null.
        val delayActivity = RemoteConfigImpl().getLong("delay_time_open_activity")
            ?: 60000L

        //current time
        val currentTimeMillis = System.currentTimeMillis()

        if (CemAdManager.getInstance(application).isVip) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }

        // Checked before timing, so an ignored activity never shows an ad on this path, even when
        // its interval has passed.
        if (isIgnoreActivity()) {

            Log.d(TAG, "showAdIfAvailable: $currentActivity")
            Log.d(TAG, "showAdIfAvailable: currentActivity not show")
            return
        }

        // A placement with showDirect skips both time gates but keeps the later availability
        // check.
        if (!isShowDirectFull(adConfigKey)) {
            if (isIgnoreDelayActivity(currentActivity)) {

                // Activities in the delay list use the longer delay: with the default 60,000 ms
                // and a last show 30,000 ms ago, the request is dropped.
                if (currentTimeMillis - lastShowAdsTime < delayActivity) {
                    Log.d(TAG, "showAdIfAvailable admob: not time show")
                    return
                }
            } else {
                // With the default 10,000 ms, a request 12,000 ms after the last show passes, and
                // 8,000 ms after is dropped; with lastShowAdsTime still 0 the first request always
                // passes.
                if (currentTimeMillis - lastShowAdsTime < interval) {
                    Log.d(TAG, "showAdIfAvailable admob: not time show")
                    return
                }
            }
        }



        // Do not show the ad again while one is showing or when none is available.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(TAG, "showAdIfAvailableDirect: ${!isShowingAd && isAdAvailable()}")
            return
        }

        // Captured before posting so the callback is attached to the ad that was checked.
        val adItem = appOpenAd


        val contentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false

                    fullScreenContentCallback?.onDismissCallback(AdNetwork.ADMOB)
                    lastShowAdsTime = System.currentTimeMillis()
                }

                // Unlike the direct path, a failure here leaves appOpenAd and isShowingAd
                // unchanged, so the same ad stays available.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    fullScreenContentCallback?.onAdFailedToShowCallback(adError.message)
                }

                // Clearing appOpenAd on show makes isAdAvailable false until a new load, and
                // isShowingAd blocks both paths until dismissal.
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    isShowingAd = true
                    appOpenAd = null
                    lastShowAdsTime = System.currentTimeMillis()
                    fullScreenContentCallback?.onAdShowedCallback(AdNetwork.ADMOB)
                }
            }
        // The callback must be attached before the posted runnable runs so the show events reach
        // it.
        adItem?.fullScreenContentCallback = contentCallback
        val runnable = AdmobAppOpenAdRunnable(this, 0)
        Handler(Looper.getMainLooper()).postDelayed(runnable, 100)

    }

    /**
     * Skips the ignore-list and interval checks of showAdIfAvailable; only VIP status, an ad
     * already showing and availability can stop it.
     */
    private fun showAdIfAvailableDirect() {

        if (CemAdManager.getInstance(application).isVip) {
            Log.d(TAG, "showAdIfAvailable: User vip")
            return
        }

        // Do not show the ad again while one is showing or when none is available.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(TAG, "showAdIfAvailableDirect: ${!isShowingAd && isAdAvailable()}")
            return
        }

        val adItem = appOpenAd


        val contentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    fullScreenContentCallback?.onDismissCallback(AdNetwork.ADMOB)
                    lastShowAdsTime = System.currentTimeMillis()
                }

                // A failed show clears the ad and the showing flag, so a new load is needed before
                // the next show.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    isShowingAd = false
                    appOpenAd = null
                    fullScreenContentCallback?.onAdFailedToShowCallback(adError.message)
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    isShowingAd = true
                    appOpenAd = null
                    lastShowAdsTime = System.currentTimeMillis()
                    fullScreenContentCallback?.onAdShowedCallback(AdNetwork.ADMOB)
                }
            }
        adItem?.fullScreenContentCallback = contentCallback

        // Same 100 ms main-thread post as the plain path, with mode 1 instead of 0.
        val runnable = AdmobAppOpenAdRunnable(this, 1)
        Handler(Looper.getMainLooper()).postDelayed(runnable, 100)


    }


    companion object {
        /**
         * Holds the application-scoped singleton for the life of the process.
         */
        @SuppressLint("StaticFieldLeak")
        var INSTANCE: AdmobAppOpenAdManager? = null
        val TAG = CemAppOpenManager.TAG

        /**
         * Show Open Ads
         */
        @JvmStatic
        fun postShowDirectAd(manager: AdmobAppOpenAdManager) {
            // Does nothing when no ad is held or no activity is current; the ad is shown over
            // currentActivity.
            manager.appOpenAd?.show(manager.currentActivity ?: return)
        }

        @JvmStatic
        fun postShowAd(manager: AdmobAppOpenAdManager) {
            manager.appOpenAd?.show(manager.currentActivity ?: return)
        }

        /**
         * Returns the existing instance; otherwise builds one inside the lock, which also
         * registers its lifecycle callbacks.
         */
        fun getInstance(application: Application): AdmobAppOpenAdManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE = AdmobAppOpenAdManager(application)

                INSTANCE
            } ?: INSTANCE!!
        }
    }

}
