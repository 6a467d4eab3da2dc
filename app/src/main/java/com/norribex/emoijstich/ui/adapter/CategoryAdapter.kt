/*
 * Lists categories through a shared base adapter, binding each row with a thumbnail, a name and
 * one of four backgrounds chosen by position. When it is attached it configures the RecyclerView:
 * spacing decorations, horizontal padding for grids, and a fixed size. The mutation methods edit
 * the inherited data list in place, match entries by id, and notify the narrowest change they can.
 * Most of them then tell the callback whether the list is empty. Taps hand the bound category
 * itself to the callback rather than a position.
 */
package com.norribex.emoijstich.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.model.CategoryModel
import com.norribex.emoijstich.databinding.ItemListCategoryBinding
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.setPaddingHorizontal
import com.trinhbx.base.ui.BaseAdapter
import com.trinhbx.base.utils.SpacesItemDecoration

class CategoryAdapter(callback: Callback? = null) : BaseAdapter<ItemListCategoryBinding, CategoryModel>() {

    /**
     * Nullable, so the adapter works with no listener; every use goes through a safe call.
     */
    private var callback: Callback? = callback

    private var isFullInfoMode: Boolean = false

    private var recyclerView: RecyclerView? = null

    /**
     * Keeps a reference to the RecyclerView it is attached to and sets up spacing there.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Adding decorations only when none exist keeps spacing from stacking when the adapter is
        // attached again.
        if (recyclerView.itemDecorationCount == 0) {
            if (recyclerView.layoutManager is GridLayoutManager) {
                // True only for a GridLayoutManager with exactly three spans.
                this.isFullInfoMode =
                    (recyclerView.layoutManager as GridLayoutManager).spanCount == 3
                recyclerView.addItemDecoration(
                    SpacesItemDecoration(
                        8.dpToPx(),
                        0,
                        8.dpToPx(),
                        16.dpToPx()
                    )
                )
                recyclerView.setPaddingHorizontal(8.dpToPx())
            } else {
                recyclerView.addItemDecoration(SpacesItemDecoration(8.dpToPx(), 0))
            }
        }
        // Tells RecyclerView that content changes do not resize the list itself, so it can skip a
        // full relayout on item changes.
        recyclerView.setHasFixedSize(true)
    }


    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ) = ItemListCategoryBinding.inflate(inflater, parent, attachToParent)

    override fun onBindData(binding: ItemListCategoryBinding, position: Int) {
        // Quietly binds nothing if the position is beyond the data.
        val itemData = data.getOrNull(position) ?: return
        binding.apply {
            Glide.with(binding.root.context)
                .load(itemData.avatarUrl)
                .error(R.drawable.ic_pack_preview)
                .into(imvCategoryThumb)
            // Captures itemData at bind time, so a tap reports the category this row last showed.
            root.setOnClickListener { callback?.onItemSelectedListener(itemData) }
            // Position 5 gives 5 % 4 = 1 and selects bg_category_item_2.
            when (position % 4) {
                0 -> {
                    binding.bgCategoryThumb.setBackgroundResource(R.drawable.bg_category_item_1)
                }
                1 -> {
                    binding.bgCategoryThumb.setBackgroundResource(R.drawable.bg_category_item_2)
                }
                2 -> {
                    binding.bgCategoryThumb.setBackgroundResource(R.drawable.bg_category_item_3)
                }
                3 -> {
                    binding.bgCategoryThumb.setBackgroundResource(R.drawable.bg_category_item_4)
                }
            }
            tvCategoryName.text = itemData.name
        }
    }

    fun addItem(newItem: CategoryModel?) {
        if (newItem == null) return
        // Both branches put the item first, so the single insert notification at index 0 is
        // correct either way.
        if (data.isEmpty()) {
            data.add(newItem)
        } else {
            data.add(0, newItem)
        }
        notifyItemInserted(0)
        callback?.onDataIsEmpty(itemCount <= 0)
    }

    /**
     * Adds only when no existing entry has the same id; a duplicate id is ignored with no
     * notification.
     */
    fun addItemIfNotExists(newItem: CategoryModel?) {
        if (newItem == null) return
        var targetItem: CategoryModel? = null
        for (item in data) {
            if (newItem.id == item.id) {
                targetItem = item
                break
            }
        }
        if (targetItem == null) {
            addItem(newItem)
            callback?.onDataIsEmpty(this.itemCount <= 0)
        }
    }

    fun addItems(listMore: List<CategoryModel>) {
        val preCount = itemCount
        data.addAll(listMore)
        // Notifies just the appended range; for example 3 rows plus 2 new ones reports an insert
        // of 2 starting at index 3.
        notifyItemRangeInserted(preCount, (itemCount - preCount))
        callback?.onDataIsEmpty(this.itemCount <= 0)
    }

    /**
     * Replaces the first entry with a matching id in place; an item with an unknown id changes
     * nothing.
     */
    fun updateItem(item: CategoryModel?) {
        if (item == null) return
        var targetPosition = -1
        for ((index, value) in data.withIndex()) {
            if (value.id == item.id) {
                targetPosition = index
                break
            }
        }
        if (targetPosition in 0 until data.size) {
            data[targetPosition] = item
            notifyItemChanged(targetPosition)
        }
    }

    /**
     * Removes only the first match by id and reports emptiness only when something was removed.
     */
    fun removeItem(item: CategoryModel?) {
        if (item == null) return
        var targetIndex = -1
        for ((index, value) in data.withIndex()) {
            if (value.id == item.id) {
                targetIndex = index
                break
            }
        }
        if (targetIndex in 0 until data.size) {
            data.removeAt(targetIndex)
            notifyItemRemoved(targetIndex)
            callback?.onDataIsEmpty(this.itemCount <= 0)
        }
    }


    /**
     * A null list is ignored, while an empty list clears everything and reports empty.
     */
    fun updateAll(newList: List<CategoryModel>?) {
        if (newList == null) return
        data.clear()
        data.addAll(newList)
        notifyDataSetChanged()
        callback?.onDataIsEmpty(this.itemCount <= 0)
    }

    /**
     * Works as move or insert: [A, B, C] with C gives [C, A, B], and an id not present is simply
     * added at the front.
     */
    fun moveToTop(item: CategoryModel?) {
        if (item == null) return
        var targetIndex = -1
        for ((index, value) in data.withIndex()) {
            if (value.id == item.id) {
                targetIndex = index
                break
            }
        }
        if (targetIndex in 0 until data.size) {
            data.removeAt(targetIndex)
        }
        if (data.isEmpty()) {
            data.add(item)
        } else {
            data.add(0, item)
        }
        notifyDataSetChanged()
        callback?.onDataIsEmpty(this.itemCount <= 0)
    }

    /**
     * onDataIsEmpty has an empty default body, so implementers need only handle selection.
     */
    interface Callback {
        fun onItemSelectedListener(categoryModel: CategoryModel)

        fun onDataIsEmpty(isEmpty: Boolean) {

        }
    }
}
