/*
 * Sends every ad request of the app through one instance for the application. The VIP flag in
 * SharedPreferences and the shared ConfigManager, which fetchConfig fills, decide whether a
 * placement gets an ad unit. Interstitials are cached per placement, kept from loading twice at
 * once, spaced by the interval and reloaded after each show attempt. Banners are timed per screen
 * name, and native ads go to CemNativeManager.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.norribex.admodule.ads.admob.AdmobBannerAdManager
import com.norribex.admodule.ads.admob.AdmobInterstitialAdManager
import com.norribex.admodule.data.AdsType
import com.norribex.admodule.data.BannerLoaded
import com.norribex.admodule.data.ErrorCode
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.inter.BannerAdView
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.inter.InterstitialShowCallback
import com.norribex.emoijstich.ui.activity.CemAdmobCallback
import com.norribex.firebase_module.config.RemoteConfigImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The app's entry to ads: configuration, persisted flags, interstitials by placement, banners and natives.
 * No ad is loaded or shown for a VIP user.
 */
class CemAdManager private constructor(private val context: Context) {

    /**
     * ConfigManager.getInstance compares application contexts, so this is the same instance
     * CemAppOpenManager reads.
     */
    private val configManager = ConfigManager.getInstance(context)
    private val nativeManager = CemNativeManager(configManager)
    /**
     * Lazy, so the preferences file opens on the first flag read or on initMMKV, whichever comes
     * first.
     */
    private val storage by lazy { context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }
    private val interstitials = HashMap<String, CemInterstitialAd>()
    /**
     * Placements with a request in flight; a second load of the same placement cannot start while
     * one is running.
     */
    private val loadingInterstitials = HashSet<String>()
    private val bannersLoaded = HashMap<String, BannerLoaded>()
    /**
     * Starts at 0, so the first interstitial is never held back: now minus 0 exceeds any
     * configured interval.
     */
    private var lastInterstitialTime = 0L

    /**
     * True only while an interstitial is on screen, so a show call during that time only runs
     * onDone and reloads.
     */
    @Volatile
    var isShowingInterstitialAd = false
        private set

    val getAdManager: ConfigManager?
        get() = configManager

    /**
     * Only the app's purchase flow may store this flag; nothing in the ad module does.
     */
    val isVip: Boolean
        get() = storage.getBoolean(KEY_VIP, false)

    val isFirstOpen: Boolean
        get() = storage.getBoolean(KEY_FIRST_OPEN, true)

    /**
     * Opens the key-value store of the flags above. SharedPreferences hold them: MMKV needs its native
     * library, which the JVM host cannot load.
     */
    fun initMMKV() {
        storage
    }

    fun disableFirstOpen() {
        storage.edit().putBoolean(KEY_FIRST_OPEN, false).apply()
    }

    /**
     * Fetches remote config with the asset file as the default value of remoteKey, then applies the ad
     * configuration it holds; emits whether one is in place.
     */
    fun fetchConfig(remoteKey: String, defaultAssetFile: String): Flow<Boolean> = flow {
        val defaults = runCatching { configManager.readAsset(defaultAssetFile) }.getOrDefault("")
        // Registered before the fetch, so getString falls back to the asset JSON when the remote
        // key has no value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(remoteKey to defaults))
        val remoteConfig = RemoteConfigImpl()
        // Each value of the fetch flow reads the key again and emits whether the remote or the
        // default JSON parsed.
        emitAll(remoteConfig.fetchConfig().map { configManager.applyConfig(remoteConfig.getString(remoteKey), defaults) })
    }

    fun loadInterstitialByPlacements(
        activity: Activity,
        placement: String,
        callback: InterstitialLoadCallback?
    ): CemAdManager {
        val adUnit = if (isVip) null else configManager.adUnit(placement)
        val loaded = interstitials[placement]
        when {
            adUnit == null -> callback?.onAdFailedToLoaded(ErrorCode("Ads are off for $placement"))
            loaded?.isLoaded() == true -> callback?.onAdLoaded(loaded)
            // add both tests and marks the placement; while a load runs, further calls fail at
            // once instead of starting another request.
            !loadingInterstitials.add(placement) -> callback?.onAdFailedToLoaded(ErrorCode("$placement is loading"))
            else -> AdmobInterstitialAdManager(adUnit).load(activity, object : InterstitialLoadCallback {
                override fun onAdLoaded(interstitialAd: CemInterstitialAd?) {
                    // Cleared on success and on failure alike; otherwise one failed load would
                    // block the placement for good.
                    loadingInterstitials.remove(placement)
                    interstitialAd?.let { interstitials[placement] = it }
                    callback?.onAdLoaded(interstitialAd)
                }

                override fun onAdFailedToLoaded(error: ErrorCode) {
                    loadingInterstitials.remove(placement)
                    callback?.onAdFailedToLoaded(error)
                }
            })
        }
        return this
    }

    /**
     * Loads every interstitial placement of the configuration that is not loaded yet.
     */
    fun preloadManagerAdUnits(activity: Activity) {
        // Keys that start with the interstitial type name are loaded with no callback, so the
        // results show up only in the cache.
        configManager.adManagement?.placementList?.keys
            ?.filter { it.startsWith(AdsType.INTERSTITIAL.nameType) }
            ?.forEach { loadInterstitialByPlacements(activity, it, null) }
    }

