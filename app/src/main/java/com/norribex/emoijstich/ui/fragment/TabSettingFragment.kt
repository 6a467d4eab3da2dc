/*
 * Shows the settings tab and binds its rows to actions: policy and terms pages through
 * CompanyInfoFragment, and sharing and rating through base-library extensions with a fixed package
 * id. Other rows call the support() extension or jump to the store page of MainActivity's pager.
 * addOnClickListener and initView are overrides of BaseViewStubFragment, which decides when they
 * run.
 */
package com.norribex.emoijstich.ui.fragment

import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.FragmentTabSettingBinding
import com.norribex.emoijstich.ui.activity.MainActivity
import com.trinhbx.base.extension.rateMyApp
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.extension.shareMyApp
import com.trinhbx.base.extension.support
import com.trinhbx.base.ui.BaseViewStubFragment

class TabSettingFragment : BaseViewStubFragment<FragmentTabSettingBinding>() {

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_tab_setting

    override fun provideScreenName(): String {
        return "Tab Setting"
    }

    override fun addOnClickListener() {
        binding.btnHowToUse.setOnSingleClickListener {
        }

        binding.btnPrivacy.setOnSingleClickListener {
            CompanyInfoFragment.show(activity, screenName, CompanyInfoFragment.Type.PRIVACY_POLICY)
        }

        binding.btnTerm.setOnSingleClickListener {
            CompanyInfoFragment.show(activity, screenName, CompanyInfoFragment.Type.TERM_OF_USE)
        }

        binding.btnShareWithFriend.setOnSingleClickListener {
            // context is null once the fragment is detached, and then the tap does nothing; the
            // rating and contact rows use the same guard.
            context?.apply {
                val appName = getString(R.string.app_name)
                shareMyApp("com.norribex.emoji.stich", appName)
            }
        }

        binding.btnRating.setOnSingleClickListener {
            context?.apply {
                rateMyApp("com.norribex.emoji.stich")
            }
        }

        binding.btnContactUs.setOnSingleClickListener {
            context?.apply {
                support()
            }
        }

        binding.btnInApBanner.setOnSingleClickListener {
            // The in-app banner opens the store, the main pager's page after the tabs' pages.
            (activity as? MainActivity)?.binding?.contentViewPager?.setCurrentItem(3, false)
        }

        binding.btnVip.setOnSingleClickListener {

        }
    }

    override fun initView() {
        activity?.let {
            (it as? MainActivity)?.apply {
                setSpaceStatusBar(this@TabSettingFragment.binding.statusBarSpace)
            }
        }

        // The version label is a fixed string, not read from the package info.
        binding.tvVersionValue.text = "1.2.3"
        binding.btnVip.isEnabled = true

        binding.btnVip.setRadius(16)
    }

    companion object {

        @JvmStatic
        fun newInstance() = TabSettingFragment().apply {
        }
    }

}
