/*
 * Draws a rounded rectangle with an optional shadow, so each indicator dot's ShapeDrawable renders
 * with its corner radius and elevation.
 */
package com.norribex.emoijstich.ui.customview.pagerindicator

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.shapes.RectShape
import com.trinhbx.base.extension.dpToPx
import kotlin.math.min

class IndicatorShape(
        var radius: Float = dpToPx(4f),
        var elevation: Float = 0f
) : RectShape() {

    override fun draw(canvas: Canvas?, paint: Paint?) {
        if (canvas != null && paint != null) {
            // The shadow takes the paint's own color and sits 2 px lower, blurred by elevation; an
            // elevation of 0 removes the shadow layer.
            paint.setShadowLayer(elevation, 0f, 2.0f, paint.color)
            // Clamp the stored radius so it never exceeds the shape's size
            radius = min(radius, min(width, height))
            canvas.drawRoundRect(rect(), radius, radius, paint)
        }
    }
}
