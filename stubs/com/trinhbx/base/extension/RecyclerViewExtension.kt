// Stand-in for com.trinhbx.base's RecyclerView extensions (library not served), written from their callers.
package com.trinhbx.base.extension

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norribex.emoijstich.base.ItemTouchListener

/** How many items before the end of the list a scroll towards it asks for more. */
private const val LOAD_MORE_THRESHOLD = 4

/**
 * Calls [action] each time the list is scrolled forward while its last shown item is among the
 * last [LOAD_MORE_THRESHOLD] items; the caller ignores calls while a page is still loading.
 */
fun RecyclerView.onLoadMore(action: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dx <= 0 && dy <= 0) return
            val layoutManager = recyclerView.layoutManager ?: return
            val lastChild = layoutManager.getChildAt(layoutManager.childCount - 1) ?: return
            if (layoutManager.getPosition(lastChild) >= layoutManager.itemCount - LOAD_MORE_THRESHOLD) {
                action()
            }
        }
    })
}

/**
 * Lets the rows be dragged to another place, reporting to [listener]: onMove for every step of a
 * drag, onMoveFinished once the row is dropped. Drags are started by the caller with the returned
 * helper's startDrag; no swipe direction is enabled, so swipe is only reported if a caller swipes.
 */
fun RecyclerView.addItemTouchCallback(listener: ItemTouchListener): ItemTouchHelper {
    val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        private var dragFrom = RecyclerView.NO_POSITION

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
                0
            )

        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            if (dragFrom == RecyclerView.NO_POSITION) dragFrom = from
            listener.onMove(from, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            listener.swipe(viewHolder.bindingAdapterPosition, direction)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val to = viewHolder.bindingAdapterPosition
            if (dragFrom != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION && dragFrom != to) {
                listener.onMoveFinished(dragFrom, to)
            }
            dragFrom = RecyclerView.NO_POSITION
        }
    })
    helper.attachToRecyclerView(this)
    return helper
}
