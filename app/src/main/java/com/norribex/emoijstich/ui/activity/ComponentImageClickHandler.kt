/*
 * Handles a tap on one component image in the meme editor. It first logs an analytics event with
 * the item's type. When the adapter is in single mode, it clears the previous selection held in
 * activity.oldBodyView, marks this item selected and refreshes both rows. Otherwise it wraps the
 * loaded bitmap in a DrawableSticker and adds it to the activity's sticker view.
 */
package com.norribex.emoijstich.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.MemeComponentImageModel
import com.norribex.emoijstich.databinding.ItemStickerBinding
import com.norribex.emoijstich.ui.activity.CreateMemeActivity.ComponentImageAdapter
import com.norribex.firebase_module.analytics.CemAnalytics
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker

// Click handler for component image item
class ComponentImageClickHandler(
    private val itemData: MemeComponentImageModel,
    private val adapter: ComponentImageAdapter,
    private val activity: CreateMemeActivity,
    private val position: Int,
    private val binding: ItemStickerBinding,
    private val resource: Bitmap
) : (View) -> Unit {
    override fun invoke(view: View) {
        // BODY and FACE are logged by name. Every other type, including a null type, goes to else
        // and logs DECOR.
        val itemType = when (itemData.type) {
            Sticker.Type.BODY, Sticker.Type.FACE -> itemData.type?.name
            else -> "DECOR"
        } ?: ""
        CemAnalytics.logEventAndParams(
            view.context,
            "Create_meme_click_item",
            hashMapOf(
                "ITEM_TYPE" to itemType
            )
        )
        if (adapter.isSingle) {
            // Unselect the previously selected item
            activity.oldBodyView?.second?.setBackgroundResource(R.drawable.bg_sticker_component_unselected)
            activity.oldBodyView?.first?.isSelected = false
            // The old row is found by matching path. An index of -1 means it is not in the current
            // data, so no row is refreshed.
            adapter.data.indexOfFirst { it.path == activity.oldBodyView?.first?.path }.let {
                if (it >= 0) adapter.notifyItemChanged(it)
            }
            // Set new selected
            itemData.isSelected = true
            adapter.notifyItemChanged(position)
        } else {
            val sticker = DrawableSticker(BitmapDrawable(binding.root.context.resources, resource)).apply {
                // A null item type keeps the DrawableSticker's default type.
                type = itemData.type ?: type
            }
            activity.binding.stickerView.addSticker(sticker)
        }
    }
}
