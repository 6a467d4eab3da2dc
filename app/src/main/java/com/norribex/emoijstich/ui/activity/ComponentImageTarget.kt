package com.norribex.emoijstich.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.emoijstich.data.model.MemeComponentImageModel
import com.norribex.emoijstich.databinding.ItemStickerBinding
import com.norribex.emoijstich.ui.activity.CreateMemeActivity.ComponentImageAdapter

/**
 * Glide target that stores the loaded bitmap on its list item, then re-runs the adapter's bind
 * logic for that item at the position captured when the load started, if the row still shows it.
 */
class ComponentImageTarget(
    private val itemData: MemeComponentImageModel,
    private val binding: ItemStickerBinding,
    private val adapter: ComponentImageAdapter,
    private val activity: CreateMemeActivity,
    private val position: Int
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        itemData.image = resource
        // Store the loaded bitmap, then run the item's bind logic with it
        if (binding.root.tag === itemData) adapter.bindLoadedImage(
            itemData,
            binding,
            adapter,
            activity,
            position
        )
    }

    /**
     * Nothing is released here, so itemData.image keeps the bitmap after the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
