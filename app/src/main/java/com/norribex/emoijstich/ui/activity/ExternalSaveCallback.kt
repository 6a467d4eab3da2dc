/*
 * Download callback for one step of a pack-saving run. On failure it closes the current dialog and
 * passes the exception to onError. On success it hands the downloaded file path and all the shared
 * run state back to the activity's progress method.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.databinding.DialogDownloadStickerBinding
import com.norribex.emoijstich.utils.DownloadFileCallback
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * progressCount and size are mutable IntRef holders, so every callback built with the same
 * instances shares one set of counters.
 */
class ExternalSaveCallback(
    private val isSaveToExternal: Boolean,
    private val activity: PackDetailActivity,
    private val progressCount: Ref.IntRef,
    private val rootFile: File,
    private val size: Ref.IntRef,
    private val dialogBinding: DialogDownloadStickerBinding,
    private val onSuccess: () -> Unit,
    private val onError: (Exception?) -> Unit
) : DownloadFileCallback {
    override fun onDownloadFail(error: IOException?) {
        activity.changeCurAlertDialog(null)
        onError(error)
    }

    override fun onDownloadSuccess(filePath: String) {
        // Called on the thread that delivers the callback; no runOnUiThread is used here.
        activity.saveAllAnimatedImageOfPackChangeProgress(
            isSaveToExternal,
            activity,
            progressCount,
            rootFile,
            size,
            dialogBinding,
            onSuccess,
            filePath
        )
    }
}
