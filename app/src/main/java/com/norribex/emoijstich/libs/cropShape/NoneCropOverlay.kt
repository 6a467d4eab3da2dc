package com.norribex.emoijstich.libs.cropShape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

class NoneCropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = null
) : CropOverlay(context, attrs, defStyleAttr, cropOverlayAttrs) {

    override fun drawBackground(canvas: Canvas, paint: Paint) {
        // do nothing
    }

    /**
     * Leaving all three hooks empty means nothing is drawn over the image.
     */
    override fun drawCrop(canvas: Canvas, paint: Paint) {
        // do nothing
    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        // do nothing
    }
}
