/*
 * Adds left and right offsets to grid cells so that adjacent columns sit padding pixels apart and
 * the outer edges stay flush.
 */
package com.norribex.emoijstich.ui.customview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norribex.emoijstich.extension.dp2px

class GridItemDecoration(context: Context, var spanCount: Int, var dp: Float = 10f) : RecyclerView.ItemDecoration() {
    private var padding: Int = 0

    init {
        padding = dp2px(context, dp)
    }

    // Splits the horizontal padding evenly between the columns of the grid
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val column = pos % spanCount
        // With spanCount 3 and padding 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0, so each pair of neighbours sums to 30.
        outRect.left = column * padding / spanCount
        outRect.right = padding - (column + 1) * padding / spanCount
    }

}
