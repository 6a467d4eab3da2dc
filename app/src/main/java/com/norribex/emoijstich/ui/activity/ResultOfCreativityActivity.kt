/*
 * Shows a finished sticker image, given as a file path, and lets the user share it, save it into a
 * chosen custom pack, or create a new pack. start packs the image path and an Event of analytics
 * names into the intent, and getData reads them back. getData loads the image with Glide and reads
 * the custom pack list on the IO dispatcher before handing it to the UI thread through
 * StickerInitRunnable. Saving a sticker or creating a pack sends a local broadcast carrying the
 * pack, and every dialog is registered through changeCurAlertDialog.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackCustomModel
import com.norribex.emoijstich.databinding.ActivityResultOfCreativityBinding
import com.norribex.emoijstich.databinding.DialogCreateNewPackBinding
import com.norribex.emoijstich.databinding.DialogSaveSuccessBinding
import com.norribex.emoijstich.utils.FileManager
import com.norribex.emoijstich.utils.convertToStickerPack
import com.norribex.emoijstich.utils.getListPackCustom
import com.norribex.firebase_module.analytics.CemAnalytics
import com.trinhbx.base.extension.sendLocalBroadcast
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.utils.VersionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ResultOfCreativityActivity : Hilt_ResultOfCreativityActivity<ActivityResultOfCreativityBinding>() {
    /**
     * Created on first use; save reads its itemSelected, and the new-pack dialog adds packs to it
     * with addNewPack.
     */
    val packAdapter by lazy {
        PackCustomAdapter()
    }

    /**
     * Stays null when the intent has no path extra, and then the save button opens the new-pack
     * dialog instead of saving.
     */
    private var bitmapResultPath: String? = null
    /**
     * Null when the extra is missing or cannot be read, so the analytics calls then receive null
     * event names.
     */
    private var event: Event? = null

    override fun binding(): ActivityResultOfCreativityBinding {
        return ActivityResultOfCreativityBinding.inflate(layoutInflater)
    }

    override fun getData() {
        intent?.getStringExtra(EXTRA_RESULT_BITMAP_PATH)?.let {
            bitmapResultPath = it
            // A signature of the current time combined with no disk cache makes each load count as
            // new, so a file rewritten at the same path is read again rather than served from
            // cache.
            Glide.with(this)
                .asBitmap()
                .load(it)
                .signature(ObjectKey(System.currentTimeMillis()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imvResult)
        }

        event = intent?.run {
            try {
                // From API 33 the typed overload is used; older versions use the untyped call with
                // a safe cast, so an extra of another type gives null.
                if (VersionUtils.hasTiramisu())
                    getParcelableExtra(EXTRA_EVENT, Event::class.java)
                else
                    getParcelableExtra(EXTRA_EVENT) as? Event
            } catch (ex: Exception) {
                // Any failure while unparcelling leaves event null instead of crashing the screen.
                null
            }
        }

        // Reading the pack list happens off the main thread, and the result is posted back through
        // runOnUiThread.
        lifecycleScope.launch(Dispatchers.IO) {
            val listPackCustom = getListPackCustom(this@ResultOfCreativityActivity)
            runOnUiThread(StickerInitRunnable(this@ResultOfCreativityActivity, listPackCustom, 1))
        }
    }

    override fun initOnClickListener() {
        binding.apply {
            btnShare.setOnSingleClickListener {
                FileManager.run { this@ResultOfCreativityActivity.shareImageFile(bitmapResultPath) }
            }

            btnCreateNewPack.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(root.context, event?.eventNewPack)
                createDialogAddNewPack()
            }

            btnSave.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(root.context, event?.eventSave)

                // Saving needs both a selected pack and an image path; if either is missing, the
                // user gets the create-pack dialog instead.
                val curPack = packAdapter.itemSelected
                if (curPack != null && bitmapResultPath != null) {
                    // The count and the broadcast change only when the save reports success; a
                    // failed save shows nothing.
                    if (FileManager.saveBitmapToCustomPack(this@ResultOfCreativityActivity, bitmapResultPath!!, curPack)) {

                        sendLocalBroadcast(Intent("ACTION_UPDATE_CUSTOM_PACK").apply {
                            // The increment runs inside apply before putExtra, so the broadcast
                            // pack already carries the new count. For example, 4 stickers becomes
                            // 5, and curPack itself is changed in place.
                            curPack.amountSticker = curPack.amountSticker + 1
                            putExtra("EXTRA_PACK", curPack.convertToStickerPack())
                        })
                        val title = getString(R.string.sticker_added_to_s, curPack.packName)
                        showPopupSuccess(title)
                    }
                } else {
                    createDialogAddNewPack()
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            showAndReloadNative(cluNative, "native_create")
            btnSave.setRoundedHalfSize()
            rvPacks.adapter = packAdapter
        }
    }

    override fun provideScreenName(): String = "Result Activity"

    fun createDialogAddNewPack() {
        val bindingDialog = DialogCreateNewPackBinding.inflate(LayoutInflater.from(this))
        val newPackDialog = AlertDialog.Builder(this).create()
        changeCurAlertDialog(newPackDialog)

        val displayMetrics = resources.displayMetrics
        // The dialog takes 90% of the screen width; on a 1080 px screen that is 972 px.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        newPackDialog.setView(bindingDialog.root)

        bindingDialog.textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // When checkNewPackFolder returns true for non-empty typed text, the error is
                // shown and Done is disabled. Any other case clears the error and enables Done
                // again on every keystroke.
                if (FileManager.checkNewPackFolder(
                        this@ResultOfCreativityActivity,
                        s.toString()
                    ) && s!!.isNotEmpty()
                ) {
                    bindingDialog.textInputLayout.error =
                        getString(R.string.this_pack_name_is_available)
                    bindingDialog.textInputLayout.isErrorEnabled = true
                    bindingDialog.btnDone.isEnabled = false
                } else {
                    bindingDialog.textInputLayout.isErrorEnabled = false
                    bindingDialog.btnDone.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        bindingDialog.btnClose.setOnClickListener(ResultOfCreativityClickListener(this, 0))

        bindingDialog.btnDone.setOnClickListener {
            // Blank input keeps the dialog open and shows the empty-name error instead of creating
            // a folder.
            if (bindingDialog.textInputLayout.editText?.text.isNullOrBlank().not()) {
                CemAnalytics.logEventAndParams(bindingDialog.root.context, "New_pack_click_done")

                // The name is trimmed and upper-cased with Locale.ROOT, so the result does not
                // depend on the device language; for example, " my pack " becomes "MY PACK".
                var namePack = bindingDialog.editText.text.toString().trim()
                namePack = namePack.uppercase(Locale.ROOT)
                if (namePack.isNotEmpty()) {
                    namePack = namePack[0].toString()
                        .uppercase(Locale.ROOT) + namePack.substring(1)
                }
                // The new folder's path builds the model, which then goes into the adapter and out
                // in an ACTION_ADD_CUSTOM_PACK broadcast.
                val file = FileManager.createNewPackFolder(this@ResultOfCreativityActivity, namePack)
                val newPack = StickerPackCustomModel.createNewPack(file.path).copy()
                packAdapter.addNewPack(newPack)
                sendLocalBroadcast(Intent("ACTION_ADD_CUSTOM_PACK").apply {
                    putExtra("EXTRA_PACK", newPack.convertToStickerPack())
                })

                changeCurAlertDialog(null)
            } else {
                bindingDialog.textInputLayout.error =
                    getString(R.string.pack_name_cannot_be_empty)
                bindingDialog.textInputLayout.isErrorEnabled = true
            }
        }

        // The background and size are set after show(), so the layout applied when the dialog is
        // shown does not override them.
        newPackDialog.show()
        newPackDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        newPackDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showPopupSuccess(title: String) {
        val bindingSave = DialogSaveSuccessBinding.inflate(LayoutInflater.from(this))
        val successDialog = AlertDialog.Builder(this).create()
        changeCurAlertDialog(successDialog)

        // The native ad is loaded under the key "Save_Sticker_Success", and the dismiss listener
        // removes that same key, so the two strings must stay equal.
        cemAdManager.loadAndShowNativeByPlacement(
            bindingSave.root.context,
            bindingSave.cluNative,
            "native_media",
            "Save_Sticker_Success"
        )

        bindingSave.tvTitle.text = title

        bindingSave.btnOk.setRoundedHalfSize()
        bindingSave.btnOk.setOnClickListener(ResultOfCreativityClickListener(this, 1))

        // Touches outside do not close the popup, so it closes only through the OK button or the
        // back button.
        successDialog.setCanceledOnTouchOutside(false)
        successDialog.setOnDismissListener {
            cemAdManager.removeNativeLoaded("Save_Sticker_Success")
        }
        successDialog.setView(bindingSave.root)
        successDialog.show()
        successDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        successDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Carries the analytics event names logged by the save and new-pack buttons, letting each
     * caller choose its own names.
     */
    @Parcelize
    data class Event(
        val eventSave: String,
        val eventNewPack: String
    ) : Parcelable

    companion object {
        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            fromScreen: String?,
            resultBitmapPath: String,
            event: Event
        ) {
            // Launching is skipped when there is no activity or its fragment manager is already
            // destroyed.
            if (activity != null && activity.supportFragmentManager.isDestroyed.not()) {
                val intent = Intent(activity, ResultOfCreativityActivity::class.java).apply {
                    putExtra(EXTRA_RESULT_BITMAP_PATH, resultBitmapPath)
                    putExtra(EXTRA_EVENT, event)
                }
                activity.startActivity(intent)
            }
        }

        /**
         * These keys are shared by start, which writes the extras, and getData, which reads them.
         */
        private const val EXTRA_RESULT_BITMAP_PATH = "EXTRA_RESULT_BITMAP_PATH"
        private const val EXTRA_EVENT = "EXTRA_EVENT"
    }
}
