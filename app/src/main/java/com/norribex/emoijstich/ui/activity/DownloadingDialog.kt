/*
 * Builds and shows a download dialog that the user cannot dismiss, and returns it with its view
 * binding so the caller can update its views and must dismiss it itself.
 */
package com.norribex.emoijstich.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.norribex.emoijstich.databinding.DialogDownloadStickerBinding

internal fun createDialogDownloading(context: Context): Pair<AlertDialog, DialogDownloadStickerBinding> {
    val inflater = LayoutInflater.from(context)
    val binding = DialogDownloadStickerBinding.inflate(inflater)
    val dialog = AlertDialog.Builder(context).create()
    // Width is 60% of the screen, e.g. a 1080px-wide screen gives 648px.
    val dialogWidth = (context.resources.displayMetrics.widthPixels * 0.6).toInt()
    dialog.setCanceledOnTouchOutside(false)
    // Consume every key event so the dialog cannot be dismissed while downloading
    dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, _, _ -> true })
    dialog.setView(binding.root)
    dialog.show()
    // Window background and size are applied after show(), once the dialog's window has been set
    // up.
    dialog.window?.setBackgroundDrawable(
        ColorDrawable(android.graphics.Color.TRANSPARENT)
    )
    dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    return Pair(dialog, binding)
}
