/*
 * The view measures at its picture's size and, once it has both a frame and a drawable, resets to
 * the smallest scale that covers the frame. GestureAnimator later reads minScale as its lower
 * bound.
 */
package com.norribex.emoijstich.libs.cropShape

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.max

/**
 * The image under the overlay: laid out at the picture's own size, centred, and scaled so that it
 * covers the frame. Gestures move and scale it further (internal.GestureAnimator).
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var frame: RectF? = null

    /** The smallest scale at which the image covers the frame. */
    var minScale = 1f
        private set

    fun setFrame(frame: RectF) {
        this.frame = frame
        fitFrame()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitFrame()
    }

    /**
     * Either setter may come first: this returns early until both the frame and a drawable with
     * positive size are present.
     */
    private fun fitFrame() {
        val frame = frame ?: return
        val image = drawable ?: return
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        // A pixel to spare on each side: the hit rect the crop reads is cut to whole pixels.
        minScale = max((frame.width() + 2) / image.intrinsicWidth, (frame.height() + 2) / image.intrinsicHeight)
        // E.g. a 300x200 frame and a 1000x500 image: 302/1000 = 0.302 and 202/500 = 0.404, so the
        // scale is 0.404 and the image spans 404x202.
        scaleX = minScale
        scaleY = minScale
        // Clearing any earlier drag puts the freshly scaled image back in place over the frame.
        translationX = 0f
        translationY = 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        if (image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Takes the intrinsic size whatever the parent offers; it is scaling, not the layout
            // size, that fits the image to the frame.
            setMeasuredDimension(image.intrinsicWidth, image.intrinsicHeight)
        }
    }
}
