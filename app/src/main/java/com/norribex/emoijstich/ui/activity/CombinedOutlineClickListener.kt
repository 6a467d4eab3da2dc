/*
 * Handles the sticker editor's outline/done button, with activity.isShowOutline choosing the
 * action. When the outline is shown, the click clears that flag, resets the outline button, posts
 * StickerInitRunnable on imgOutline and fades the outline panel out. Otherwise it logs a done
 * event, shows the full-screen loader and passes the sticker view's bitmap to saveSticker. The
 * companion function snapshots both outline image views and joins them with
 * BitmapUtility.combineBitmapsWithPadding. It then swaps activity.currentSticker on the sticker
 * view for a BODY sticker built from the result.
 */
package com.norribex.emoijstich.ui.activity

import android.view.View
import com.norribex.emoijstich.databinding.ActivityCreateStickerBinding
import com.norribex.emoijstich.extension.fadeOut
import com.norribex.emoijstich.utils.BitmapUtility
import com.norribex.firebase_module.analytics.CemAnalytics
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import timber.log.Timber

class CombinedOutlineClickListener(
    private val activity: CreateStickerActivity,
    private val binding: ActivityCreateStickerBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
            if (activity.isShowOutline) {
                // Clearing the flag first means the next click takes the save branch.
                activity.isShowOutline = false
                binding.layoutMenuEdit.btnOutline.setState(false)
                // Merge both outline images into one sticker once the view has been laid out
                binding.imgOutline.post(StickerInitRunnable(activity, binding, 0))
                binding.layoutOutline.fadeOut()
            } else {
                CemAnalytics.logEventAndParams(
                    binding.root.context,
                    "Create_sticker_edit_click_done"
                )
                activity.showPopupFullScreenLoading()
                // The canvas is drawn on the main thread; saveSticker writes it on the IO dispatcher.
                activity.saveSticker(binding.stickerView.createBitmap(), "Sticker")
            }
    }

    companion object {
        @JvmStatic
        fun addCombinedOutlineSticker(
            activity: CreateStickerActivity,
            binding: ActivityCreateStickerBinding
        ) {
            val bitmap1 = activity.getBitmapFromView(binding.imgOutline)
            val bitmap2 = activity.getBitmapFromView(binding.imgOutline2)
            // If either view yields no bitmap, the sticker view and currentSticker stay unchanged
            // and only an error is logged.
            if (bitmap1 != null && bitmap2 != null) {
                val combinedBitmap = BitmapUtility.combineBitmapsWithPadding(bitmap1, bitmap2)
                val drawable = activity.bitmapToDrawable(activity, combinedBitmap)
                // The previous current sticker is removed before the combined one is added, so the
                // combined image replaces it instead of sitting beside it.
                binding.stickerView.remove(activity.currentSticker)
                val sticker = DrawableSticker(drawable)
                // Pointing currentSticker at the new sticker lets a later call remove this one in
                // turn.
                activity.currentSticker = sticker
                sticker.type = Sticker.Type.BODY
                binding.stickerView.addSticker(sticker)
            } else {
                Timber.tag("StickerError")
                    .e("Bitmap is still null, cannot create DrawableSticker")
            }
        }
    }
}
