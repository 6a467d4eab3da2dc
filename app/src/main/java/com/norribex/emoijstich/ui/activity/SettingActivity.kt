/*
 * Runs the settings screen: the companion's start opens it from a FragmentActivity, and once it is
 * shown, its buttons lead to back navigation, the privacy and terms pages, sharing, rating and
 * contacting support. The privacy and terms pages open through CompanyInfoFragment, and the share,
 * rate and contact actions use base-library extensions. initView fills in the version label and
 * styles the VIP button.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.ActivitySettingBinding
import com.norribex.emoijstich.ui.fragment.CompanyInfoFragment
import com.trinhbx.base.extension.rateMyApp
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.extension.shareMyApp
import com.trinhbx.base.extension.support
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>(){
    companion object {
        private const val EXTRA_CATE_NAME = "EXTRA_CATE_NAME"
        /**
         * JvmStatic exposes start as a static method, so Java code can call SettingActivity.start
         * directly.
         */
        @JvmStatic
        fun start(activity: FragmentActivity?, fromScreen: String?) {
            // A null activity, or one whose fragment manager has already saved state or been
            // destroyed, starts nothing.
            if (activity != null && !activity.supportFragmentManager.isStateSaved && !activity.supportFragmentManager.isDestroyed) {
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }
        }

    }
    override fun initOnClickListener() {
        binding.btnBack.setOnSingleClickListener {
            // Goes through the dispatcher so any registered back callbacks get the press before
            // the default handling.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnHowToUse.setOnSingleClickListener {

        }

        binding.btnPrivacy.setOnSingleClickListener {
            // The privacy and terms buttons open the same fragment and differ only in the Type
            // argument.
            CompanyInfoFragment.show(this, screenName, CompanyInfoFragment.Type.PRIVACY_POLICY)
        }

        binding.btnTerm.setOnSingleClickListener {
            CompanyInfoFragment.show(this, screenName, CompanyInfoFragment.Type.TERM_OF_USE)
        }

        binding.btnShareWithFriend.setOnSingleClickListener {
            // Share and rating both use this fixed package id rather than the running app's
            // packageName.
            shareMyApp("com.norribex.emoji.stich", getString(R.string.app_name))
        }

        binding.btnRating.setOnSingleClickListener {
             rateMyApp("com.norribex.emoji.stich")
        }

        binding.btnContactUs.setOnSingleClickListener {
            support()
        }

        binding.btnVip.setOnSingleClickListener {
        }
    }

    override fun initView() {
        // The version comes from a literal, not from package metadata, so it changes only when
        // this line is edited.
        binding.tvVersionValue.text = "1.2.3"
        binding.btnVip.isEnabled = true
        binding.btnVip.setRadius(16)
    }

    override fun provideScreenName(): String = "More Activity"
    /**
     * Inflates the layout with no parent view, and the returned binding supplies the btn and tv
     * views used above.
     */
    override fun binding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

}
