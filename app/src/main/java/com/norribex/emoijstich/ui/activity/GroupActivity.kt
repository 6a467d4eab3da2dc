/*
 * Hosts one fragment chosen by a type string from the launching intent. Only "Gallery" maps to a
 * GalleryFragment, which also gets a crop flag. The static start() goes through an interstitial ad
 * call first and opens this screen from its callback. initView relies on getData having already
 * filled typeFragment and isCrop.
 */
package com.norribex.emoijstich.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.manager.CemAdManager
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.ActivityGroupBinding
import com.norribex.emoijstich.ui.fragment.GalleryFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupActivity : Hilt_GroupActivity<ActivityGroupBinding>() {
    private var typeFragment: String? = "Gallery"
    private var isCrop: Boolean? = false

    override fun getData() {
        super.getData()
        // A missing extra reads as null, so the check below falls back to "Gallery".
        typeFragment = intent?.getStringExtra(EXTRA_MODEL)
        if (typeFragment == null){
            typeFragment = "Gallery"
        }
        // Stays nullable only because intent may be null.
        isCrop = intent?.getBooleanExtra(IS_CROP, false)
    }

    override fun initView() {
        with(binding) {
            // Any other type adds no fragment, leaving fragmentHost empty.
            if (typeFragment == "Gallery"){
                addFragment(fragmentHost, GalleryFragment.newInstance(getString(R.string.gallery),isCrop))
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only logs the result and changes no state.
        if (resultCode == Activity.RESULT_OK && data != null) {
            println("Da vao day roi: 1122 $resultCode $resultCode ${data.data}")
        }
    }
    override fun binding(): ActivityGroupBinding {
        return ActivityGroupBinding.inflate(layoutInflater)
    }
    override fun provideScreenName(): String {
        return "Group Activity"
    }
    companion object {
        private const val EXTRA_MODEL = "EXTRA_MODEL"
        private const val IS_CROP = "IS_CROP"
        @JvmStatic
        fun start(activity: FragmentActivity?, typeFragment: String? = "Gallery", isCrop: Boolean? = false) {
            // Skipped when activity is null or its fragment state is already saved.
            activity?.takeIf { !it.supportFragmentManager.isStateSaved }?.let {
                // The launch runs only inside the callback for the "inter_item" interstitial.
                CemAdManager.getInstance(activity).showInterstitialReloadCallback(activity,"inter_item"){
                    it.startActivity(Intent(it, GroupActivity::class.java).apply {
                        putExtra(EXTRA_MODEL, typeFragment)
                        putExtra(IS_CROP, isCrop)
                    })
                }
            }
        }
    }
}
