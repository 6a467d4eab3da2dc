/*
 * Removes the background from the activity's original bitmap and shows each result in the drawing
 * view. Collection brackets the work with the draw view's before and after hooks. Each emitted
 * bitmap is handed to BitmapUtility, which reports a uri stored on the activity, and is also kept
 * as aiBitmap.
 */
package com.norribex.emoijstich.ui.activity

import android.net.Uri
import com.norribex.emoijstich.databinding.ActivityImageToolBinding
import com.norribex.emoijstich.ui.interfaces.BitmapSaveCallback
import com.norribex.emoijstich.utils.BitmapUtility
import dev.eren.removebg.RemoveBg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun removeBackground(activity: ImageToolActivity, binding: ActivityImageToolBinding) {
    // The flow is collected on Main because the hooks and setBitmap touch views.
    withContext(Dispatchers.Main){
        RemoveBg(activity)
            .clearBackground(activity.originalBitmap)
            .onStart {
                binding.drawView.beforeAutoSelfie()
            }
            .onCompletion {
                // onCompletion also fires on error or cancellation.
                binding.drawView.afterAutoSelfie()
            }
            .collect {
                BitmapUtility.bitmapToUri(activity,it,object :BitmapSaveCallback{
                    override fun onSaveSuccess(uri: Uri) {
                        // On failure the activity's uri keeps its previous value.
                        activity.uri=uri
                    }

                    override fun onSaveFailed(e: Exception) {

                    }

                    override fun onSaveStarted() {

                    }
                })
                activity.aiBitmap=it
                binding.drawView.setBitmap(it)
            }
    }

}
