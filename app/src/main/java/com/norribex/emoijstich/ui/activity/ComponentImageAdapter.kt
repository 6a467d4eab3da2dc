/*
 * Shows a grid of emoji component images, loading each bitmap from its path with Glide on first
 * bind and caching it on the model. A tap only flips isSelected flags and asks for the old and new
 * rows to rebind. The rebind, through bindImage, records the selected item, picks its highlight
 * and notifies EmojiCallback and the optional onItemSelected. reset() clears that selection and
 * sends the callbacks a copy without a bitmap.
 */
package com.norribex.emoijstich.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.MemeComponentImageModel
import com.norribex.emoijstich.databinding.ItemStickerBinding
import com.norribex.firebase_module.analytics.CemAnalytics
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.ui.BaseAdapter
import com.trinhbx.base.utils.SpacesItemDecoration

/**
 * The adapter keeps its own ArrayList copy of mData, but the models in it are the caller's
 * objects, so changes to isSelected and the cached image are visible to anyone else holding them.
 */
class ComponentImageAdapter(
    mData: List<MemeComponentImageModel>,
    private val emojiCallback: EmojiCallback,
    private val onItemSelected: ((data: MemeComponentImageModel) -> Unit)? = null
) : BaseAdapter<ItemStickerBinding, MemeComponentImageModel>(ArrayList(mData)) {


    /**
     * The item last bound as selected; clicks and reset() compare against its path, not its
     * identity.
     */
    private var itemSelected: MemeComponentImageModel? = null

    /**
     * Every marker the path contains fires its callback: for example, a path containing "face/3"
     * reaches onGlassesChanged. A null item, or a path with no marker, fires nothing.
     */
    private fun handleCallback(itemData: MemeComponentImageModel?) {
        if (itemData == null) return
        if (itemData.path.contains("shape/shape")) {
            emojiCallback.onShapeChanged(itemData)
        }
        if (itemData.path.contains("face/1")) {
            emojiCallback.onEyesChanged(itemData)
        }
        if (itemData.path.contains("face/2")) {
            emojiCallback.onLipChanged(itemData)
        }
        if (itemData.path.contains("face/3")) {
            emojiCallback.onGlassesChanged(itemData)
        }
        if (itemData.path.contains("face/4")) {
            emojiCallback.onEyeBrowChanged(itemData)
        }
        if (itemData.path.contains("face/5")) {
            emojiCallback.onHatChanged(itemData)
        }
        if (itemData.path.contains("face/6")) {
            emojiCallback.onDecorChanged(itemData)
        }
        if (itemData.path.contains("face/7")) {
            emojiCallback.onMustacheChanged(itemData)
        }

    }

    private fun bindImage(
        selectedItem: MemeComponentImageModel,
        binding: ItemStickerBinding,
        stickerAdapter: ComponentImageAdapter
    ) {
        // Nothing is drawn or enabled until a bitmap exists, so a row that is still loading keeps
        // the disabled state set in onBindData.
        selectedItem.image?.let {
            binding.image.setImageBitmap(it)
            binding.image.isEnabled = true
            // Every bind of a selected item stores it and fires the callbacks again, so a rebind
            // after scrolling repeats the notification.
            if (selectedItem.isSelected) {
                if (selectedItem.path.contains("shape/shape")) {
                    binding.image.setBackgroundResource(R.drawable.bg_sticker_component_selected)
                } else {
                    binding.image.setBackgroundResource(R.drawable.bg_sticker_component_selected_2)
                }
                stickerAdapter.itemSelected = selectedItem
                stickerAdapter.handleCallback(selectedItem)
                onItemSelected?.invoke(selectedItem)
            } else {
                binding.image.setBackgroundResource(R.drawable.bg_sticker_component_unselected)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no animator, the notifyItemChanged calls of a selection change rebind rows without
        // a change animation. The decoration is added only once, so repeated attaches do not stack
        // spacing.
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(SpacesItemDecoration(8.dpToPx()))
        }
    }

    fun reset() {
        val position = data.indexOfFirst { it.path == itemSelected?.path }
        data.getOrNull(position)?.apply {
            this.isSelected = false
        }
        // The callbacks get a copy with image null, leaving the list's item and its cached bitmap
        // untouched. With no selection, itemData is null and handleCallback does nothing.
        val itemData = itemSelected?.copy(image = null)
        handleCallback(itemData)
        itemSelected = null
        notifyItemChanged(position)
    }


    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemStickerBinding {
        return ItemStickerBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemStickerBinding, position: Int) {
        val itemData = data.getOrNull(position) ?: return
        // The row's current item, so a load that finishes after the row is rebound is not shown.
        binding.root.tag = itemData
        binding.progressBar.gone()
        binding.image.setPadding(8.dpToPx())
        binding.image.isEnabled = false

        // The first bind loads the bitmap and stores it on the model, so later binds of the same
        // item skip Glide and draw at once.
        if (itemData.image == null) {
            Glide.with(binding.image.context).asBitmap()
                .load(itemData.path)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        itemData.image = resource
                        if (binding.root.tag === itemData) bindImage(itemData, binding, this@ComponentImageAdapter)
                    }
                })
        } else {
           bindImage(itemData, binding, this)
        }

        binding.image.setOnSingleClickListener {
            // A tap on the item that is already selected logs nothing and changes nothing.
            if (itemSelected?.path == itemData.path) return@setOnSingleClickListener
            val eventName = if (itemData.path.contains("shape/shape")) {
                "Create_emoji_click_shape"
            } else {
                "Create_emoji_click_face"
            }

            CemAnalytics.logEventAndParams(binding.root.context, eventName)
            // The old item is unflagged before the new one is flagged. The rebinds that follow let
            // bindImage record the new selection and fire the callbacks.
            val oldPosition = data.indexOfFirst { it.path == itemSelected?.path }
            data.getOrNull(oldPosition)?.apply {
                this.isSelected = false
            }
            notifyItemChanged(oldPosition)
            itemData.isSelected = true
            notifyItemChanged(position)
        }
    }

}
