/*
 * Binds the packs held in data to cards: updateAll replaces the list and addItems appends more
 * rows after the existing ones. The callback is optional; when none is given, taps do nothing.
 */
package com.norribex.emoijstich.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.ItemStickerPackBinding
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.ui.BaseAdapter

/**
 * Lists sticker packs, one item_sticker_pack card each: preview, name and the sticker, like and
 * download counts. A tap reports the pack to the callback.
 */
class StickerPackAdapter(
    private val callback: Callback? = null
) : BaseAdapter<ItemStickerPackBinding, StickerPackModel>() {

    fun updateAll(newList: List<StickerPackModel>?) {
        // A null list leaves the contents untouched, while an empty list clears them.
        newList ?: return
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }

    fun addItems(listMore: List<StickerPackModel>) {
        // The count is read before addAll, so the inserted range starts at the old size. With 10
        // rows and 5 more, positions 10 to 14 are announced.
        val start = itemCount
        data.addAll(listMore)
        notifyItemRangeInserted(start, listMore.size)
    }

    override fun binding(
        inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean, viewType: Int
    ): ItemStickerPackBinding {
        return ItemStickerPackBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemStickerPackBinding, position: Int) {
        // A position past the end of data skips the bind instead of throwing.
        val item = data.getOrNull(position) ?: return
        binding.imgPackBackground.setBackgroundResource(item.background)
        binding.tvPackName.text = item.packName
        binding.tvAmountSticker.text = item.amountSticker
        binding.tvAmountLike.text = item.amountLike
        binding.tvAmountDownload.text = item.amountDownload
        // A thumb that fails to load falls back to ic_pack_preview.
        Glide.with(binding.root).load(item.thumb).error(R.drawable.ic_pack_preview)
            .into(binding.imgPackPreview)
        // The lambda captures this bind's item, so a recycled card reports the pack it shows now.
        binding.root.setOnSingleClickListener { callback?.onItemSelectedListener(item) }
    }

    interface Callback {
        fun onItemSelectedListener(pack: StickerPackModel)
    }
}
