package com.norribex.emoijstich.utils

import java.io.IOException

interface DownloadFileCallback {
    /**
     * Every method defaults to a no-op, so implementers override only what they need.
     */
    fun onDownloadSuccess(file: String) {}
    fun onDownloadFail(e: IOException?) {}
    fun onProgressUpdate(progress: Int) {}
}
