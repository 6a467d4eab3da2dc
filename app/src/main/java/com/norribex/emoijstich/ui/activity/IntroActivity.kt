/*
 * Runs the intro screen: it gathers ad consent, starts the ads SDK once, loads a splash
 * interstitial, then either shows a three-page onboarding pager or opens MainActivity. Config
 * fetching and SDK start run on Dispatchers.IO inside lifecycleScope, and each next step is posted
 * to the UI thread as a BaseStickerStartRunnable tagged with a number. googleConsentManager is set
 * in initGDPR and must exist before runInitGdprCallback reads it. isMobileAdsInitializeCalled lets
 * only the first of several init requests go on.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.data.Configuration
import com.norribex.admodule.ext.CemConfigManager
import com.norribex.admodule.inter.CemInterstitialAd
import com.norribex.admodule.inter.InterstitialLoadCallback
import com.norribex.admodule.data.ErrorCode
import com.norribex.admodule.manager.GoogleConsentManager
import com.google.android.ump.FormError
import com.norribex.emoijstich.databinding.ActivityIntroBinding
import com.norribex.emoijstich.utils.getIdDevice
import com.norribex.firebase_module.analytics.CemAnalytics
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.extension.visible
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val DEBUG_GEOGRAPHY_EEA = 1

class IntroActivity : BaseStickerActivity<ActivityIntroBinding>() {
    /**
     * Checked in initAdmobManager, which initGDPR and runInitGdprCallback can each request, and
     * runInitGdprCallback can request twice in one call.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var googleConsentManager: GoogleConsentManager
    override fun provideScreenName(): String = "Intro Activity"

    override fun initView() {
        cemAdManager.initMMKV()
        isLightTextStatusBar = true
        fetchConfigFirebase()
        // The rounded button and the open_first event, with its millisecond timestamp, apply only
        // when the ad manager reports a first open.
        if (cemAdManager.isFirstOpen) {
            CemAnalytics.logEventAndParams(this@IntroActivity,"open_first",    hashMapOf(
                "TIME" to System.currentTimeMillis().toString(),
            ))
            binding.btnContinue.setRoundedHalfSize()
        }
        CemAnalytics.logEventAndParams(this,"splash_shown", hashMapOf("USER_ID" to getIdDevice()))

    }

    override fun binding(): ActivityIntroBinding = ActivityIntroBinding.inflate(layoutInflater)

    fun showFullAds() {
        runOnUiThread(BaseStickerStartRunnable(this, 3))
    }

    fun runShowFullAds() {
        // The callback runs once the splash interstitial is done; a first open posts runnable code
        // 1, while later opens go straight to MainActivity.
        cemAdManager.showInterstitialReloadCallback(this, "inter_splash") {
            if (cemAdManager.isFirstOpen) {
                runOnUiThread(BaseStickerStartRunnable(this, 1))
            } else {
                startMainActivity()
            }
        }
    }

    private fun fetchConfigFirebase() {
        this.lifecycleScope.launch(Dispatchers.IO) {
            // Each true value from the config flow posts runnable code 0 to the UI thread, and
            // false values do nothing; collecting runs on IO until the flow ends or the activity's
            // scope is cancelled.
            cemAdManager.fetchConfig("and_keys_ads_v3","ads_config.json").collect {
                if (it) {
                    runOnUiThread(BaseStickerStartRunnable(this@IntroActivity, 0))
                }
            }
        }
    }


    fun startMainActivity() {
        runOnUiThread(BaseStickerStartRunnable(this, 2))
    }

    fun runStartMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the intro from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    fun showIntro() {
        cemAdManager.loadAndShowNativeByPlacement(binding.root.context,binding.cluNative,"native_intro", provideScreenName())
        val adapter = IntroImageAdapter()
        binding.introPager.adapter = adapter
        // Swiping is off, so pages change only through Continue, and the show and click events
        // stay in step with the page.
        binding.introPager.isUserInputEnabled = false

        // %o formats in octal, which gives the same digits for pages 1 to 3, so this logs
        // Onboarding_page_1_show.
        CemAnalytics.logEventAndParams(
            this@IntroActivity,
            "Onboarding_page_%o_show".format(1)
        )

        binding.btnContinue.setOnSingleClickListener {

            CemAnalytics.logEventAndParams(
                this@IntroActivity,
                "Onboarding_page_%o_click_continue".format(binding.introPager.currentItem + 1),
            )

            // With the three images the adapter adds, indexes 0 and 1 advance and index 2 leaves
            // the intro; for example, a click on index 1 logs the page 2 click, refreshes the
            // native ad, moves to index 2 and logs page 3 show.
            if (binding.introPager.currentItem < adapter.itemCount - 1) {
                cemAdManager.loadAndShowNativeByPlacement(binding.root.context, binding.cluNative, "native_intro", provideScreenName())
                binding.introPager.setCurrentItem(binding.introPager.currentItem + 1, true)
                CemAnalytics.logEventAndParams(
                    this@IntroActivity,
                    "Onboarding_page_%o_show".format(binding.introPager.currentItem + 1)
                )
            } else {
                startMainActivity()
                binding.introLayout.gone()
            }
        }
        binding.introLayout.visible()
    }

    fun initGDPR() {

        googleConsentManager = GoogleConsentManager.getInstance(this)

        // The app id is null when the ad manager or its config is missing; the consent result
        // comes back through ActivityEventListener.
        googleConsentManager.gatherConsentDebugWithGeography(
            this,
            DEBUG_GEOGRAPHY_EEA,
            "BD72340574E004D06F5623538B1D6151",
            cemAdManager.getAdManager?.adConfig?.appId, ActivityEventListener(this, 0))

        // If consent already allows ad requests, ads start now rather than waiting for the consent
        // callback.
        if (googleConsentManager.isRequestAds) {
            initAdmobManager()
        }
    }

    fun runInitGdprCallback(error: FormError?) {
        // A form error still starts ads; if isRequestAds is also true, the AtomicBoolean stops the
        // second call.
        error?.let { initAdmobManager() }

        if (googleConsentManager.isRequestAds) {
            initAdmobManager()
        }
    }

    private fun initAdmobManager() {
        this.lifecycleScope.launch(Dispatchers.IO) {
            // getAndSet returns the old value, so only the first caller sees false and builds the
            // config.
            if (!isMobileAdsInitializeCalled.getAndSet(true)) {

                val config = Configuration(listOf(
                    "59B28BE4BF69F8F6DF58FD314FBC858B",
                    "107075EB225014871E2E57F8BA3647A0",
                    "C1B10B5390C21937310D1C1FFED44F00",
                    "BD72340574E004D06F5623538B1D6151",
                    "1CB99D5A449FC71C06FFC9A1F0229761",
                    "9E6EFCDACDC588A12ECBBC0B32275D62",
                    "AF78AB4547810F78F98FA0DA16EF1559",
                )
                )

                // Initialize the Google Mobile Ads SDK on a background thread.
                CemConfigManager.initializeAds(applicationContext, config) {
                    // This launch uses the outer coroutine's scope, so the load runs on the main
                    // thread and is cancelled with the activity.
                    launch(Dispatchers.Main) {
                        cemAdManager
                            .loadInterstitialByPlacements(this@IntroActivity,"inter_splash",object : InterstitialLoadCallback {
                                // Both load outcomes call showFullAds, so the flow goes on even
                                // when no interstitial is available.
                                override fun onAdFailedToLoaded(error: ErrorCode) {
                                    showFullAds()
                                }

                                override fun onAdLoaded(cemInterstitialAd: CemInterstitialAd?) {
                                    showFullAds()

                                }
                            })
                            .preloadManagerAdUnits(this@IntroActivity)
                    }
                }
            }
        }
    }
}
