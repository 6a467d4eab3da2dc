/*
 * Subclasses supply the shape through drawCrop and may replace the background or border. onDraw
 * stacks background, cleared shape and border in one offscreen layer. setFrame stores the frame
 * and redraws, and getBitmap renders that same drawing. Alpha and border are read from their own
 * attribute set, so a subclass can pass a different one.
 */
package com.norribex.emoijstich.libs.cropShape

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.norribex.emoijstich.R

/**
 * The layer over the image that shows which part a crop keeps: a background dimming the whole
 * view, the crop shape cleared out of it, and an optional border. What it draws is also the mask
 * of [CropLayout.crop]: its opaque pixels are cut away.
 */
abstract class CropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = attrs
) : View(context, attrs, defStyleAttr) {

    private var cropFrame: RectF? = null

    /** The area of the image the crop keeps, in this view's coordinates; null before layout. */
    val frame: RectF?
        get() = cropFrame

    private val backgroundPaint = Paint()
    /**
     * CLEAR makes every pixel it touches transparent, whatever colour the paint has.
     */
    private val cropPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val withBorder: Boolean

    init {
        val a = context.obtainStyledAttributes(cropOverlayAttrs, R.styleable.CropOverlay, 0, 0)
        try {
            // A fraction attribute with base 1, so 80% reads as 0.8. The default 0.8 gives alpha
            // 204, a mostly opaque black.
            val alpha = a.getFraction(R.styleable.CropOverlay_cropme_background_alpha, 1, 1, 0.8f)
            backgroundPaint.color = Color.argb((alpha * 255).toInt(), 0, 0, 0)
            withBorder = a.getBoolean(R.styleable.CropOverlay_cropme_with_border, false)
        } finally {
            // Recycling in finally returns the typed array even when reading an attribute throws.
            a.recycle()
        }
    }

    fun setFrame(frame: RectF) {
        cropFrame = frame
        invalidate()
    }

    open fun drawBackground(canvas: Canvas, paint: Paint) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    /** Draws the kept area; [paint] clears what the background dimmed. */
    abstract fun drawCrop(canvas: Canvas, paint: Paint)

    open fun drawBorder(canvas: Canvas, paint: Paint) {
        frame?.let { canvas.drawRect(it, paint) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A layer of its own, so the cleared shape lets the image beneath show through.
        val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        drawBackground(canvas, backgroundPaint)
        drawCrop(canvas, cropPaint)
        if (withBorder) drawBorder(canvas, borderPaint)
        // Restoring composites the layer, with the shape already cleared, onto the view's canvas
        // in one step.
        canvas.restoreToCount(count)
    }

    /** What this overlay draws, at its size: the mask of a crop. */
    fun getBitmap(): Bitmap {
        // Width and height must be above zero, so call this after layout; Bitmap.createBitmap
        // throws IllegalArgumentException otherwise.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // draw runs onDraw, so the bitmap holds the same background, cleared shape and border as
        // the screen.
        draw(Canvas(bitmap))
        return bitmap
    }
}
