/*
 * Draws the crop frame as a rounded rectangle of the frame's size, centred in the view rather than
 * at the frame's own position, using the paint passed in. Devices at API 21 or lower get a
 * square-cornered rectangle instead, and no border is drawn.
 */
package com.norribex.emoijstich.libs.cropShape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

class CustomCropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = null
) : CropOverlay(context, attrs, defStyleAttr, cropOverlayAttrs) {

    companion object {
        /**
         * Corner radius used for both x and y, in canvas pixels.
         */
        private const val ROUND = 25f
    }

    override fun drawCrop(canvas: Canvas, paint: Paint) {
        val frame = frame ?: return
        val w = frame.width()
        val h = frame.height()
        // Only the frame's size is kept, and the shape is centred in the view: a 1000×800 view
        // with a 600×400 frame gives l=200, t=200, r=800, b=600.
        val l = (width - w) / 2f
        val t = (height - h) / 2f
        val r = (width + w) / 2f
        val b = (height + h) / 2f
        // The check is strict, so API 21 itself takes the drawRect branch.
        if (Build.VERSION_CODES.LOLLIPOP < Build.VERSION.SDK_INT) {
            canvas.drawRoundRect(l, t, r, b, ROUND, ROUND, paint)
        } else {
            canvas.drawRect(l, t, r, b, paint)
        }
    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        // no border
    }
}
