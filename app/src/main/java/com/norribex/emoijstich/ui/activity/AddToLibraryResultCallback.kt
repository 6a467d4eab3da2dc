/*
 * Reports the outcome of a pack download on the UI thread. Success broadcasts the pack locally and
 * shows an added message; failure shows a failed message.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Intent
import com.norribex.emoijstich.R
import com.trinhbx.base.extension.sendLocalBroadcast
import com.trinhbx.base.extension.toastMessageLongTime

class AddToLibraryResultCallback(private val activity: PackDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(addSuccess: Boolean) {
        // All of this work, toasts included, is posted to the UI thread whichever thread delivers
        // the result.
        activity.runOnUiThread {
            if (addSuccess) {
                // Listeners for ACTION_UPDATE_TAB_DOWNLOAD get the pack under EXTRA_PACK. When
                // addSuccess is false nothing is broadcast.
                val intent = Intent("ACTION_UPDATE_TAB_DOWNLOAD")
                intent.putExtra("EXTRA_PACK", activity.stickerPack)
                activity.sendLocalBroadcast(intent)
                activity.toastMessageLongTime(activity.getString(R.string.added_to_library))
            } else
                activity.toastMessageLongTime(activity.getString(R.string.download_sticker_failed))
        }
    }
}
