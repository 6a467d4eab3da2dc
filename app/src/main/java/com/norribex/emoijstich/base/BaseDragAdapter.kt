/*
 * Adapter base that reorders and removes items in its backing list when drag and swipe callbacks
 * arrive, and notifies the RecyclerView after each change so the list and the view stay in step.
 */
package com.norribex.emoijstich.base

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.trinhbx.base.ui.BaseAdapter
import java.util.Collections

abstract class BaseDragAdapter<VB: ViewBinding, T>(
    data: ArrayList<T> = arrayListOf()
) : BaseAdapter<VB, T>(data), ItemTouchListener {
    var itemTouchHelper: ItemTouchHelper? = null
    var recyclerView: RecyclerView? = null

    /**
     * Moves an item by swapping it one step at a time, so the items in between shift by one; e.g.
     * moving from 1 to 3 swaps (1,2) then (2,3), turning A,B,C,D into A,C,D,B.
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onMoveFinished(oldPosition: Int, newPosition: Int) {

    }

    override fun swipe(position: Int, direction: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }
}
