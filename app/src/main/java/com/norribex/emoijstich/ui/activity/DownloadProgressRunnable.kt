package com.norribex.emoijstich.ui.activity

import com.norribex.emoijstich.databinding.DialogDownloadStickerBinding
import kotlin.jvm.internal.Ref

// Runs one of the two progress updates of the download dialog, chosen by kind.
class DownloadProgressRunnable(
    val countRef: Ref.IntRef,
    val totalRef: Ref.IntRef,
    val binding: DialogDownloadStickerBinding,
    val activity: PackDetailActivity,
    val onDone: () -> Unit,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Kind 0 runs the save update and every other value the copy update, with both reading the
        // same count and total refs.
        when (kind) {
            0 -> PackDetailActivity.updateSaveProgress(countRef, totalRef, binding, activity, onDone)
            else -> PackDetailActivity.updateCopyProgress(countRef, totalRef, binding, activity, onDone)
        }
    }
}
