// Stand-in for dev.eren.removebg's RemoveBg: no model; clears the pixels that the stand-in SegmentationMask counts as background.
package dev.eren.removebg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.vision.segmentation.SegmentationMask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RemoveBg(context: Context) {

    /** Emits a copy of [bitmap] whose background is transparent, or null when there is no bitmap. */
    fun clearBackground(bitmap: Bitmap?): Flow<Bitmap?> = flow {
        if (bitmap == null) {
            emit(null)
            return@flow
        }
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val mask = SegmentationMask(result).buffer
        for (y in 0 until result.height) {
            for (x in 0 until result.width) {
                if (mask.getFloat() < 0.5f) result.setPixel(x, y, Color.TRANSPARENT)
            }
        }
        emit(result)
    }.flowOn(Dispatchers.Default)
}
