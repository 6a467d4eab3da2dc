/*
 * The save is bracketed by beforeAutoSelfie and afterAutoSelfie on drawView for both outcomes. A
 * successful save also clears aiBitmap, opens CreateStickerActivity with the saved uri and
 * typeShape, and resets uri to uriFirst, leaving the bitmap drawView shows as it was.
 */
package com.norribex.emoijstich.ui.activity

import android.net.Uri
import com.norribex.emoijstich.databinding.ActivityImageToolBinding
import com.norribex.emoijstich.ui.interfaces.BitmapSaveCallback

class EraseSaveCallback(private val binding: ActivityImageToolBinding,private val activity: ImageToolActivity):BitmapSaveCallback{
    override fun onSaveFailed(e: Exception) {
        // A failed save ends the busy state without changing uri or aiBitmap.
        binding.drawView.afterAutoSelfie()
    }

    override fun onSaveStarted() {
        binding.drawView.beforeAutoSelfie()
    }

    override fun onSaveSuccess(uri: Uri) {
        activity.aiBitmap=null
        CreateStickerActivity.start(activity, "", uri=uri, typeShape = activity.typeShape)
        activity.uri=activity.uriFirst
        // Unlike the other callbacks, drawView leaves the busy state only after navigation starts
        // and uri is restored.
        binding.drawView.afterAutoSelfie()
    }
}
