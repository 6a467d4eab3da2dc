/*
 * Fills the crop frame with a bitmap decoded from a drawable resource, painted through a
 * BitmapShader, and strokes the frame's outline with a copy of the paint passed in. The bitmap is
 * owned by this view: it is recycled on detach and decoded again on the next attach. The shader is
 * rebuilt along with it, because a shader keeps pointing at the bitmap it was created with.
 */
package com.norribex.emoijstich.libs.cropShape

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

import com.norribex.emoijstich.R

import kotlin.jvm.JvmOverloads

class CustomShapeOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = null
) : CropOverlay(context, attrs, defStyleAttr, cropOverlayAttrs) {

    /**
     * Decoded here and reused for every draw; decoded again when the view is attached after a detach
     * recycled it.
     */
    private var bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_shape_path_7)
    /**
     * With no local matrix the shader places the bitmap at the canvas origin, so the frame shows
     * whatever part of the bitmap lies under it. CLAMP repeats the bitmap's edge pixels beyond its
     * size.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // create a shader  based in the bitmap
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    override fun drawCrop(canvas: Canvas, paint: Paint) {

        val frame = frame ?: return
        // Draws with this view's shader paint; the paint argument is ignored here.
        canvas.drawRect(frame.left, frame.top, frame.right , frame.bottom, this.paint)


    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        val frame = frame ?: return
       // Copying leaves the caller's paint unchanged when its style and width are altered below.
       val borderPaint = Paint(paint)
       borderPaint.style = Paint.Style.STROKE
       borderPaint.strokeWidth = 5f
        canvas.drawRect(frame, borderPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a recycled bitmap is replaced, so the first attach reuses the bitmap decoded at
        // construction.
        if (bitmap.isRecycled) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_shape_path_7)
            // A new shader is required, since the old one still refers to the recycled bitmap.
            paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Frees the bitmap's pixels; onAttachedToWindow decodes it again.
        bitmap.recycle()
    }
}
