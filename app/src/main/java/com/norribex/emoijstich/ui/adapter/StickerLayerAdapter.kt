/*
 * Shows the editor's stickers as a reorderable layer list, with a thumbnail, label, hide toggle
 * and drag handle on each row. updateAll stores the list reversed, so adapter position 0 holds the
 * last sticker of the source list. onMove and onMoveFinished map positions back to source order
 * before calling the Listener. One selected sticker, matched by id, is kept in itemSelected and
 * drawn with a yellow background. Drag support is set up when the adapter is attached and released
 * when it is detached.
 */
package com.norribex.emoijstich.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.norribex.emoijstich.R
import com.norribex.emoijstich.base.BaseDragAdapter
import com.norribex.emoijstich.databinding.ItemMemeLayerBinding
import com.trinhbx.base.extension.addItemTouchCallback
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.screenWidth
import com.trinhbx.base.extension.setRadius
import com.trinhbx.base.utils.SpacesItemDecoration
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker

class StickerLayerAdapter(private val callback: Listener) : BaseDragAdapter<ItemMemeLayerBinding, Sticker>() {
    /**
     * Matched against rows by id rather than by reference, and cleared on detach.
     */
    private var itemSelected: Sticker? = null
    
    interface Listener {
        fun onLayerSwapped(fromPosition: Int, toPosition: Int)
        fun onLayerSwapFinished(fromPosition: Int, toPosition: Int)
        fun onLayerSelected(sticker: Sticker)
        fun onLayerHided(sticker: Sticker, isHide: Boolean)
        fun onLayerRemoved(sticker: Sticker)
        fun onListLayersIsEmpty()
    }
    
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Adds spacing only when the RecyclerView has no decoration yet, so reattaching does not
        // stack extra spacing.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(SpacesItemDecoration(12.dpToPx(), 4.dpToPx()))
        }
        // Kept so the drag handle can call startDrag, and so detach can unhook it.
        itemTouchHelper = recyclerView.addItemTouchCallback(this)
        recyclerView.setHasFixedSize(true)
    }
    
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        itemSelected = null
        this.recyclerView = null
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
    }
    
    /**
     * Mirrors the indices back to source order: with itemCount 5, adapter position 0 becomes
     * source index 4 and position 3 becomes 1.
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        super.onMove(fromPosition, toPosition)
        callback.onLayerSwapped(
            fromPosition = itemCount - fromPosition - 1,
            toPosition = itemCount - toPosition - 1
        )
    }
    
    override fun onMoveFinished(oldPosition: Int, newPosition: Int) {
        super.onMoveFinished(oldPosition, newPosition)
        callback.onLayerSwapFinished(
            fromPosition = itemCount - oldPosition - 1,
            toPosition = itemCount - newPosition - 1
        )
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun updateAll(newList: List<Sticker>?, stickerSelected: Sticker?) {
        // A null list returns early, leaving the current rows and selection as they were.
        val mList = newList ?: return
        data.clear()
        data.addAll(mList.reversed())
        itemSelected = stickerSelected
        notifyDataSetChanged()
    }
    
    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(sticker: Sticker?) {
        if (sticker == null) return
        val index = data.indexOfFirst {
            it.id == sticker.id
        }
        // indexOfFirst gives -1 when no row has this id, so an unknown sticker is ignored.
        if (index < 0 || index >= data.size) return
        data.removeAt(index)
        notifyDataSetChanged()
        // Tells the listener once the last layer is gone.
        if (data.isEmpty()) callback.onListLayersIsEmpty()
    }
    
    fun removeItemSelected() {
        // Does nothing when no layer is selected.
        removeItem(itemSelected ?: return)
    }
    
    fun selectItem(sticker: Sticker?) {
        // The old row is looked up before itemSelected is overwritten, and both rows are rebound
        // so the highlight moves.
        val oldSelected = data.indexOfFirst { it.id == itemSelected?.id }
        itemSelected = sticker
        val newSelected = data.indexOfFirst { it.id == sticker?.id }
        notifyItemChanged(oldSelected)
        notifyItemChanged(newSelected)
    }
    
    fun updateItem(sticker: Sticker) {
        // Finds the row with indexOf, which uses equals rather than the id match used elsewhere.
        notifyItemChanged(data.indexOf(sticker))
    }
    
    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemMemeLayerBinding = ItemMemeLayerBinding.inflate(inflater, parent, attachToParent)
    
    override fun onBindData(binding: ItemMemeLayerBinding, position: Int) {
        val item = data.getOrNull(position) ?: return
        // Thumbnail side is 15% of the screen width, for example 162 px on a 1080 px screen.
        val width = (binding.root.context.screenWidth() * 0.15).toInt()
        var bitmap: Bitmap? = null
        // Drawable stickers are rendered to a square of that size and text stickers use their own
        // bitmap; other types get null, which clears the image.
        if (item is DrawableSticker && item.drawable != null) {
            bitmap = item.drawable?.toBitmap(width, width)
        } else if (item is TextSticker) {
            bitmap = item.textAsBitmap()
        }
        binding.imvLayerThumb.setImageBitmap(bitmap)
        binding.imvLayerThumb.setRadius(5)
        binding.tvLayerLabel.text = item.label
        binding.root.setRadius(7)
        // Binding the selected row also reports it through onLayerSelected, so every rebind of
        // that row calls the listener again.
        val color = if (item.id == itemSelected?.id) {
            callback.onLayerSelected(item)
            ContextCompat.getColor(binding.root.context, R.color.semantic_yellow)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.white)
        }
        binding.root.setBackgroundColor(color)
        binding.imvHide.isSelected = item.isHide
        binding.imvHide.setOnClickListener {
            // Flips the view state first and passes the new hidden flag on; item.isHide is not
            // changed here.
            binding.imvHide.isSelected = !binding.imvHide.isSelected
            callback.onLayerHided(item, binding.imvHide.isSelected)
        }
        binding.ivDrag.setOnTouchListener { v, e ->
            v?.performClick()
            if (e?.action == MotionEvent.ACTION_DOWN || e?.action == MotionEvent.ACTION_MOVE) {
                // Looks the row up by id at touch time because the position captured at bind time
                // may be stale after moves; the listener returns true to consume the event.
                val itemIndex = data.indexOfFirst { it.id == item.id }
                val holder = recyclerView?.findViewHolderForLayoutPosition(itemIndex)
                if (holder != null) itemTouchHelper?.startDrag(holder)
            }
            true
        }
        binding.root.setOnClickListener {
            // A tap selects this row and rebinds the old and new selection rows, both looked up by
            // id.
            val oldPos = data.indexOfFirst { it.id == itemSelected?.id }
            val newPos = data.indexOfFirst { it.id == item.id }
            itemSelected = data.getOrNull(newPos)
            notifyItemChanged(oldPos)
            notifyItemChanged(newPos)
        }
    }
}
