/*
 * Shows ImageSelect items as thumbnail cards, backed by BaseAdapter's data list. addItem, addItems
 * and updateAll change that list, send the matching notify call, and then report through
 * Callback.onDataIsEmpty whether the list is now empty. When attached, it adds spacing once: grid
 * spacing plus horizontal padding for a GridLayoutManager, or a simpler decoration otherwise. Each
 * bind shrinks the card padding, wires a click that hands the image to the callback, and loads the
 * thumbnail with Glide.
 */
package com.norribex.emoijstich.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.ImageSelect
import com.norribex.emoijstich.databinding.ItemGalleryBinding
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.screenWidth
import com.trinhbx.base.extension.setOnSingleClickListener
import com.trinhbx.base.extension.setPaddingHorizontal
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.ui.BaseAdapter
import com.trinhbx.base.utils.SpacesItemDecoration

class GalleryPackAdapter(
    private var callback: Callback? = null,
) : BaseAdapter<ItemGalleryBinding, ImageSelect>() {

    private var recyclerView: RecyclerView? = null
    /**
     * True only when the attached layout is a grid with three spans.
     */
    private var isFullInfoMode = false
    private val ratio = 0.75f
    /**
     * Cached scaled padding values; they stay 0 until the first bind fills them.
     */
    private var top = 0
    private var start = 0
    private var end = 0
    private var bottom = 0

    fun addItem(newItem: ImageSelect?) {
        if (newItem == null) return
        // Both branches put the new item at the front, so notifyItemInserted(0) always matches.
        if (data.isEmpty()) data.add(newItem) else data.add(0, newItem)
        notifyItemInserted(0)
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    fun addItems(listMore: List<ImageSelect>) {
        // The count is read before addAll so it serves as the insert start, e.g. 10 existing plus
        // 5 new gives notifyItemRangeInserted(10, 5).
        val size = itemCount
        data.addAll(listMore)
        println("Da vao day: " + (itemCount - size))
        notifyItemRangeInserted(size, itemCount - size)
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Skipping when a decoration already exists keeps repeated attaches from stacking extra
        // spacing.
        if (recyclerView.itemDecorationCount == 0) {
            if (recyclerView.layoutManager is GridLayoutManager) {
                isFullInfoMode = (recyclerView.layoutManager as GridLayoutManager).spanCount == 3
                recyclerView.addItemDecoration(SpacesItemDecoration(8.dpToPx(), 0, 8.dpToPx(), 16.dpToPx()))
                recyclerView.setPaddingHorizontal(8.dpToPx())
            } else {
                recyclerView.addItemDecoration(SpacesItemDecoration(8.dpToPx(), 0))
            }
        }
        recyclerView.setHasFixedSize(true)
    }

    fun updateAll(newList: List<ImageSelect>?) {
        // A null list leaves the data untouched, while an empty list clears it and reports empty.
        if (newList == null) return
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int,
    ): ItemGalleryBinding {
        return ItemGalleryBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemGalleryBinding, position: Int) {
        val pack =
            data.getOrNull(position)
        if (pack == null) {
            // A position outside data binds nothing.
            return
        }
        // Padding is scaled once from the layout's original values
        if (start == 0) {
            // Caching matters because recycled roots already carry reduced padding, and rescaling
            // them would shrink it again; e.g. 16px becomes 12px. If the scaled start comes out as
            // 0, the values are recomputed on every bind.
            start = (binding.root.paddingStart * ratio).toInt()
            top = (binding.root.paddingTop * ratio).toInt()
            end = (binding.root.paddingEnd * ratio).toInt()
            bottom = (binding.root.paddingBottom * ratio).toInt()
        }
        binding.root.setBackgroundResource(R.drawable.bg_pack_common_small)
        binding.root.setPadding(start, top, end, bottom)
        binding.root.setOnSingleClickListener {
            callback?.onItemSelectedListener(pack)
        }

        val path = pack.path
        // The image is decoded at half the screen width, and ic_pack_preview is shown if loading
        // fails.
        Glide.with(binding.root)
            .load(path)
            .override(binding.root.context.screenWidth() / 2)
            .error(R.drawable.ic_pack_preview)
            .into(binding.imvPackThumb)
        binding.imvPackThumb.setRadius(16)
    }

    interface Callback {
        fun onItemSelectedListener(pack: ImageSelect)
        /**
         * The empty default body means implementers only have to handle selection.
         */
        fun onDataIsEmpty(isEmpty: Boolean) {}
    }

}
