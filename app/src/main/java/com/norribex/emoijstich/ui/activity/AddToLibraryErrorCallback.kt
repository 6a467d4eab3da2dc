/*
 * Error handler for adding a pack to the library: it ignores the exception and posts a
 * BaseStickerStartRunnable to the activity's UI thread.
 */
package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.R
import com.trinhbx.base.extension.toastMessageLongTime

class AddToLibraryErrorCallback(private val activity: PackDetailActivity) : Function1<Exception?, Unit> {
    override fun invoke(error: Exception?) {
        activity.runOnUiThread(BaseStickerStartRunnable(activity, 4))
    }

    companion object {
        /**
         * Shows the download-failed message as a long toast.
         */
        fun showDownloadFailed(activity: PackDetailActivity) {
            activity.toastMessageLongTime(activity.getString(R.string.download_sticker_failed))
        }
    }
}
