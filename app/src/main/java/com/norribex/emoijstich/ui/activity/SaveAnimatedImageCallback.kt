/*
 * Download callback that moves both outcomes onto the UI thread. A failure is handed, with onError
 * and the error, to a BaseStickerTaskRunnable. A success calls the activity's progress method with
 * the shared run state and no file path.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.databinding.DialogDownloadStickerBinding
import com.norribex.emoijstich.utils.DownloadFileCallback
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * progressCount and size are mutable IntRef holders shared with the other callbacks of the same
 * save run.
 */
class SaveAnimatedImageCallback(
    private val activity: PackDetailActivity,
    private val isSaveToExternal: Boolean,
    private val progressCount: Ref.IntRef,
    private val rootFile: File,
    private val size: Ref.IntRef,
    private val dialogBinding: DialogDownloadStickerBinding,
    private val onSuccess: () -> Unit,
    private val onError: (Exception?) -> Unit
) : DownloadFileCallback {
    override fun onDownloadFail(error: IOException?) {
        activity.runOnUiThread(BaseStickerTaskRunnable(activity, onError, error, 1))
    }

    override fun onDownloadSuccess(filePath: String) {
        activity.runOnUiThread {
            activity.saveAllAnimatedImageOfPackChangeProgress(
                isSaveToExternal,
                activity,
                progressCount,
                rootFile,
                size,
                dialogBinding,
                onSuccess
            )
        }
    }

    companion object {
        /**
         * Closes the current dialog before forwarding the error, so onError runs with no dialog
         * open; a null error reaches onError as null.
         */
        fun handleDownloadFail(
            activity: PackDetailActivity,
            onError: (Exception?) -> Unit,
            error: IOException?
        ) {
            activity.changeCurAlertDialog(null)
            onError(error)
        }
    }
}
