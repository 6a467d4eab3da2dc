/*
 * Wraps one ShapeDrawable with a drawing position and a color so the indicator can place, recolor,
 * fade and copy a single dot. Width and height read and write the wrapped shape's size directly.
 * The holder only stores x and y, and the caller applies them when drawing.
 */
package com.norribex.emoijstich.ui.customview.pagerindicator

import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable

class IndicatorShapeHolder(
    var shape: ShapeDrawable,
) {

    var height: Float
        get() = shape.shape.height
        set(value) {
            // Resizes while keeping the other dimension as it is.
            val shape = shape.shape
            shape.resize(shape.width, value)
        }

    var width: Float
        get() = shape.shape.width
        set(value) {
            val shape = shape.shape
            shape.resize(value, shape.height)
        }

    var x = 0f
    var y = 0f
    var color = 0
        set(value) {
            shape.paint.color = value
            field = value
        }
    var paint: Paint? = null
    private var alpha = 1f

    /**
     * The shape is cloned so the copy can be resized on its own, and it gets a new Paint built
     * from this one.
     */
    fun copy(): IndicatorShapeHolder {
        val fresh = IndicatorShapeHolder(
            shape = ShapeDrawable((shape.shape.clone()))
        )
        fresh.resizeShape(width, height)
        fresh.x = x
        fresh.y = y
        fresh.color = color
        fresh.paint = Paint(paint)
        return fresh
    }

    fun resizeShape(width: Float, height: Float) {
        this.shape.shape.resize(width, height)
    }

    fun setAlpha(alpha: Float) {
        this.alpha = alpha
        // Maps alpha from 0..1 to 0..255 with rounding, e.g. 0.5 gives 127.5 + 0.5 = 128.
        val shapeAlpha = (alpha * 255f + .5f).toInt()
        shape.alpha = shapeAlpha
    }

}
