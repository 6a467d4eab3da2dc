/*
 * Glide target that adds each loaded bitmap to the sticker view as a new BODY sticker. It never
 * sets currentSticker, so the combined outline step does not remove these stickers.
 */
package com.norribex.emoijstich.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker

class StickerBitmapTarget(private val activity: CreateStickerActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val drawable = activity.bitmapToDrawable(activity, resource)
        val sticker = DrawableSticker(drawable).apply {
            type = Sticker.Type.BODY
        }
        activity.binding.stickerView.addSticker(sticker)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
