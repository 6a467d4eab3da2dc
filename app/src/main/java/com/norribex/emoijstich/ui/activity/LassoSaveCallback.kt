/*
 * Handles save results for ImageToolActivity. beforeAutoSelfie and afterAutoSelfie on drawView
 * bracket the save. On success, the callback clears the activity's aiBitmap and opens
 * CreateStickerActivity with the saved uri and the activity's typeShape.
 */
package com.norribex.emoijstich.ui.activity

import android.net.Uri
import com.norribex.emoijstich.databinding.ActivityImageToolBinding
import com.norribex.emoijstich.ui.interfaces.BitmapSaveCallback

class LassoSaveCallback(private val binding: ActivityImageToolBinding,private val activity: ImageToolActivity):BitmapSaveCallback{
    override fun onSaveFailed(e: Exception) {
        // Failure also ends the busy state started in onSaveStarted.
        binding.drawView.afterAutoSelfie()
    }

    override fun onSaveStarted() {
        binding.drawView.beforeAutoSelfie()
    }

    override fun onSaveSuccess(uri: Uri) {
        binding.drawView.afterAutoSelfie()
        activity.aiBitmap=null
        // Passes an empty string as the second argument, along with the uri just saved.
        CreateStickerActivity.start(activity, "", uri=uri, typeShape = activity.typeShape)
        // Restores uri to uriFirst once the saved uri has been passed to CreateStickerActivity.
        activity.uri=activity.uriFirst
    }
}
