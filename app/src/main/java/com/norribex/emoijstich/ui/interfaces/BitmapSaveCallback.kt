/*
 * Callback contract for a bitmap save: it reports start, the resulting Uri, or the exception.
 */
package com.norribex.emoijstich.ui.interfaces

import android.net.Uri

interface BitmapSaveCallback {
    fun onSaveStarted()
    fun onSaveSuccess(uri: Uri)
    fun onSaveFailed(e: Exception)
}
