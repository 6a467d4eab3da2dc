/*
 * The save is bracketed by beforeAutoSelfie and afterAutoSelfie on drawView. A successful save
 * also clears aiBitmap, opens CreateStickerActivity with the saved uri and typeShape, and resets
 * uri to uriFirst.
 */
package com.norribex.emoijstich.ui.activity

import android.net.Uri
import com.norribex.emoijstich.databinding.ActivityImageToolBinding
import com.norribex.emoijstich.ui.interfaces.BitmapSaveCallback

class AiCutSaveCallback(private val binding: ActivityImageToolBinding,private val activity: ImageToolActivity):BitmapSaveCallback{
    override fun onSaveFailed(e: Exception) {
        binding.drawView.afterAutoSelfie()
    }

    override fun onSaveStarted() {
        binding.drawView.beforeAutoSelfie()
    }

    override fun onSaveSuccess(uri: Uri) {
        binding.drawView.afterAutoSelfie()
        activity.aiBitmap=null
        CreateStickerActivity.start(activity, "", uri=uri, typeShape = activity.typeShape)
        // Shows originalBitmap again, so drawView matches the cleared aiBitmap.
        binding.drawView.setBitmap(activity.originalBitmap)
        activity.uri=activity.uriFirst
    }
}