    /**
     * Shows the placement's interstitial when one is loaded and the interval allows, then calls onDone once
     * it is closed or fails to show; otherwise calls onDone at once. Either way the placement loads again.
     */
    fun showInterstitialReloadCallback(activity: Activity, placement: String, onDone: () -> Unit) {
        val interstitial = interstitials[placement]
        val interval = configManager.adManagement?.interval ?: 0L
        // With interval 30000 and the last ad closed 10000 ms ago, waiting is true and the ad is
        // held back; a showDirect placement skips this check.
        val waiting = !configManager.isShowDirect(placement) &&
                System.currentTimeMillis() - lastInterstitialTime < interval
        // Every blocked case, including having no cached ad, runs onDone at once and starts a
        // load, so the caller's flow always continues.
        if (isVip || isShowingInterstitialAd || waiting || interstitial?.isLoaded() != true) {
            onDone()
            loadInterstitialByPlacements(activity, placement, null)
            return
        }
        // Removed before showing, so the consumed ad is never handed out again and a new load may
        // start meanwhile.
        interstitials.remove(placement)
        interstitial.show(activity, object : InterstitialShowCallback {
            override fun onAdShowedCallback(network: AdNetwork) {
                isShowingInterstitialAd = true
            }

            override fun onDismissCallback(network: AdNetwork) {
                // The interval counts from when the ad closes; a failed show leaves the time
                // alone, so the next attempt is not delayed.
                lastInterstitialTime = System.currentTimeMillis()
                onAdOver()
            }

            override fun onAdFailedToShowCallback(error: String?) {
                onAdOver()
            }

            // The shared end of both outcomes: clear the flag, let the caller continue, then load
            // the next ad for the placement.
            private fun onAdOver() {
                isShowingInterstitialAd = false
                onDone()
                loadInterstitialByPlacements(activity, placement, null)
            }
        })
    }

    fun showInterstitialReloadCallback(activity: Activity, placement: String, callback: CemAdmobCallback) {
        showInterstitialReloadCallback(activity, placement) { callback.onAdClosed() }
    }

    /**
     * Shows a banner of the placement in parentAds, which is hidden when none loads. A screen's banner stays
     * until banner_interval has passed since it loaded.
     */
    fun loadBannerAndShowByActivity(
        activity: Activity,
        parentAds: ViewGroup,
        placement: String,
        listener: BannerAdListener? = null,
        screenName: String
    ) {
        val adUnit = if (isVip) null else configManager.adUnit(placement)
        if (adUnit == null) {
            parentAds.visibility = View.GONE
            listener?.onBannerFailed("Ads are off for $placement")
            return
        }
        val loaded = bannersLoaded[screenName]
        val interval = configManager.adManagement?.bannerInterval ?: 0L
        // With banner_interval 60000, a banner loaded 20000 ms ago and still inside parentAds is
        // kept and nothing is requested; an absent or zero interval reloads every time.
        if (loaded != null && loaded.isLoaded && parentAds.childCount > 0 &&
            System.currentTimeMillis() - loaded.timeLoaded < interval
        ) return
        // The returned view is not used here; the banner enters parentAds only once it loads,
        // replacing any earlier child.
        AdmobBannerAdManager(adUnit).createByActivity(activity, object : BannerAdListener {
            override fun onBannerLoaded(view: BannerAdView, bannerView: View) {
                // Keyed by screen, not placement, so two screens that share a placement keep
                // separate timers.
                bannersLoaded[screenName] = BannerLoaded(System.currentTimeMillis(), isLoaded = true, isClosed = false)
                parentAds.removeAllViews()
                parentAds.addView(bannerView)
                parentAds.visibility = View.VISIBLE
                listener?.onBannerLoaded(view, bannerView)
            }

            override fun onBannerFailed(error: String?) {
                parentAds.visibility = View.GONE
                listener?.onBannerFailed(error)
            }

            override fun onBannerClicked() {
                listener?.onBannerClicked()
            }

            override fun onBannerClose() {
                listener?.onBannerClose()
            }

            override fun onBannerOpen() {
                listener?.onBannerOpen()
            }
        })
    }

    fun loadAndShowNativeByPlacement(
        context: Context,
        nativeView: CustomNativeView,
        placement: String,
        screenName: String
    ) {
        nativeManager.loadAndShowNativeByPlacement(context, nativeView, placement, screenName, isVip)
    }

    fun removeBannerLoaded(screenName: String) {
        bannersLoaded.remove(screenName)
    }

    fun removeNativeLoaded(screenName: String) {
        nativeManager.removeNativeLoaded(screenName)
    }

    companion object : SingletonHolder<CemAdManager, Context>({ CemAdManager(it.applicationContext) }) {
        // The stored flags live under these names; changing one loses the values already saved.
        private const val PREFS_NAME = "cem_ad_manager"
        private const val KEY_VIP = "is_vip"
        private const val KEY_FIRST_OPEN = "is_first_open"
    }
}
