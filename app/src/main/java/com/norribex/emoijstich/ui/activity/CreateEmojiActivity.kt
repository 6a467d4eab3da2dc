/*
 * Builds an emoji from layered component images and saves the result as a sticker. initView asks
 * the view model for the component data and sets up the tab-driven pager, and the tab and Done
 * listeners. registerObserve waits for a successful result, fills the adapter, attaches the tab
 * mediator and closes the loading popup. Picking an item in the pager calls back into this
 * activity, which puts that bitmap into the matching preview layer. Done renders the preview
 * layout to one bitmap and saves it.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.MemeComponentImageModel
import com.norribex.emoijstich.databinding.ActivityCreateEmojiBinding
import com.norribex.emoijstich.viewmodel.CustomStickerViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.loadBitmap
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.model.StateData
import dagger.hilt.android.AndroidEntryPoint

/**
 * File-private, so the same name elsewhere does not clash.
 */
private const val SPAN_ADAPTER = 6

@AndroidEntryPoint
class CreateEmojiActivity : Hilt_CreateEmojiActivity<ActivityCreateEmojiBinding>() {

    override fun provideScreenName(): String {
        return "Create Emoji Activity"
    }

    /**
     * Each callback draws the chosen image into the preview layer for that component.
     */
    val menuAdapter: ComponentViewPagerAdapter by lazy {
        // Created on first access, which in this class is the pager assignment in initView.
        // Setting one layer's bitmap leaves the other layers untouched, so earlier choices stay in
        // the preview.
        ComponentViewPagerAdapter(object : EmojiCallback {
            override fun onHatChanged(shape: MemeComponentImageModel) {
                binding.imvHat.setImageBitmap(shape.image)
            }

            override fun onShapeChanged(shape: MemeComponentImageModel) {
                binding.imvShape.setImageBitmap(shape.image)
            }

            override fun onMustacheChanged(shape: MemeComponentImageModel) {
                binding.imvMustache.setImageBitmap(shape.image)
            }

            override fun onLipChanged(shape: MemeComponentImageModel) {
                binding.imvLip.setImageBitmap(shape.image)
            }

            override fun onGlassesChanged(shape: MemeComponentImageModel) {
                binding.imvGlasses.setImageBitmap(shape.image)
            }

            override fun onEyesChanged(shape: MemeComponentImageModel) {
                binding.imvEye.setImageBitmap(shape.image)
            }

            override fun onEyeBrowChanged(shape: MemeComponentImageModel) {
                binding.imvEyebrow.setImageBitmap(shape.image)
            }

            override fun onDecorChanged(shape: MemeComponentImageModel) {
                binding.imvDecor.setImageBitmap(shape.image)
            }
        })
    }
    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<CustomStickerViewModel>()

    companion object {

        // JvmStatic exposes start as a static method to Java callers.
        @JvmStatic
        fun start(activity: FragmentActivity?, fromScreen: String?) {
            if (activity != null) {
                // If the activity is null, its state is already saved, or its fragment manager is
                // destroyed, start does nothing and no screen opens.
                if (!activity.supportFragmentManager.isStateSaved && !activity.supportFragmentManager.isDestroyed) {
                    val intent = Intent(activity, CreateEmojiActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
    }


    override fun initView() {
        // The event is logged each time initView runs.
        CemAnalytics.logEventAndParams(this, "Create_emoji_shown")
        // The bottom banner is hidden, and the native layout is passed to showAndReloadNative with
        // the key "native_detail".
        binding.bannerBottomLayout.root.gone()
        showAndReloadNative(binding.cluNative, "native_detail")

        // The result arrives through dataMeme, handled in registerObserve.
        viewModel.getEmojiData()

        binding.apply {
            // The adapter is attached before the data arrives, so the pager stays empty until
            // registerObserve calls updateAll.
            memeComponentViewPager.adapter = menuAdapter
            // Swiping is disabled, so pages change only when a tab is picked.
            memeComponentViewPager.isUserInputEnabled = false

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The delete button is hidden on the first tab and shown on every other tab.
                    btnDeleteComponent.visibility =
                        if (tab?.position == 0) View.GONE else View.VISIBLE
                    // The selected label gets the filled style and onTabUnselected restores the
                    // outlined style.
                    tab?.customView?.findViewById<TextView?>(R.id.tvTabLabel)
                        ?.apply {
                            setTextColor(ContextCompat.getColor(this@CreateEmojiActivity, R.color.window_bg_color))
                            setBackgroundResource(R.drawable.bg_gradient_primary)
                        }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView?>(R.id.tvTabLabel)
                        ?.apply {
                            setTextColor(ContextCompat.getColor(this@CreateEmojiActivity, R.color.primary_color))
                            setBackgroundResource(R.drawable.bg_gradient_primary_stroke)
                        }
                }

                // Reselecting a tab changes nothing, so the label keeps its filled style.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            btnDeleteComponent.setOnClickListener(BaseStickerClickListener(this@CreateEmojiActivity, 0))

            btnDone.setRoundedHalfSize()
            btnDone.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(it.context, "Create_emoji_click_done")
                // Keep the layout params so rendering the bitmap does not alter the layout
                val layoutParams = emojiLayout.layoutParams
                // The whole emojiLayout, with every visible layer stacked, is turned into a single
                // bitmap before saving.
                saveSticker(emojiLayout.loadBitmap(), "Emoji")
                // Reassigning the saved params afterwards restores the size the layout had before
                // rendering.
                emojiLayout.layoutParams = layoutParams
            }
        }
    }

    override fun registerObserve() {
        // Only SUCCESS is handled, so any other status leaves the tabs unbuilt and the loading
        // popup open.
        viewModel.dataMeme.observe(this) { data ->
            if (data.status == StateData.DataStatus.SUCCESS) {
                // Filled before attach so the mediator builds one tab per adapter page.
                menuAdapter.updateAll(data.data)
                // With autoRefresh false, the tabs are built only once, at attach, and later
                // adapter changes do not rebuild them. With smoothScroll false, tapping a tab
                // jumps to its page without animation.
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.memeComponentViewPager,
                    false,
                    false,
                    StateDataTabConfigListener(data, 0)
                ).attach()
                dismissLoadingPopup()
            }
        }
    }

    override fun binding(): ActivityCreateEmojiBinding {
        return ActivityCreateEmojiBinding.inflate(layoutInflater)
    }
}
