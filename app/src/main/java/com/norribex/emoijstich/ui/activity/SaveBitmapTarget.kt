/*
 * Glide target that receives one sticker's bitmap during a save run. It writes the bitmap to the
 * sticker's local path, then advances the run's progress. A load failure or a write failure closes
 * the current dialog and reports an IOException through onError.
 */
package com.norribex.emoijstich.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.emoijstich.data.model.StickerInPackModel
import com.norribex.emoijstich.databinding.DialogDownloadStickerBinding
import com.norribex.emoijstich.utils.FileManager
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * progressCount, rootFile, size, dialogBinding and onSuccess are only passed on to
 * saveAllAnimatedImageOfPackChangeProgress; the two IntRef holders are shared across the run.
 */
class SaveBitmapTarget(
    private val sticker: StickerInPackModel,
    private val activity: PackDetailActivity,
    private val onError: (Exception) -> Unit,
    private val isSaveToExternal: Boolean,
    private val progressCount: Ref.IntRef,
    private val rootFile: File,
    private val size: Ref.IntRef,
    private val dialogBinding: DialogDownloadStickerBinding,
    private val onSuccess: () -> Unit
) : CustomTarget<Bitmap>() {
    /**
     * Nothing to release, since the bitmap is not kept after onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Glide gives no exception here, so an IOException with a fixed message is built for
        // onError.
        super.onLoadFailed(errorDrawable)
        activity.changeCurAlertDialog(null)
        onError(IOException("Cannot load from server"))
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // saveBitmapToInternal returns false when the write fails, so saveError is true exactly on
        // failure.
        val saveError = !FileManager.saveBitmapToInternal(resource, sticker.pathLocal)
        if (saveError) {
            activity.changeCurAlertDialog(null)
            onError(IOException("Cannot save to Internal Storage"))
        } else {
            // Passes sticker.pathLocal as the file path, the location just written.
            activity.saveAllAnimatedImageOfPackChangeProgress(
                isSaveToExternal,
                activity,
                progressCount,
                rootFile,
                size,
                dialogBinding,
                onSuccess,
                sticker.pathLocal
            )
        }
    }
}
