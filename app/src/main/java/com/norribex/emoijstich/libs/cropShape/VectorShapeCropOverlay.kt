/*
 * Takes its crop shape from the vector drawable resID. It draws neither background nor border;
 * instead it draws the drawable itself, scaled to cover the whole view and centred, so the
 * drawable's own pixels make up the overlay.
 */
package com.norribex.emoijstich.libs.cropShape

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

@SuppressLint("UseCompatLoadingForDrawables")
class VectorShapeCropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = attrs,
    resID: Int = 0
) : CropOverlay(context, attrs, defStyleAttr, cropOverlayAttrs) {

    /**
     * Null when resID cannot be loaded; the sizes below then fall back to 0.
     */
    private var vectorDrawable: Drawable? = runCatching { VectorDrawableCompat.create(context.resources, resID, context.theme) }.getOrNull()

    override fun drawBackground(canvas: Canvas, paint: Paint) {
        // Không vẽ nền
    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        // Không vẽ viền
    }

    override fun drawCrop(canvas: Canvas, paint: Paint) {
        // Vẽ hình vector drawable
        val canvasWidth = width
        val canvasHeight = height
        // With no drawable both sizes are 0. The float division then throws nothing, and the
        // null-safe calls below skip the drawing.
        val intrinsicWidth = vectorDrawable?.intrinsicWidth ?: 0
        val intrinsicHeight = vectorDrawable?.intrinsicHeight ?: 0

        // The larger ratio makes the drawable cover the whole view, overflowing on one axis.
        val scale = maxOf(
            canvasWidth.toFloat() / intrinsicWidth,
            canvasHeight.toFloat() / intrinsicHeight
        )

        // toInt truncates, so dw and dh can fall up to a pixel short of the exact product.
        val dw = (intrinsicWidth * scale).toInt()
        val dh = (intrinsicHeight * scale).toInt()

        // E.g. a 1000x500 view with a 100x100 drawable: scale 10, dw = dh = 1000, left 0, top
        // -250.
        val left = (canvasWidth - dw) / 2
        // Negative offsets push the overflowing axis past both edges by the same amount.
        val top = (canvasHeight - dh) / 2

        // Bounds are set on every draw, so a change of view size is picked up without any other
        // call.
        vectorDrawable?.setBounds(left, top, left + dw, top + dh)
        vectorDrawable?.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
