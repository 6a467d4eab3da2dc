/*
 * Shows a full-screen dialog whose WebView displays either the bundled privacy policy or the
 * terms-of-use page. The companion show() stores the chosen Type in the arguments.
 * provideScreenName reads it back into the type field and returns the matching screen name.
 * initView then loads the asset page and title for that field. It depends on provideScreenName
 * having run first; otherwise the default privacy policy is shown.
 */
package com.norribex.emoijstich.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.FragmentCompanyInfoBinding
import com.trinhbx.base.ui.BaseDialogFragment
import com.trinhbx.base.utils.VersionUtils

class CompanyInfoFragment : BaseDialogFragment<FragmentCompanyInfoBinding>() {

    enum class Type {
        PRIVACY_POLICY,
        TERM_OF_USE,
    }

    /**
     * Defaults to PRIVACY_POLICY, which stays in place when arguments are absent or unreadable.
     */
    private var type: Type = Type.PRIVACY_POLICY

    override fun binding(parent: ViewGroup?, attachToParent: Boolean) = FragmentCompanyInfoBinding.inflate(layoutInflater)

    override fun provideScreenName(): String {
        val extras = this.arguments
        if (extras != null) {
            // API 33 and later use the typed getSerializable; older releases use the untyped call
            // with a safe cast, so a value of another type gives null.
            val type = try {
                if (VersionUtils.hasTiramisu()) {
                    extras.getSerializable(EXTRA_TYPE, Type::class.java)
                } else {
                    extras.getSerializable(EXTRA_TYPE) as? Type
                }
            } catch (e: Exception) {
                null
            } ?: type
            this.type = type
        }

        return if (type == Type.PRIVACY_POLICY) "VIEW_PRIVACY_POLICY" else "VIEW_TERM_OF_USE"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        with(binding) {
            dialog?.window?.statusBarColor = ContextCompat.getColor(root.context, R.color.primary_color)

            if (VersionUtils.hasTiramisu()) {
                wvPrivacyPolicy.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                wvPrivacyPolicy.overScrollMode = View.OVER_SCROLL_NEVER
            }


            wvPrivacyPolicy.settings.javaScriptEnabled = true

            // Only PRIVACY_POLICY loads the policy page; TERM_OF_USE loads the terms page.
            if (type == Type.PRIVACY_POLICY) {
                wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy.html")
                tvTitle.text = getString(R.string.privacy_policy)
            } else {
                wvPrivacyPolicy.loadUrl("file:///android_asset/term_of_use.html")
                tvTitle.text = getString(R.string.terms_of_use)
            }
        }
    }

    override fun initOnClickListener() {
        binding.btnBack.setOnClickListener {
            backPress()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        @JvmStatic fun show(activity: FragmentActivity?, fromScreenName: String?, type: Type) {
            activity ?: return
            // DialogFragment.show commits a transaction, which throws once state is saved, so the
            // dialog is skipped then.
            if (activity.supportFragmentManager.isDestroyed || activity.supportFragmentManager.isStateSaved) {
                return
            }
            CompanyInfoFragment().apply {
                this.arguments = Bundle().also {
                    it.putSerializable(EXTRA_TYPE, type)
                }
            }.show(activity.supportFragmentManager, null)
        }
    }
}
