/*
 * Callback that receives the cropped bitmap with its mask bitmap, or the failure's exception.
 */
package com.norribex.emoijstich.libs.cropShape

import android.graphics.Bitmap

interface OnCropListener {
    fun onSuccess(bitmap: Bitmap,maskBitmap:Bitmap)
    fun onFailure(e: Exception)
}
