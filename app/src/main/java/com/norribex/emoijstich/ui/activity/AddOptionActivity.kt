/*
 * Lets the user pick one of three Option targets and returns the choice to the caller as an
 * activity result. Tapping an option layout highlights it through viewSelected and swaps the add
 * button's listener for one that confirms that option. Confirming stores the Option under
 * EXTRA_OPTION, sets RESULT_OK and finishes. The companion's onBackClick and onAddToClick finish
 * without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.norribex.emoijstich.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.norribex.emoijstich.R
import com.norribex.emoijstich.databinding.ActivityAddOptionBinding
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.setRoundedHalfSize

class AddOptionActivity : BaseStickerActivity<ActivityAddOptionBinding>() {

    /**
     * A Kotlin enum is Serializable, so putExtra stores it as a Serializable extra and the
     * receiver must read it back with getSerializableExtra.
     */
    enum class Option {
        WHATSAPP,
        TELEGRAM,
        LIBRARY,
    }

    override fun binding(): ActivityAddOptionBinding {
        return ActivityAddOptionBinding.inflate(layoutInflater)
    }

    /**
     * Holds the highlighted layout. It is null until the first pick and is cleared in onDestroy,
     * so the activity drops its view reference.
     */
    private var viewSelected: View? = null

    override fun provideScreenName(): String = "Add Option Activity"

    override fun initView() {
        binding.apply {
            bannerBottomLayout.root.gone()
            showAndReloadNative(cluNative, "native_detail")
            btnAddTo.setRoundedHalfSize()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewSelected = null
    }

    private fun setResult(option: Option) {
        val intent = Intent()
        intent.putExtra(EXTRA_OPTION, option)
        // This overload of Activity.setResult reaches the caller only once the activity finishes.
        setResult(Activity.RESULT_OK, intent)
    }

    override fun initOnClickListener() {
        binding.apply {
            btnBack.setOnClickListener(AddOptionClickListener(this@AddOptionActivity, 0))
            btnAddTo.setOnClickListener(AddOptionClickListener(this@AddOptionActivity, 1))
            // Selecting an option rebinds the add button so it returns that option
            whatsappLayout.setOnClickListener(AddOptionBindingClickListener(this@AddOptionActivity, this, 0))
            telegramLayout.setOnClickListener(AddOptionBindingClickListener(this@AddOptionActivity, this, 1))
            libraryLayout.setOnClickListener(AddOptionBindingClickListener(this@AddOptionActivity, this, 2))
        }
    }

    /**
     * Un-highlights the old layout, highlights the new one, then replaces the add button's
     * listener with confirm. On the first pick viewSelected is null, so the reset does nothing.
     * Picking the same layout twice re-applies the selected background.
     */
    private fun select(layout: View, confirm: AddOptionClickListener) {
        supportSelect(false)
        viewSelected = layout
        supportSelect(true)
        binding.btnAddTo.setOnClickListener(confirm)
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK with the option.
     */
    private fun confirm(option: Option) {
        setResult(option)
        finish()
    }

    /**
     * Acts on whatever viewSelected holds when called, which is why select changes it between its
     * two calls.
     */
    private fun supportSelect(isSelected: Boolean) {
        val background = if (isSelected) R.drawable.bg_button_option_selected else R.drawable.bg_item_add_option
        viewSelected?.setBackgroundResource(background)
    }

    companion object {
        const val EXTRA_OPTION = "EXTRA_OPTION"

        /** Opens the options; the choice comes back to the pack's onActivityForResult. */
        fun launchForResult(activity: PackDetailActivity) = LaunchAddOptionAction(activity).invoke()

        /**
         * The handlers take the activity as a parameter so separate listener objects can route
         * clicks to them.
         */
        @JvmStatic fun onBackClick(activity: AddOptionActivity, view: View) = activity.finish()

        @JvmStatic fun onAddToClick(activity: AddOptionActivity, view: View) = activity.finish()

        @JvmStatic fun onWhatsappConfirmClick(activity: AddOptionActivity, view: View) = activity.confirm(Option.WHATSAPP)

        @JvmStatic fun onTelegramConfirmClick(activity: AddOptionActivity, view: View) = activity.confirm(Option.TELEGRAM)

        @JvmStatic fun onLibraryConfirmClick(activity: AddOptionActivity, view: View) = activity.confirm(Option.LIBRARY)

        @JvmStatic fun onWhatsappLayoutClick(activity: AddOptionActivity, binding: ActivityAddOptionBinding, view: View) =
            activity.select(binding.whatsappLayout, AddOptionClickListener(activity, 2))

        @JvmStatic fun onTelegramLayoutClick(activity: AddOptionActivity, binding: ActivityAddOptionBinding, view: View) =
            activity.select(binding.telegramLayout, AddOptionClickListener(activity, 4))

        @JvmStatic fun onLibraryLayoutClick(activity: AddOptionActivity, binding: ActivityAddOptionBinding, view: View) =
            activity.select(binding.libraryLayout, AddOptionClickListener(activity, 3))
    }
}
