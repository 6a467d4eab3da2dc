/*
 * Glide target for the outline image. It shows the loaded bitmap in both outline image views with
 * center crop. It then wraps the bitmap in a FACE sticker, records that sticker as
 * activity.currentSticker and adds it to the sticker view. Clearing the load does nothing.
 */
package com.norribex.emoijstich.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.emoijstich.databinding.ActivityCreateStickerBinding
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker

class OutlineBitmapTarget(
    private val binding: ActivityCreateStickerBinding,
    private val activity: CreateStickerActivity
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        binding.imgOutline.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.imgOutline.setImageBitmap(resource)
        binding.imgOutline2.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.imgOutline2.setImageBitmap(resource)
        val drawable = activity.bitmapToDrawable(binding.imgOutline.context, resource)
        val sticker = DrawableSticker(drawable)
        // This is the sticker that addCombinedOutlineSticker later removes before it adds the
        // combined outline sticker.
        activity.currentSticker = sticker
        sticker.type = Sticker.Type.FACE
        binding.stickerView.addSticker(sticker)
    }

    /**
     * With an empty body, both image views keep the bitmap after the request is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
