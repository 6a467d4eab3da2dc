/*
 * Shows one sticker pack with its stickers and sends the pack to the device library, to a Telegram
 * import or to a WhatsApp sticker pack. The pack comes in as a parcelable extra. The view model
 * loads its stickers into the adapter, and the add button is enabled only once that list has
 * items. Pressing add shows an interstitial and then opens AddOptionActivity, whose result chooses
 * the export path in onActivityForResult. Each export path counts finished steps in shared IntRef
 * counters against a total of sticker count plus two, shows the progress in a dialog held through
 * changeCurAlertDialog, and finishes when the counter reaches the total.
 */
package com.norribex.emoijstich.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.norribex.admodule.manager.CemAdManager
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.ActivityPackDetailBinding
import com.norribex.emoijstich.databinding.DialogAskRemovePackBinding
import com.norribex.emoijstich.databinding.DialogDownloadStickerBinding
import com.norribex.emoijstich.utils.BASE_PATH_INTERNAL
import com.norribex.emoijstich.utils.DownloadFileCallback
import com.norribex.emoijstich.utils.FileManager
import com.norribex.emoijstich.utils.customTabsWeb
import com.norribex.emoijstich.utils.downloadFileFromUrl
import com.norribex.emoijstich.viewmodel.PackDetailViewModel
import com.norribex.firebase_module.analytics.CemAnalytics
import com.github.ybq.android.spinkit.style.FadingCircle
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.invisible
import com.trinhbx.base.extension.isPackageInstalled
import com.trinhbx.base.extension.sendLocalBroadcast
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.extension.shareMyApp
import com.trinhbx.base.extension.toastMessageShortTime
import com.trinhbx.base.extension.visible
import com.trinhbx.base.model.StateData.DataStatus
import com.trinhbx.base.utils.VersionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class PackDetailActivity : Hilt_PackDetailActivity<ActivityPackDetailBinding>() {
    companion object {
        /**
         * The authority, id and name keys go on the enable intent in addToWhatsappSend, while
         * EXTRA_STICKER_PACK carries the model into this screen.
         */
        private const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        private const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        private const val EXTRA_STICKER_PACK = "EXTRA_STICKER_PACK"
        private const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
        /**
         * Request code passed to startActivityForResult with the WhatsApp enable intent.
         */
        private const val ADD_PACK = 200
        /**
         * The action and MIME type are used both to find the activities that can handle the import
         * and to launch it. The two extras carry the per-sticker emoji strings and the importing
         * package.
         */
        private const val CREATE_STICKER_PACK_ACTION = "org.telegram.messenger.CREATE_STICKER_PACK"
        private const val CREATE_STICKER_PACK_TYPE = "application/x-tgsticker"
        private const val CREATE_STICKER_PACK_EMOJIS_EXTRA = "STICKER_EMOJIS"
        private const val CREATE_STICKER_PACK_IMPORTER_EXTRA = "IMPORTER"

        /**
         * Opens this screen for stickerPack, either behind the "inter_item" interstitial or, when
         * needShowAds is false, right away.
         */
        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            fromScreen: String?,
            stickerPack: StickerPackModel,
            needShowAds: Boolean = true
        ) {
            if (activity == null) return
            // A fragment manager that has saved its state or been destroyed means the host is
            // going away, so no navigation is attempted.
            if (activity.supportFragmentManager.isStateSaved || activity.supportFragmentManager.isDestroyed) {
                return
            }
            if (needShowAds) {
                // Navigation is handed to the ad manager as a StartPackDetailAction built from the
                // same activity and pack.
                CemAdManager.getInstance(activity)
                    .showInterstitialReloadCallback(activity, "inter_item", StartPackDetailAction(activity, stickerPack))
            } else {
                startSupport(activity, stickerPack)
            }
        }

        /**
         * Puts the model in as a parcelable extra. getData reads it back under the same key.
         */
        internal fun startSupport(activity: FragmentActivity, model: StickerPackModel) {
            val intent = Intent(activity, PackDetailActivity::class.java)
            intent.putExtra(EXTRA_STICKER_PACK, model)
            activity.startActivity(intent)
        }

        /** The export's progress text; onSuccess runs once, when the counter exactly reaches the total. */
        fun updateSaveProgress(
            progressCount: Ref.IntRef, totalCount: Ref.IntRef, binding: DialogDownloadStickerBinding,
            activity: PackDetailActivity, onSuccess: () -> Unit
        ) {
            // The counter is read, not advanced: callers increment it first. For example, 3 of 7
            // gives 3.0 / 7 * 100 = 42.857, which truncates to 42%.
            val percentCount = (progressCount.element * 1.0 / totalCount.element * 100).toInt()
            binding.tvPercentDownloading.text = String.format(
                activity.getString(R.string.download_progress_text),
                percentCount.coerceIn(0, 100).toString()
            )
            // Exact equality means a counter that overshoots the total never closes the dialog or
            // calls onSuccess.
            if (progressCount.element == totalCount.element) {
                activity.changeCurAlertDialog(null)
                onSuccess.invoke()
            }
        }

        /** The copy's progress text, at most 99%; once the counter reaches the total the dialog closes, then onSuccess runs. */
        fun updateCopyProgress(
            progressCount: Ref.IntRef, totalCount: Ref.IntRef, binding: DialogDownloadStickerBinding,
            activity: PackDetailActivity, onSuccess: () -> Unit
        ) {
            // The pre-increment counts this call as a step. With 4 of 5 done, the counter becomes
            // 5, 5 / 5 * 100 = 100, and the value is capped to 99.
            var percent = (++progressCount.element * 1.0 / totalCount.element * 100).toInt()
            if (percent >= 100) {
                percent = 99
            }
            binding.tvPercentDownloading.text =
                String.format(activity.getString(R.string.download_progress_text), percent.toString())
            // The finish runs only on the step that makes the counter equal the total. A capped 99
            // on an earlier step, such as 199 of 200, does not start ChangeProgressTimer.
            if (progressCount.element == totalCount.element && percent == 99) {
                ChangeProgressTimer(activity, onSuccess).start()
            }
        }
    }

    internal val packDetailViewModel: PackDetailViewModel by viewModels()
    private val stickerInPackAdapter by lazy(StickerInPackAdapterFactory)
    /**
     * Null when the extra is missing or unreadable. The click handlers and export paths then do
     * nothing, because they go through ?. or a null check.
     */
    internal var stickerPack: StickerPackModel? = null

    override fun binding(): ActivityPackDetailBinding {
        return ActivityPackDetailBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "Sticker Pack Detail"
    }

    @Suppress("DEPRECATION")
    override fun getData() {
        // API 33 and later use the typed getParcelableExtra overload, and older versions use the
        // deprecated one with a safe cast. Any exception is caught and gives null, not a crash.
        stickerPack = intent?.let {
            try {
                if (VersionUtils.hasTiramisu()) {
                    it.getParcelableExtra(EXTRA_STICKER_PACK, StickerPackModel::class.java)
                } else {
                    it.getParcelableExtra<Parcelable>(EXTRA_STICKER_PACK) as? StickerPackModel
                }
            } catch (e: Exception) {
                null
            }
        }
        // Called even when stickerPack is null, so the view model gets the request either way.
        packDetailViewModel.loadStickerInPack(stickerPack)
    }

    override fun initOnClickListener() {
        binding.apply {
            btnBack.setOnSingleClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            btnLike.setOnSingleClickListener {
                CemAnalytics.logEventAndParams(binding.root.context,"Sticker_detail_click_like")
                stickerPack?.apply {
                    spinKitLike.setIndeterminateDrawable(FadingCircle())
                    // The button stays disabled, with the spinner shown, until the view model's
                    // callback runs. This blocks a second like or unlike request while one is
                    // pending.
                    btnLike.isEnabled = false
                    spinKitLike.visible()
                    imvLike.invisible()
                    // The current isLiked value chooses the request: a liked pack is unliked and
                    // any other pack is liked.
                    if (isLiked) {
                        packDetailViewModel.unlikePack(this) {
                            spinKitLike.gone()
                            imvLike.visible()
                            btnLike.isEnabled = true
                            // The count is changed only when the returned state differs from the
                            // local one. A result that matches what was already shown leaves
                            // amountLike alone. For example, "12" liked with a result of false
                            // becomes "11".
                            if (isLiked != it) {
                                isLiked = it
                                amountLike = (amountLike.toInt().minus(1)).toString()
                            }
                            binding.tvAmountLike.text = amountLike
                            LikePackResultCallback(binding, this@PackDetailActivity)(it)
                        }
                    } else {
                        packDetailViewModel.likePack(this) {
                            spinKitLike.gone()
                            imvLike.visible()
                            btnLike.isEnabled = true
                            if (isLiked != it) {
                                isLiked = it
                                amountLike = (amountLike.toInt().plus(1)).toString()
                            }
                            binding.tvAmountLike.text = amountLike
                            LikePackResultCallback(binding, this@PackDetailActivity)(it)
                        }
                    }
                }
            }
            btnShare.setOnSingleClickListener {
                shareMyApp("com.norribex.emoji.stich", getString(R.string.app_name))
            }
            btnDeletePack.setOnSingleClickListener {
                stickerPack?.apply {
                    // Only custom packs can be deleted. Any other pack just shows a toast.
                    if (isCustomPack) {
                        showPopupAskDel(this)
                    } else {
                        toastMessageShortTime(getString(R.string.this_pack_cannot_be_deleted))
                    }
                }
            }
            btnAddTo.setOnClickListener {
                CemAnalytics.logEventAndParams(root.context,"Sticker_detail_click_add")
                // AddOptionActivity is launched only from onAdClosed, so the option screen opens
                // after the interstitial closes, and its choice returns through
                // onActivityForResult.
                cemAdManager.showInterstitialReloadCallback(this@PackDetailActivity, "inter_add",
                    object : CemAdmobCallback() {
                        override fun onAdClosed() {
                            super.onAdClosed()
                            AddOptionActivity.launchForResult(this@PackDetailActivity)
                        }
                    })
            }
        }
    }

    override fun initView() {
        CemAnalytics.logEventAndParams(this,"Sticker_detail_shown")
        binding.apply {
            bannerBottomLayout.root.gone()
            showAndReloadNative(cluNative, "native_detail")
            btnAddTo.setRoundedHalfSize()
            rvStickerInPack.adapter = stickerInPackAdapter
            // Add stays disabled until registerObserve gets a non-empty sticker list.
            btnAddTo.isEnabled = false
            stickerPack.apply {
                this?.apply {
                    // Custom packs show their local avatar file, and others show the remote thumb.
                    // Disk and memory caching are both off, so a file that was rewritten at the
                    // same path is loaded fresh.
                    Glide.with(root.context)
                        .load(if (isCustomPack) avatarPath else thumb)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imvPackThumb)
                    tvPackName.text = packName
                    tvAmountSticker.text = amountSticker
                    tvAmountLike.text = amountLike
                    tvAmountDownload.text = amountDownload
                    viewCoverInfo.visibility = if (!isCustomPack) View.GONE else View.VISIBLE
                    if (isCustomPack) {
                        // For custom packs, share takes over the like button's layout slot, like
                        // is hidden and delete is shown. Only non-custom packs query their like
                        // state.
                        btnShare.layoutParams = btnLike.layoutParams
                        btnLike.gone()
                        btnDeletePack.visible()
                    } else {
                        checkLikeStatus(this@apply)
                        btnDeletePack.gone()
                    }
                }
            }
        }
    }

    override fun registerObserve() {
        packDetailViewModel.listStickerInPack.observe(this) {
            when (it.status) {
                // Only SUCCESS updates the screen. Other states leave the progress bar and the
                // disabled add button as they are.
                DataStatus.SUCCESS -> {
                    it.data?.let { list ->
                        stickerInPackAdapter.updateAll(list)
                        binding.progressbarLoadData.gone()
                        // A successful but empty list hides the progress bar and still keeps add
                        // disabled.
                        binding.btnAddTo.isEnabled =
                            stickerInPackAdapter.itemCount > 0
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Uses the same spinner-and-disable pattern as the like button until the view model answers.
     */
    private fun checkLikeStatus(stickerPackModel: StickerPackModel) {
        binding.apply {
            spinKitLike.setIndeterminateDrawable(FadingCircle())
            btnLike.isEnabled = false
            spinKitLike.visible()
            imvLike.invisible()
            // The query uses the stickerPack field, but the answer is written into
            // stickerPackModel. In initView both are the same object.
            packDetailViewModel.checkPackLiked(stickerPack) {
                spinKitLike.gone()
                imvLike.visible()
                btnLike.isEnabled = true
                stickerPackModel.isLiked = it
                imvLike.setImageResource(if (it) R.drawable.ic_liked else R.drawable.ic_unlike)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityForResult(intent: Intent?, onResultCode: Int?) {
        super.onActivityForResult(intent, onResultCode)
        // Only a RESULT_OK result that carries an intent is handled. Any other result does
        // nothing.
        if (onResultCode == RESULT_OK && intent != null) {
            // The option is read the same way as in getData, with the typed getSerializableExtra
            // on API 33 and later and the cast otherwise. A failure gives null, and then no export
            // starts.
            val option = try {
                if (VersionUtils.hasTiramisu()) {
                    intent.getSerializableExtra("EXTRA_OPTION", AddOptionActivity.Option::class.java)
                } else {
                    intent.getSerializableExtra("EXTRA_OPTION") as? AddOptionActivity.Option
                }
            } catch (e: Exception) {
                null
            }
            option?.apply {
                when (this) {
                    AddOptionActivity.Option.WHATSAPP -> {
                        addToWhatsapp()
                    }

                    AddOptionActivity.Option.TELEGRAM -> {
                        addToTelegram()
                    }
                    AddOptionActivity.Option.LIBRARY -> {
                        addToLibrary()
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    private fun addToLibrary() {
        // Saving runs only if the storage permission callback reports true. A refusal ends the
        // flow silently.
        requestStoragePermission {
            if (it) {
                // Once saved, the download is registered with the server and My Stickers hears of it.
                saveAllAnimatedImageOfPack(AddToLibraryAction(this), AddToLibraryErrorCallback(this), true)
            }
        }
    }

    private fun addToTelegram() {
        if (isPackageInstalled("org.telegram.messenger")) {
            stickerPack?.apply {
                // Custom packs and packs without a Telegram link are saved locally and then
                // imported through an intent. Packs with a link just open that link in a custom
                // tab.
                if (isCustomPack || telegramUrl.isBlank()) {
                    // isSaveToExternal is false here, so files stay at their local paths and are
                    // not copied into the Pictures folder.
                    saveAllAnimatedImageOfPack(
                        {
                            sendCustomToTelegram()
                        }, IgnoreTelegramError, false
                    )
                } else {
                    customTabsWeb(telegramUrl)
                }
            }
        } else {
            toastMessageShortTime(R.string.mess_requet_install_telegram)
        }
    }

    private fun addToWhatsapp() {
        if (isPackageInstalled("com.whatsapp")) {
            if (stickerPack != null) {
                // Requires at least three loaded stickers in the adapter before anything is copied
                // or downloaded.
                if (stickerInPackAdapter.itemCount >= 3) {
                    // Custom packs already have local files and are copied. Other packs are
                    // downloaded. Both paths end in the same enable intent.
                    if (stickerPack?.isCustomPack == true) {
                        copyCustomPack(
                            onSuccess = { addToWhatsappSend(this) },
                            onError = { toastMessageShortTime(getString(R.string.download_sticker_failed)) }
                        )
                    } else {
                        saveAllAnimatedImageOfPack(
                            onSuccess = { addToWhatsappSend(this) },
                            onError = { toastMessageShortTime(getString(R.string.download_sticker_failed)) })
                    }
                } else {
                    toastMessageShortTime(getString(R.string.mess_minimum_sticker_in_pack))
                }
            } else {
                toastMessageShortTime(getString(R.string.pack_is_empty))
            }
        } else {
            toastMessageShortTime(getString(R.string.mess_requet_install_whatsapp))
        }
    }

    @Suppress("DEPRECATION")
    private fun addToWhatsappSend(activity: PackDetailActivity) {
        // Nothing is sent when the view model has no pack info yet.
        val stickerPackInfo = activity.packDetailViewModel.stickerPackInfo
        stickerPackInfo?.let {
            val intent = Intent()
            intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            intent.putExtra(EXTRA_STICKER_PACK_ID, it.identifier)
            intent.putExtra(
                EXTRA_STICKER_PACK_AUTHORITY,
                "com.norribex.emoji.stich.stickercontentprovider"
            )
            intent.putExtra(EXTRA_STICKER_PACK_NAME, it.name)
            try {
                // Started for a result with ADD_PACK. If no app handles the action, a failure
                // toast is shown instead of crashing.
                activity.startActivityForResult(intent, ADD_PACK)
            } catch (e: ActivityNotFoundException) {
                activity.toastMessageShortTime(
                    activity.getString(R.string.mess_add_to_whatsapp_failed)
                )
            }
        }
    }

    private fun copyCustomPack(onSuccess: () -> Unit, onError: (exception: Exception?) -> Unit) {
        // Returns silently for a null pack, a non-custom pack or an empty adapter, so onSuccess
        // and onError never run in those cases.
        stickerPack?.let {
            if (!it.isCustomPack) return
            var totalCount = stickerInPackAdapter.itemCount
            if (totalCount == 0) return
            // Two extra steps: the immediate call below and the tray image. With 3 stickers
            // totalCount is 5, so the copy finishes only after every file is in place.
            totalCount += 2
            // Makes sure the app's folder under the public Pictures directory exists before
            // copying starts.
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path,
                getString(R.string.app_name)
            ).mkdirs()
            val progressCount = Ref.IntRef()
            val size = Ref.IntRef().apply { element = totalCount }
            val (createDialog, downloadStickerBinding) = createDialogDownloading(this)
            changeCurAlertDialog(createDialog)

            // Shows at most 99% and finishes once the counter reaches the total
            fun changeProgress() {
                // Unlike the export path, the counter is not advanced here before the runnable is
                // posted, and mode 1 is passed instead of 0.
                runOnUiThread(DownloadProgressRunnable(progressCount, size, downloadStickerBinding, this, onSuccess, 1))
            }

            changeProgress()
            // The tray image goes to BASE_PATH_INTERNAL/<identifier>/try/<tray file>. If pack info
            // is null, both parts become the text "null".
            val trayPath =
                "$BASE_PATH_INTERNAL/" +
                    packDetailViewModel.stickerPackInfo?.identifier + "/try/" +
                    packDetailViewModel.stickerPackInfo?.tray_image_file
            // The avatar is written as the tray image. A failure closes the dialog and reports the
            // IOException.
            savePackThumb(it.avatarPath, trayPath, object : DownloadFileCallback {
                override fun onDownloadFail(e: IOException?) {
                    changeCurAlertDialog(null)
                    onError(e)
                }

                override fun onDownloadSuccess(file: String) {
                    changeProgress()
                }
            })
            // Each sticker file is copied under BASE_PATH_INTERNAL/<identifier>/ and keeps its own
            // file name. Every successful copy counts as one progress step.
            stickerInPackAdapter.data.forEach { model ->
                val file = File(model.pathLocal)
                val fileName = file.name
                val desPath =
                    "$BASE_PATH_INTERNAL/" +
                        packDetailViewModel.stickerPackInfo?.identifier + "/" + fileName
                FileManager.copyFile(
                    this,
                    model.pathLocal,
                    desPath,
                    true
                ) { _, success ->
                    if (success) {
                        changeProgress()
                    } else {
                        changeCurAlertDialog(null)
                        onError(IOException("Unable to copy files"))
                    }
                }
            }
        }
    }

    private fun getExternalUri(filePath: String): Uri {
        val file = File(filePath)
        val fileName = file.name
        val exportPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + File.separator + getString(
                R.string.app_name
            ) + File.separator + stickerPack!!.packName + File.separator + fileName
        return Uri.fromFile(File(exportPath))
    }

    private fun saveAllAnimatedImageOfPack(
        onSuccess: () -> Unit,
        onError: (exception: Exception?) -> Unit,
        isSaveToExternal: Boolean = false
    ) {
        // An empty adapter returns before any dialog is shown, so neither callback runs.
        var totalCount = stickerInPackAdapter.itemCount
        if (totalCount == 0) return
        // Two steps are added, the first call below and the thumbnail. With 5 stickers totalCount
        // is 7, and the first call below shows 14%.
        totalCount += 2
        // This folder is the root that each saved file is copied into when isSaveToExternal is
        // true.
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path,
            getString(R.string.app_name)
        )
        folder.mkdirs()
        val progressCount = Ref.IntRef()
        val size = Ref.IntRef().apply { element = totalCount }
        val (createDialog, downloadStickerBinding) = createDialogDownloading(this)
        changeCurAlertDialog(createDialog)

        saveAllAnimatedImageOfPackChangeProgress(isSaveToExternal, this, progressCount, folder, size, downloadStickerBinding, onSuccess)
        // Glide's into() must be called on the main thread; the loads themselves run in the background.
        lifecycleScope.launch {
            stickerPack?.let {
                // The thumbnail is saved to the pack's avatarPath. savePackThumb reports success
                // right away when that file already exists.
                savePackThumb(it.thumb, it.avatarPath, SaveAnimatedImageCallback(
                    this@PackDetailActivity, isSaveToExternal, progressCount, folder, size, downloadStickerBinding, onSuccess, onError))
            }
            stickerInPackAdapter.data.forEach { model ->
                if (packDetailViewModel.stickerPackInfo?.animated_sticker_pack == true) {
                    downloadFileFromUrl(model.url, model.pathLocal, ExternalSaveCallback(
                        isSaveToExternal, this@PackDetailActivity, progressCount, folder, size, downloadStickerBinding, onSuccess, onError))
                } else {
                    Glide.with(this@PackDetailActivity)
                        .asBitmap()
                        .override(512)
                        .load(model.url)
                        .into(SaveBitmapTarget(model, this@PackDetailActivity, onError, isSaveToExternal,
                            progressCount, folder, size, downloadStickerBinding, onSuccess))
                }
            }
        }
    }

    /** One step of the export: the saved file is copied to the pack's folder under [rootFile] when exporting. */
    internal fun saveAllAnimatedImageOfPackChangeProgress(
        isSaveToExternal: Boolean,
        activity: PackDetailActivity,
        progressCount: Ref.IntRef,
        rootFile: File,
        size: Ref.IntRef,
        dialogBinding: DialogDownloadStickerBinding,
        onSuccess: () -> Unit,
        filePath: String? = null
    ) {
        // The copy into the pack folder happens only for exports and only when a saved file path
        // is given. The first call from saveAllAnimatedImageOfPack passes none.
        if (filePath != null && isSaveToExternal) {
            copyAnimatedImageToPack(filePath, rootFile)
        }
        // The increment happens on the caller's thread, before the UI update is posted with mode
        // 0.
        progressCount.element++
        runOnUiThread(DownloadProgressRunnable(progressCount, size, dialogBinding, activity, onSuccess, 0))
    }

    private fun savePackThumb(
        imageUrl: String?,
        destinationPath: String,
        callback: DownloadFileCallback? = null
    ) {
        // An existing file counts as an immediate success without reloading, so the tray image or
        // avatar is not rewritten.
        if (File(destinationPath).exists()) {
            callback?.onDownloadSuccess(destinationPath)
            return
        }
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .signature(ObjectKey(System.currentTimeMillis()))
            .override(96, 96)
            .into(PackThumbTarget(destinationPath, callback))
    }

    @Suppress("DEPRECATION")
    private fun sendCustomToTelegram() {
        val intent = Intent(CREATE_STICKER_PACK_ACTION)
        intent.type = CREATE_STICKER_PACK_TYPE
        val list: List<ResolveInfo>
        // API 33 and later need the ResolveInfoFlags form of queryIntentActivities. Older versions
        // use the int flag MATCH_DEFAULT_ONLY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list = packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            list = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        }
        val emojis = ArrayList<String>()
        val imageUris = ArrayList<Uri>()
        for (sticker in stickerInPackAdapter.data) {
            val contentUri =
                FileProvider.getUriForFile(
                    this,
                    "com.norribex.emoji.stich.fileProvider",
                    File(sticker.pathLocal)
                )
            // Read access to each sticker's content Uri is granted to every package that can
            // handle the import, in addition to the flag added on the intent.
            for (resInfo in list) {
                val packageName = resInfo.activityInfo.packageName
                grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            imageUris.add(contentUri)
            // The emoji list is built in the same order as imageUris, one comma-joined string per
            // sticker, so index i of both refers to the same sticker.
            emojis.add(TextUtils.join(",", sticker.emojis))
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, imageUris)
        intent.putExtra(CREATE_STICKER_PACK_EMOJIS_EXTRA, emojis)
        // The packageName inside the loop goes out of scope at the loop's end, so this is the
        // activity's own package name.
        intent.putExtra(CREATE_STICKER_PACK_IMPORTER_EXTRA, packageName)

        // A failed launch is only logged, and the user gets no message.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPopupAskDel(stickerPack: StickerPackModel) {
        val dialogBinding = DialogAskRemovePackBinding.inflate(LayoutInflater.from(this))

        val alertBuilder = AlertDialog.Builder(this)
        val alertDialog = alertBuilder.create()
        changeCurAlertDialog(alertDialog)
        dialogBinding.btnOk.setRoundedHalfSize()
        dialogBinding.btnOk.setOnClickListener {
            // idPack is used as a directory path and deleted together with its contents. The
            // pack's asset folder under BASE_PATH_INTERNAL is deleted next.
            val managePackDir = File(stickerPack.idPack)
            managePackDir.deleteRecursively()

            val assetDir = File(
                "$BASE_PATH_INTERNAL/" +
                    packDetailViewModel.stickerPackInfo?.identifier
            )
            assetDir.deleteRecursively()
            changeCurAlertDialog(null)

            // The local broadcast carries the removed pack, so receivers in the app can drop it
            // from their lists before this screen closes.
            val intent = Intent("ACTION_REMOVE_CUSTOM_PACK")
            intent.putExtra("EXTRA_PACK", stickerPack)
            sendLocalBroadcast(intent)

            onBackPressedDispatcher.onBackPressed()
            toastMessageShortTime(getString(R.string.pack_deleted))
        }
        // Cancel is handled by a BaseStickerClickListener created with this activity and the value
        // 2.
        dialogBinding.btnCancel.setOnClickListener(BaseStickerClickListener(this, 2))

        // The dialog cannot be closed by tapping outside it, only through its buttons or back.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnDismissListener {
        }
        alertDialog.setView(dialogBinding.root)
        alertDialog.show()
        // The transparent background lets the inflated layout draw its own shape. The width fills
        // the screen and the height wraps the content.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
