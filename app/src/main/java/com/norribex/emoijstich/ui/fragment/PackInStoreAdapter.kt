/*
 * Shows store sticker packs as rows, with a shimmering placeholder for entries whose pack is not
 * loaded yet and a filled card once it is. Callers either replace the whole list with updateAll or
 * swap one entry, matched by packId, with updateItem. Taps on a loaded row or its purchase area go
 * to the Listener.
 */
package com.norribex.emoijstich.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackInStoreModel
import com.norribex.emoijstich.databinding.ItemPackInStoreBinding
import com.norribex.emoijstich.ui.adapter.StickerAdapter
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.gone
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.visible
import com.trinhbx.base.ui.BaseAdapter
import com.trinhbx.base.utils.SpacesItemDecoration

class PackInStoreAdapter(private val listener: Listener) :
    BaseAdapter<ItemPackInStoreBinding, StickerPackInStoreModel>() {

    interface Listener {
        fun onItemClicked(pack: StickerPackInStoreModel)
        fun onItemPurchaseClicked(pack: StickerPackInStoreModel)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Adding the spacing only when the RecyclerView has no decorations keeps gaps from
        // doubling if the adapter is attached again.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(SpacesItemDecoration(16.dpToPx(), 8.dpToPx()))
        }
    }

    fun updateAll(newList: List<StickerPackInStoreModel>?) {
        // A null list leaves the current rows as they are instead of clearing them.
        if (newList == null) return
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
    }

    fun updateItem(newItem: StickerPackInStoreModel?) {
        if (newItem == null) return
        // Only the first entry with the same packId is replaced. An unknown id gives -1, which the
        // range check rejects, so nothing changes.
        val index = data.indexOfFirst { it.packId == newItem.packId }
        if (index >= 0 && index < data.size) {
            data[index] = newItem
            notifyItemChanged(index)
        }
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemPackInStoreBinding {
        return ItemPackInStoreBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemPackInStoreBinding, position: Int) {
        // A position past the end of data leaves the recycled views untouched.
        val itemData = data.getOrNull(position) ?: return
        binding.viewBg.setBackgroundResource(itemData.background)
        // Invisible rather than gone keeps the purchase area's space, so the row does not reflow
        // when its pack arrives.
        binding.layoutPurchase.isInvisible = itemData.pack == null
        if (itemData.pack != null) {
            binding.viewBg.elevation = 0f
            binding.viewBg.hideShimmer()
            binding.tvPackName.text = itemData.pack!!.packName
            binding.tvAmountSticker.setText(itemData.pack!!.amountSticker)
            binding.tvAmountDownload.setText(itemData.pack!!.amountDownload)
            binding.tvAmountLike.setText(itemData.pack!!.amountLike)
            Glide.with(binding.root)
                .asBitmap()
                .load(itemData.pack?.thumb)
                .into(binding.imgPackPreview)
            // Click handlers are set again on every bind because views are recycled between items.
            binding.root.setOnSingleClickListener {
                listener.onItemClicked(itemData)
            }
            binding.layoutPurchase.setOnSingleClickListener {
                listener.onItemPurchaseClicked(itemData)
            }
            // A purchased pack disables the purchase area, so its click no longer reaches the
            // listener.
            binding.layoutPurchase.isEnabled = !itemData.isPurchased
            if (itemData.isPurchased) {
                binding.tvPrice.gone()
                binding.ivLockPack.setImageResource(R.drawable.ic_unlocked)
            } else {
                binding.tvPrice.visible()
                binding.ivLockPack.setImageResource(R.drawable.ic_is_pack_vip)
            }
            // Each bind builds a new StickerAdapter. A null sticker list sets the nested adapter
            // to null, which clears the previous item's stickers.
            binding.rvStickerInPack.adapter = itemData.stickersInPack?.let { StickerAdapter(it) }
        } else {
            // Placeholder item while the pack is still loading; a tap on it does nothing
            binding.root.setOnClickListener(null)
            binding.viewBg.showShimmer(true)
            binding.viewBg.elevation = 10f
        }
    }

}
