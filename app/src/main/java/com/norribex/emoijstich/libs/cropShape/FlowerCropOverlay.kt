/*
 * Dims the whole view with a translucent grey and cuts a flower-shaped hole out of it, then draws
 * the flower with the paint passed in. The flower comes from SVG path data parsed once at
 * construction. Its size is a fixed multiple of the path's bounds, not the crop frame's.
 * Background and cutout share one offscreen layer, so the clearing affects only that layer and not
 * the image beneath the view.
 */
package com.norribex.emoijstich.libs.cropShape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet

import androidx.core.graphics.PathParser

import kotlin.jvm.JvmOverloads

class FlowerCropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = null
) : CropOverlay(context, attrs, defStyleAttr, cropOverlayAttrs) {

    /**
     * SVG path-data syntax, turned into the path below by PathParser.
     */
    private val pathData =
        "M113.88,48.22C123.72,10.48 76.05,10.59 86.22,48.55C76.02,10.48 34.47,34.47 62.34,62.33C34.47,34.47 10.48,76.02 48.55,86.22C10.48,76.02 10.48,123.99 48.55,113.79C10.48,123.99 34.47,165.54 62.33,137.67C34.47,165.53 76.02,189.52 86.21,151.46C76.01,189.52 123.99,189.52 113.79,151.46C123.99,189.52 165.53,165.53 137.67,137.67C165.53,165.53 189.52,123.99 151.45,113.79C189.52,123.99 189.52,76.02 151.45,86.22C189.52,76.02 165.53,34.47 137.67,62.34C165.45,34.55 124.22,10.62 113.88,48.22Z"

    private val path: Path = PathParser.createPathFromPathData(pathData)

    private val backgroundPaint = Paint().apply {
        // The leading 80 is the alpha byte, about half opacity.
        color = Color.parseColor("#80CCCCCC")
        style = Paint.Style.FILL
    }

    private val clearPaint = Paint().apply {
        // CLEAR sets every covered pixel of the layer to fully transparent.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    override fun drawBackground(canvas: Canvas, paint: Paint) {
        // The background is drawn in drawCrop together with the flower cutout
    }

    /**
     * The frame is not consulted, so the cutout stays the same however the frame changes.
     */
    override fun drawCrop(canvas: Canvas, paint: Paint) {
        val centerX = width / 2f
        val centerY = height / 2f

        val pathBounds = RectF()
        // Passing true asks for the exact bounds of the curves rather than only of their control
        // points.
        path.computeBounds(pathBounds, true)

        // For example, bounds 180 wide become 1080 after scaling. In a 1080-wide view, centerX is
        // 540 and the x translation is 540 − 540 − 50 = −50.
        val scale = 6f
        val scaledWidth = pathBounds.width() * scale
        val scaledHeight = pathBounds.height() * scale

        // Draw into a separate layer so the cutout only clears the background
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        // Draw the background
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

        // Cut the flower shape out of the background
        canvas.translate(centerX - scaledWidth / 2f + -50f, centerY - scaledHeight / 2f)
        // Scaling after the translate multiplies the path's coordinates by 6 before the offset
        // applies.
        canvas.scale(scale, scale)
        // The cutout must come before the paint draw, or the clear would erase that draw too.
        canvas.drawPath(path, clearPaint)

        // Draw the flower shape with the given paint
        canvas.drawPath(path, paint)

        // Restore the canvas
        canvas.restoreToCount(saveCount)
    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        // no border
    }
}
