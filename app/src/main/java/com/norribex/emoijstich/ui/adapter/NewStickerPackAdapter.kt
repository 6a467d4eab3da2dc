/*
 * Shows sticker packs as a list or grid and keeps them in the `data` list inherited from
 * `BaseAdapter`. The add, move, remove and replace methods match packs by `idPack`. After each
 * change they send the matching RecyclerView notification, and the methods that change the item
 * count also report to the optional `Callback` whether the list is empty. When the adapter is
 * attached, the layout manager decides the display mode: a three-span grid turns on full-info
 * mode. `onBindData` reads that mode to show or hide the like and download counts, or to shrink
 * the text and padding. Binding also tints each item by position and loads its thumbnail with
 * Glide.
 */
package com.norribex.emoijstich.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.StickerPackModel
import com.norribex.emoijstich.databinding.ItemStickerPackNewBinding
import com.norribex.emoijstich.utils.getPackBackground
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.screenWidth
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setPaddingHorizontal
import com.trinhbx.base.extension.setRoundedHalfSize
import com.trinhbx.base.ui.BaseAdapter
import com.trinhbx.base.utils.SpacesItemDecoration

class NewStickerPackAdapter(
    private var callback: Callback? = null
) : BaseAdapter<ItemStickerPackNewBinding, StickerPackModel>() {
    /**
     * Compact mode scales the item's padding by this factor, so a 16px padding becomes 12px.
     */
    private val ratio = 0.75f
    /**
     * This is set only in `onAttachedToRecyclerView`, before any bind happens. It stays false,
     * which is compact mode, for linear layouts and for grids whose span count is not 3.
     */
    private var isFullInfoMode = false
    private var recyclerView: RecyclerView? = null
    /**
     * The scaled paddings are computed once, from the first compact bind, and reused. A recycled
     * view already carries the reduced padding, so it must not be scaled a second time. A value of
     * 0 in `start` means the paddings have not been computed yet.
     */
    private var start = 0
    private var top = 0
    private var end = 0
    private var bottom = 0

    /**
     * A null item is ignored. Both branches place the new pack at index 0, so the newest pack
     * shows first and matches `notifyItemInserted(0)`.
     */
    fun addItem(newItem: StickerPackModel?) {
        newItem ?: return
        if (data.isEmpty())
            data.add(newItem)
        else
            data.add(0, newItem)
        notifyItemInserted(0)
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    fun addItemIfNotExists(newItem: StickerPackModel?) {
        newItem ?: return
        // A pack whose `idPack` is already in the list is skipped, so the list never holds two
        // entries with the same id.
        if (data.find { newItem.idPack == it.idPack } != null)
            return
        addItem(newItem)
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    fun addItems(listMore: List<StickerPackModel>) {
        // The old count is captured before `addAll`, so the range covers only the new items. With
        // 4 items plus 3 new ones, this calls `notifyItemRangeInserted(4, 3)`.
        val start = itemCount
        data.addAll(listMore)
        notifyItemRangeInserted(start, itemCount - start)
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    /**
     * Any entry with the same `idPack` is removed, then the given item is inserted at index 0. If
     * no such entry exists, this simply prepends. Both a removal and an insertion may happen, so
     * the whole list is refreshed.
     */
    fun moveToTop(item: StickerPackModel?) {
        item ?: return
        val position = data.indexOfFirst { it.idPack == item.idPack }
        if (position in 0..<data.size) {
            data.removeAt(position)
        }
        if (data.isEmpty())
            data.add(item)
        else
            data.add(0, item)
        notifyDataSetChanged()
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Decoration and padding are added only when the RecyclerView has no decoration yet, so
        // attaching again does not stack the spacing.
        if (recyclerView.itemDecorationCount == 0) {
            val lm = recyclerView.layoutManager
            if (lm is GridLayoutManager) {
                isFullInfoMode = lm.spanCount == 3
                recyclerView.addItemDecoration(
                    SpacesItemDecoration(dpToPx(8), 0, dpToPx(8), dpToPx(16))
                )
                recyclerView.setPaddingHorizontal(dpToPx(8))
            } else {
                recyclerView.addItemDecoration(
                    SpacesItemDecoration(dpToPx(8), 0)
                )
            }
        }
        recyclerView.setHasFixedSize(true)
    }

    fun removeItem(item: StickerPackModel?) {
        item ?: return
        // `indexOfFirst` returns -1 when no pack matches, and the range check turns that into a
        // no-op.
        val position = data.indexOfFirst { it.idPack == item.idPack }
        if (position in 0..<data.size) {
            data.removeAt(position)
            notifyItemRemoved(position)
            callback?.onDataIsEmpty(itemCount <= 0)
        }
    }

    /**
     * A null list leaves the current data untouched. An empty list clears the data and reports it
     * as empty.
     */
    fun updateAll(newList: List<StickerPackModel>?) {
        newList ?: return
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    fun updateItem(item: StickerPackModel?) {
        item ?: return
        // Only the content changes, so the count stays the same and the empty-state callback is
        // not called.
        val position = data.indexOfFirst { it.idPack == item.idPack }
        if (position in 0..<data.size) {
            data[position] = item
            notifyItemChanged(position)
        }
    }

    override fun binding(
        inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean, viewType: Int
    ): ItemStickerPackNewBinding {
        return ItemStickerPackNewBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemStickerPackNewBinding, position: Int) {
        val item = data.getOrNull(position) ?: return
        // Visibility is set on every bind because recycled views may keep earlier state.
        binding.imvLike.visibility = if (isFullInfoMode) View.VISIBLE else View.GONE
        binding.tvAmountLike.visibility = if (isFullInfoMode) View.VISIBLE else View.GONE
        binding.imvDownload.visibility = if (isFullInfoMode) View.VISIBLE else View.GONE
        binding.tvAmountDownload.visibility = if (isFullInfoMode) View.VISIBLE else View.GONE
        // The compact-mode changes are never reverted. This is fine because the mode is fixed once
        // the adapter is attached.
        if (!isFullInfoMode) {
            binding.tvPackName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.tvAmountSticker.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            if (start == 0) {
                start = (ratio * binding.root.paddingStart).toInt()
                top = (ratio * binding.root.paddingTop).toInt()
                end = (ratio * binding.root.paddingEnd).toInt()
                bottom = (ratio * binding.root.paddingBottom).toInt()
            }
            binding.root.setPadding(start, top, end, bottom)
            (binding.tvPackName.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = dpToPx(5)
            }
        }
        binding.tvPackName.text = item.packName
        binding.tvAmountSticker.text = "${item.amountSticker} Sticker"
        binding.tvAmountLike.text = item.amountLike
        binding.tvAmountDownload.text = item.amountDownload
        // The background is written back into the model and depends on the current position, so it
        // changes when items move.
        item.background = getPackBackground(position)
        binding.imvLike.setRoundedHalfSize()
        binding.imvDownload.setRoundedHalfSize()
        // The click reports the item captured at bind time. Items moved without a rebind keep
        // their old item.
        binding.root.setOnSingleClickListener {
            callback?.onItemSelectedListener(item)
        }
        // Tints cycle through five top/bottom colour pairs. For example, position 7 gives 7 % 5 =
        // 2, which selects the third pair.
        when (position % 5) {
            0 -> {
                binding.bgPackThumb.backgroundTintList =
                    ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_1)
                binding.layoutTextInfo.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context, R.color.item_color_bottom_1
                )
            }

            1 -> {
                binding.bgPackThumb.backgroundTintList =
                    ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_2)
                binding.layoutTextInfo.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context, R.color.item_color_bottom_2
                )
            }

            2 -> {
                binding.bgPackThumb.backgroundTintList =
                    ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_3)
                binding.layoutTextInfo.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context, R.color.item_color_bottom_3
                )
            }

            3 -> {
                binding.bgPackThumb.backgroundTintList =
                    ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_4)
                binding.layoutTextInfo.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context, R.color.item_color_bottom_4
                )
            }

            4 -> {
                binding.bgPackThumb.backgroundTintList =
                    ContextCompat.getColorStateList(binding.root.context, R.color.item_color_top_5)
                binding.layoutTextInfo.backgroundTintList = ContextCompat.getColorStateList(
                    binding.root.context, R.color.item_color_bottom_5
                )
            }
        }
        // Custom packs load from `avatarPath`; all other packs load from `thumb`.
        val url = if (item.isCustomPack) item.avatarPath else item.thumb
        // The decoded image is limited to half the screen width. If loading fails,
        // `ic_pack_preview` is shown instead.
        Glide.with(binding.root).load(url).override(binding.root.context.screenWidth() / 2)
            .error(R.drawable.ic_pack_preview).into(binding.imvPackThumb)
    }

    /**
     * Only `onItemSelectedListener` must be implemented, since `onDataIsEmpty` has an empty
     * default body.
     */
    interface Callback {
        fun onDataIsEmpty(isEmpty: Boolean) {}
        fun onItemSelectedListener(pack: StickerPackModel)
    }
}
