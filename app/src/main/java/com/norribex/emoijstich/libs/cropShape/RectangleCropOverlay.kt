/*
 * Draws the crop area as a plain rectangle of the frame's size, centred in the view with the paint
 * passed in. Nothing is drawn when there is no frame, and no border is drawn.
 */
package com.norribex.emoijstich.libs.cropShape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

/**
 * Overlay to crop the image to a rectangular area.
 */
class RectangleCropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = null
) : CropOverlay(context, attrs, defStyleAttr, cropOverlayAttrs) {

    override fun drawCrop(canvas: Canvas, paint: Paint) {
        val frame = frame ?: return
        val w = frame.width()
        val h = frame.height()
        // Only the size is used: a 1080×1920 view with a 600×600 frame gives l=240, t=660, r=840,
        // b=1260.
        val l = (width - w) / 2f
        val t = (height - h) / 2f
        val r = (width + w) / 2f
        val b = (height + h) / 2f
        canvas.drawRect(l, t, r, b, paint)
    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        // do nothing
    }
}
