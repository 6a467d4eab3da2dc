/*
 * Fills its bounds white, then paints every other CELL-sized square grey. Squares are counted from
 * the bounds' top-left corner, so the pattern lines up with wherever the drawable is placed.
 * Instances come only from create().
 */
package com.norribex.emoijstich.ui.customview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Light and grey squares, the background that shows where a picture is transparent.
 */
class CheckerboardDrawable private constructor() : Drawable() {
    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        val area = bounds
        paint.color = LIGHT
        canvas.drawRect(area, paint)
        paint.color = DARK
        for (top in area.top until area.bottom step CELL) {
            for (left in area.left until area.right step CELL) {
                // A cell is grey when its row index plus its column index is odd. The cell at row
                // 0, column 1 (20 px right of the left edge) is grey, and the cell at row 1,
                // column 1 is white.
                if (((top - area.top) / CELL + (left - area.left) / CELL) % 2 == 1) {
                    // minOf trims the last column and row to the bounds, so a 50-px-wide area ends
                    // with a 10-px cell.
                    canvas.drawRect(
                        left.toFloat(), top.toFloat(),
                        minOf(left + CELL, area.right).toFloat(), minOf(top + CELL, area.bottom).toFloat(), paint
                    )
                }
            }
        }
    }

    /**
     * Alpha and the filter act on the one shared paint, so they apply to both colours.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Every pixel inside the bounds is painted by draw.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE

    companion object {
        private const val CELL = 20
        private val LIGHT = Color.WHITE
        private val DARK = Color.rgb(0xCC, 0xCC, 0xCC)

        @JvmStatic
        fun create(): Drawable = CheckerboardDrawable()
    }
}
