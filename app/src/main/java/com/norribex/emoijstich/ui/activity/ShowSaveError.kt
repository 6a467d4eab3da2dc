/*
 * Shows an exception's message in a short toast, switching to the main thread from any coroutine.
 */
package com.norribex.emoijstich.ui.activity

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showSaveError(activity: ImageToolActivity, e: Exception) {
    withContext(Dispatchers.Main){
        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
    }
}
