/*
 * Base activity for the sticker screens. On creation it draws the layout behind the status bar,
 * sizes an optional status-bar spacer view and wires an optional back button. Subclasses then call
 * its helpers to add fragments, to load banner and native ads through the shared ad manager while
 * the screen is resumed, and to show or dismiss a full-screen loading dialog. onDestroy removes
 * the loaded banner and native ads for this screen and dismisses any loading dialog still held in
 * popupLoading.
 */
package com.norribex.emoijstich.ui.activity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.PopupScreenLoadingBinding
import com.trinhbx.base.extension.getStatusBarHeight
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.ui.BaseActivity
import kotlinx.coroutines.launch

abstract class BaseStickerActivity<VB : ViewBinding>() : BaseActivity<VB>() {

    /**
     * The loading dialog currently shown, or null. It is set by showPopupFullScreenLoading and
     * cleared by dismissLoadingPopup and onDestroy.
     */
    private var popupLoading: AlertDialog? = null
    /**
     * Both flags are read in onCreate, so a subclass must set them before super.onCreate runs for
     * them to take effect.
     */
    var isDrawFullStatusBar: Boolean = true
    var isLightTextStatusBar: Boolean = false

    val cemAdManager by lazy {
        CemAdManager.getInstance(applicationContext)
    }

    /**
     * The spacer is resized only when its layout params are ConstraintLayout.LayoutParams; for any
     * other parent nothing changes.
     */
    fun setSpaceStatusBar(view: View) {
        try {
            val statusBarHeight = getStatusBarHeight(this)
            (view.layoutParams as? ConstraintLayout.LayoutParams)?.height = statusBarHeight
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun drawFullStatusBar(isLightText: Boolean = true) {
        // The light-status-bar flag exists only from API 23. When isLightText is true on API 23 or
        // later, that flag is added and the status-bar icons are drawn dark. In every other case
        // only the stable, behind-the-status-bar layout flags are set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !isLightText) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.isDrawFullStatusBar) {
            drawFullStatusBar(this.isLightTextStatusBar)
        }
        // Views are looked up by id, so layouts without statusBarSpace or btnBack simply skip that
        // setup.
        val statusBar = binding.root.findViewById<View>(R.id.statusBarSpace)
        statusBar?.let {
            setSpaceStatusBar(statusBar)
        }

        val btnBack = binding.root.findViewById<ImageButton>(R.id.btnBack)
        btnBack?.setOnSingleClickListener {
            handleBackPressed()
        }
    }

    open fun handleBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun addFragment(frameContainer: FrameLayout, frag: Fragment) {
        try {
            supportFragmentManager.beginTransaction().apply {
                add(frameContainer.id, frag)
                // Putting the transaction on the back stack makes a back press remove the added
                // fragment. commitAllowingStateLoss also commits after the state has been saved,
                // at the cost of the transaction being lost on restore.
                addToBackStack(null)
                commitAllowingStateLoss()
            }
        } catch (e: RuntimeException) {
            Log.e("Error", "cannot init fragment: " + e.message)
        } catch (e: NoSuchMethodException) {
            Log.e("Error", "cannot init fragment: " + e.message)
        }
    }

    fun showBannerAds(
        view: ViewGroup,
        configKey: String,
        callback: BannerAdListener? = null
    ){
        lifecycleScope.launch {
            // The load starts again each time the activity returns to RESUMED, and the block is
            // cancelled when the activity leaves that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cemAdManager.loadBannerAndShowByActivity(
                    activity = this@BaseStickerActivity,
                    parentAds = view,
                    placement = configKey,
                    listener = callback,
                    screenName = screenName
                )
            }
        }
    }

    fun showAndReloadNative(nativeAdView: CustomNativeView, configKey: String) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cemAdManager.loadAndShowNativeByPlacement(
                    binding.root.context, nativeAdView, configKey, provideScreenName()
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ads that were loaded for this screen's name.
        cemAdManager.removeBannerLoaded(provideScreenName())
        cemAdManager.removeNativeLoaded(provideScreenName())

        popupLoading?.dismiss()
        popupLoading = null
    }

    fun showPopupFullScreenLoading() {
        val binding = PopupScreenLoadingBinding.inflate(LayoutInflater.from(this))
        // The transparent background and wrap-content size are applied after show(), once the
        // dialog's window exists.
        popupLoading = AlertDialog.Builder(this).create().apply {
            setView(binding.root)
            show()
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // allow back event
        popupLoading?.setCanceledOnTouchOutside(false)
        // Touching outside the dialog does not cancel it, so a cancel comes from back. That cancel
        // is also forwarded to the activity's back handling, which leaves the screen together with
        // the loader.
        popupLoading?.setOnCancelListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * If no dialog is shown, nothing happens.
     */
    fun dismissLoadingPopup() {
        popupLoading?.dismiss()
        popupLoading = null
    }
}
