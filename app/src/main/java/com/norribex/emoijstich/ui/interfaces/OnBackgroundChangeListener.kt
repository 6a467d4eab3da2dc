/*
 * Callback contract for a background change, which yields a Bitmap or an exception.
 */
package com.norribex.emoijstich.ui.interfaces

import android.graphics.Bitmap

interface OnBackgroundChangeListener {
    fun onSuccess(bitmap: Bitmap)
    fun onFailed(exception: Exception)
}
