/*
 * Gesture deltas go straight into the CropImageView's translation and scale. After each change and
 * at each gesture end, the image is pulled back so that its hit rect still holds the frame, which
 * must therefore be given in the coordinates of the image's parent.
 */
package com.norribex.emoijstich.libs.cropShape.internal

import android.graphics.Rect
import android.graphics.RectF
import com.norribex.emoijstich.libs.cropShape.CropImageView

/**
 * Moves and scales the image by the gestures, from the scale that covers the frame up to
 * [maxScale] times it, and keeps the frame covered.
 */
internal class GestureAnimator private constructor(
    private val view: CropImageView,
    private val frame: RectF,
    private val maxScale: Float
) : ActionListener {

    override fun onMoved(dx: Float, dy: Float) {
        view.translationX += dx
        view.translationY += dy
        keepFrameCovered()
    }

    override fun onScaled(scale: Float) {
        // E.g. minScale 0.4 and maxScale 3 bound the scale to 0.4..1.2, so 1.0 times a pinch
        // factor of 1.5 lands at 1.2. A maxScale below 1 makes the range empty and coerceIn
        // throws.
        val newScale = (view.scaleX * scale).coerceIn(view.minScale, view.minScale * maxScale)
        view.scaleX = newScale
        view.scaleY = newScale
        keepFrameCovered()
    }

    /** A fling ends the move where the finger left the image. */
    override fun onFlinged(velocityX: Float, velocityY: Float) = keepFrameCovered()

    override fun onMoveEnded() = keepFrameCovered()

    override fun onScaleEnded() = keepFrameCovered()

    private fun keepFrameCovered() {
        val hit = Rect()
        // The hit rect is in the parent's coordinates, with the current translation and scale
        // applied.
        view.getHitRect(hit)
        when {
            // E.g. the image's left edge at 30 with the frame's left at 20: translationX drops by
            // 10. Fixing one side per axis is enough while minScale keeps the image at least as
            // large as the frame.
            hit.left > frame.left -> view.translationX -= hit.left - frame.left
            hit.right < frame.right -> view.translationX += frame.right - hit.right
        }
        when {
            hit.top > frame.top -> view.translationY -= hit.top - frame.top
            hit.bottom < frame.bottom -> view.translationY += frame.bottom - hit.bottom
        }
    }

    companion object {
        fun of(view: CropImageView, frame: RectF, maxScale: Float) = GestureAnimator(view, frame, maxScale)
    }
}
