/*
 * Hosts the main screen: a pager of tab fragments driven by four bottom buttons, a floating button
 * that toggles a create menu, and a bottom banner ad. initView runs first. It requests homepage
 * data, builds the pager and wires back handling. selectTab keeps the pager page, the shared view
 * model's category mode and the highlighted button in step. changeStateFabButton flips the create
 * menu, and both the create buttons and back press call it again to close the menu.
 */
package com.norribex.emoijstich.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.norribex.admodule.ext.initReview
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.inter.BannerAdView
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.ActivityMainBinding
import com.norribex.emoijstich.ui.fragment.TabHomeFragment
import com.norribex.emoijstich.ui.fragment.TabMyStickerFragment
import com.norribex.emoijstich.ui.fragment.TabSettingFragment
import com.norribex.emoijstich.ui.fragment.TabStoreFragment
import com.norribex.emoijstich.viewmodel.MainViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.ui.BasePagerAdapter
import com.trinhbx.base.ui.BaseViewStubFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Activity-scoped view model; its modeCategories flag records whether the home page shows
     * categories (true for tab 1, false for tab 0).
     */
    private val homeFragmentViewModel by viewModels<MainViewModel>()

    override fun provideScreenName(): String {
        return "MainActivity"
    }

    fun changeStateFabButton() {
        binding.apply {
            menuCreateLayout.visibility = if (this.menuCreateLayout.isVisible) View.GONE else View.VISIBLE
            bgMenuCreateLayout.visibility = if (this.menuCreateLayout.isVisible) {
                View.VISIBLE
            } else View.GONE

            val rId =
                if (this.menuCreateLayout.isVisible) R.drawable.ic_floating_close else R.drawable.ic_floating_button

            this.btnFab.setImageResource(rId)

            // Analytics and the native ad load run only on opening, not on closing.
            if (this.menuCreateLayout.isVisible) {
                CemAnalytics.logEventAndParams(binding.root.context, "Home_click_add_sticker")
                cemAdManager.loadAndShowNativeByPlacement(this@MainActivity,binding.cluNative, "native_home",provideScreenName())
            }
        }
    }

    /**
     * Tabs 0 and 1 both map to pager page 0 (max(0, 0-1) and 1-1), differing only in the posted
     * mode; tab 2 maps to page 1 and tab 3 to page 2.
     */
    private fun selectTab(pos: Int,isChangeMode:Boolean = false) {
        // With isChangeMode the pager and mode are left alone and only the button highlight
        // changes.
        if (!isChangeMode) {
            binding.contentViewPager.setCurrentItem(max(0, pos - 1), false)
            if (pos == 0){
                homeFragmentViewModel.modeCategories.postSuccess(false)
            }else if (pos == 1){
                homeFragmentViewModel.modeCategories.postSuccess(true)

            }
        }

        // All buttons are cleared first so exactly one stays selected for pos 0 to 3; any other
        // pos leaves none selected.
        binding.btnHome.setState(false)
        binding.btnChat.setState(false)
        binding.btnMyProfile.setState(false)
        binding.btnSetting.setState(false)

        when (pos) {
            0 -> binding.btnHome.setState(true)
            1 -> binding.btnChat.setState(true)
            2 -> binding.btnMyProfile.setState(true)
            3 -> binding.btnSetting.setState(true)
        }
    }


    /**
     * Given to the home fragment so a mode change it reports moves the highlight between tabs 0
     * and 1 without posting the mode back.
     */
    val onHomeModeChange: (Boolean) -> Unit = {
        if (it) selectTab(1, isChangeMode = true) else selectTab(0, isChangeMode = true)
    }

    private fun setupViewPager() {
        binding.contentViewPager.apply {
            val fragments = arrayListOf<BaseViewStubFragment<*>>(
                TabHomeFragment.newInstance(onHomeModeChange),
                TabMyStickerFragment.newInstance(),
                TabSettingFragment.newInstance(),
                TabStoreFragment.newInstance()
            )
            // Swiping is off, so pages change only through selectTab.
            isUserInputEnabled = false
            adapter = BasePagerAdapter(this@MainActivity, fragments)
        }
        // Starts on tab 0, which also posts the category mode as false.
        selectTab(0)
    }


    override fun initOnClickListener() {
        binding.apply {
            btnHome.setOnSingleClickListener { selectTab(0) }
            btnChat.setOnSingleClickListener { selectTab(1) }
            btnMyProfile.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(binding.root.context,"Home_click_my_sticker")

                selectTab(2)
            }
            btnSetting.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(binding.root.context,"Home_click_setting")

                selectTab(3)
            }

            btnCreateMeme.setOnSingleClickListener {

                CemAnalytics.logEventAndParams(binding.root.context,"Home_add_click_create_meme")

                // Each create action closes the menu after starting its screen.
                CreateMemeActivity.start(this@MainActivity, screenName)
                changeStateFabButton()
            }
            btnCreateEmoji.setOnSingleClickListener {

                CemAnalytics.logEventAndParams(binding.root.context,"Home_add_click_create_emoji")

                CreateEmojiActivity.start(this@MainActivity, screenName)
                changeStateFabButton()
            }
            btnCreateSticker.setOnSingleClickListener {

                CemAnalytics.logEventAndParams(binding.root.context,"Home_add_click_create_sticker")


                GroupActivity.start(this@MainActivity, "Gallery", true)
                changeStateFabButton()
            }
            btnFab.setOnClickListener(BaseStickerClickListener(this@MainActivity, 1))
            // Swallows clicks on the dimmed background behind the create menu
            bgMenuCreateLayout.setOnClickListener(MainActivityClickListener())
        }
    }


    override fun initView() {
        initReview(this)

        // The native ad container starts hidden; it is filled only through changeStateFabButton.
        binding.cluNative.gone()
        showBannerAds(binding.bannerBottomLayout.root, "banner_home", object :
            BannerAdListener {
            override fun onBannerLoaded(banner: BannerAdView, view: View) {
                // Bottom padding of 50dp keeps pager content above the loaded banner. On failure
                // the padding is reset to 0.
                binding.contentViewPager.setPadding(0, 0, 0, dpToPx(50))
            }

            override fun onBannerFailed(error: String?) {
                binding.contentViewPager.setPadding(0, 0, 0, 0)
            }

            override fun onBannerOpen() {
            }

            override fun onBannerClose() {
            }

            override fun onBannerClicked() {
            }

        })
        cemAdManager.disableFirstOpen()
        // Homepage data is requested before the pager and its fragments are created.
        homeFragmentViewModel.getHomepageData()
        setupViewPager()
        binding.apply {
            btnCreateMeme.setRoundedHalfSize()
            btnCreateEmoji.setRoundedHalfSize()
            btnCreateSticker.setRoundedHalfSize()
            // Back first closes an open create menu; only a second press with the menu closed
            // finishes the activity.
            setOnBackPressedListener {
                if (this.menuCreateLayout.isVisible) {
                    changeStateFabButton()
                } else {
                    finish()
                }
            }
        }
    }

    override fun binding() = ActivityMainBinding.inflate(layoutInflater)
}
