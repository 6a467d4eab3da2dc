/*
 * Handles the outcome of saving the shape-cropped picture. On success, drawView and the activity's
 * aiBitmap are put back before the sticker editor opens with the saved Uri, and uri returns to
 * uriFirst afterwards. On failure, the loading cover is hidden and the user stays on this screen.
 */
package com.norribex.emoijstich.ui.activity

import android.net.Uri
import com.norribex.emoijstich.databinding.ActivityImageToolBinding
import com.norribex.emoijstich.ui.interfaces.BitmapSaveCallback

/**
 * Callback implementation for bitmap to URI conversion
 */
class ShapeCropSaveCallback(
    private val binding: ActivityImageToolBinding,
    private val activity: ImageToolActivity
) : BitmapSaveCallback {

    /**
     * Nothing happens when saving begins; any loading state stays as the caller set it.
     */
    override fun onSaveStarted() {
    }

    /**
     * Puts the original bitmap back and clears aiBitmap before opening the editor with the saved
     * Uri.
     */
    override fun onSaveSuccess(uri: Uri) {
        // setBitmap also drops the lasso and every erased stroke, so the view starts over on the
        // original picture.
        binding.drawView.setBitmap(activity.originalBitmap)
        activity.aiBitmap =null
        // Open the sticker editor with the saved image
        CreateStickerActivity.start(
            activity = activity,
            fromScreen = "",
            uri = uri,
            typeShape = activity.typeShape
        )
        // Resets uri to uriFirst after the editor has been started.
        activity.uri = activity.uriFirst

    }

    /**
     * On a failed save no editor is opened.
     */
    override fun onSaveFailed(e: Exception) {
        // afterAutoSelfie hides drawView's loading cover, so the screen can be used again.
        binding.drawView.afterAutoSelfie()
    }
}
