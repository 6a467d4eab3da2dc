/*
 * Handles the result of a shape crop on the image tool screen. On success it shows the cropped
 * bitmap in drawView, passes the bitmap to BitmapUtility.bitmapToUri with a ShapeCropSaveCallback,
 * and hides cropView. On failure it prints the stack trace and shows the error message in a toast.
 * Both paths call afterAutoSelfie on drawView.
 */
package com.norribex.emoijstich.ui.activity

import android.graphics.Bitmap
import android.widget.Toast
import com.norribex.emoijstich.databinding.ActivityImageToolBinding
import com.norribex.emoijstich.libs.cropShape.OnCropListener
import com.norribex.emoijstich.utils.BitmapUtility
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageCropListener(
    private val binding: ActivityImageToolBinding,
    private val activity: ImageToolActivity
) : OnCropListener {
    /**
     * Shows the cropped bitmap in drawView, then saves it to a Uri; ShapeCropSaveCallback opens the
     * editor after the save.
     */
    override fun onSuccess(
        bitmap: Bitmap,
        maskBitmap: Bitmap
    ) {
        binding.drawView.visible()
        binding.drawView.setBitmap(bitmap)
        binding.drawView.afterAutoSelfie()

        BitmapUtility.bitmapToUri(
            context = activity,
            bitmap = bitmap,
            callback = ShapeCropSaveCallback(binding, activity)
        )
        // cropView is hidden as soon as bitmapToUri returns, not from inside its callback.
        binding.cropView.gone()
    }


    override fun onFailure(e: Exception) {
        e.printStackTrace()
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // Toasts must be created on the main thread, hence the
                // withContext(Dispatchers.Main).
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.drawView.afterAutoSelfie()
    }

}
