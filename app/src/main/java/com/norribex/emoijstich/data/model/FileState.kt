/*
 * Sealed states for loading files: idle, loading, success carrying the selected images, or failure
 * with a message.
 */
package com.norribex.emoijstich.data.model

import androidx.annotation.Keep

@Keep
sealed class FileState {
    object Default : FileState()
    object Loading : FileState()
    data class Success(val listImageSelect: List<ImageSelect>) : FileState()
    data class Error(val message: String) : FileState()
}
