/*
 * Keeps the eraser history as two lists of strokes in view coordinates. A finished stroke goes
 * onto strokes, and undo and redo move the last one between strokes and undoneStrokes. After every
 * change, eraseStrokes replays the whole list onto a fresh copy of the picture. onDraw shows that
 * copy, or the picture, stretched to the view; the stroke still under the finger is erased on an
 * offscreen layer, and the lasso is drawn on top. The undo and redo buttons are enabled only while
 * there is something to undo or redo.
 */
package com.norribex.emoijstich.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import kotlin.math.min

/**
 * Shows the picture being cut, laid out at the picture's aspect ratio. In LASSO a finger draws one
 * closed path ([getPath]); in MANUAL_CLEAR it erases with a round brush, stroke by stroke, with
 * undo and redo ([getBitmapChange]); in the other actions it only shows the picture.
 */
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Only LASSO and MANUAL_CLEAR take touches; in NORMAL, AUTO_SELFIE and ZOOM, onTouchEvent
     * returns false.
     */
    enum class DrawViewAction { NORMAL, AUTO_SELFIE, LASSO, MANUAL_CLEAR, ZOOM }

    /** An eraser stroke in view coordinates and its brush width in view pixels. */
    private class Stroke(val path: Path, val width: Float)

    private var action = DrawViewAction.NORMAL
    private var bitmap: Bitmap? = null
    /** The picture with the strokes erased, at its own resolution; null while nothing is erased. */
    private var erasedBitmap: Bitmap? = null
    /**
     * Finished strokes, oldest first; undo takes back the last one.
     */
    private val strokes = ArrayList<Stroke>()
    /**
     * Strokes taken back by undo, with the next to redo at the end. Any new stroke empties this
     * list.
     */
    private val undoneStrokes = ArrayList<Stroke>()
    /**
     * The stroke under the finger: it is erased live in onDraw but is not in strokes until the
     * finger lifts.
     */
    private var currentStroke: Path? = null
    private val lassoPath = Path()
    /**
     * Brush width in view pixels for the next stroke; each finished stroke keeps its own copy of
     * the value.
     */
    private var strokeWidth = 20f
    /**
     * Set through setButtons. While they are null, updateButtons skips them.
     */
    private var undoButton: ImageButton? = null
    private var redoButton: ImageButton? = null
    /**
     * Shown by beforeAutoSelfie and hidden by afterAutoSelfie; both calls do nothing until
     * setLoadingModal has been called.
     */
    private var loadingModal: FrameLayout? = null

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * CLEAR makes whatever the path covers fully transparent. Round caps and joins give smooth
     * stroke ends and let a single tap erase a dot.
     */
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val lassoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // Two density-independent pixels: 2 px on a density-1 screen and 6 px at density 3.
        strokeWidth = 2 * resources.displayMetrics.density
        // 12-px dashes with 8-px gaps, outlined by a black shadow.
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
        setShadowLayer(2f, 0f, 0f, Color.BLACK)
    }

    /**
     * Changing the action keeps the lasso and the strokes made so far.
     */
    fun setAction(action: DrawViewAction) {
        this.action = action
    }

    fun getAction(): DrawViewAction = action

    /** Shows [bitmap]; erasing and the lasso start over on it. */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        lassoPath.reset()
        resetImage()
        requestLayout()
    }

    /** The picture last set. */
    fun getBitmap(): Bitmap? = bitmap

    /** The picture with what the eraser took away, at the picture's resolution. */
    fun getBitmapChange(): Bitmap? = erasedBitmap ?: bitmap

    /** The lasso, in this view's coordinates. */
    fun getPath(): Path = Path(lassoPath)

    fun setButtons(undo: ImageButton, redo: ImageButton) {
        undoButton = undo
        redoButton = redo
        updateButtons()
    }

    fun setLoadingModal(loadingModal: FrameLayout) {
        this.loadingModal = loadingModal
    }

    /** Covers the screen while a cut is computed. */
    fun beforeAutoSelfie() {
        loadingModal?.visibility = VISIBLE
    }

    fun afterAutoSelfie() {
        loadingModal?.visibility = INVISIBLE
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setStrokeWidth(width: Int) = setStrokeWidth(width.toFloat())

    /** Drops the lasso and a stroke in progress. */
    fun clear() {
        lassoPath.reset()
        currentStroke = null
        invalidate()
    }

    /** Back to the picture last set: every erased stroke and its history are dropped. */
    fun resetImage() {
        strokes.clear()
        undoneStrokes.clear()
        erasedBitmap = null
        updateButtons()
        invalidate()
    }

    fun undo() {
        // With nothing to undo, the call changes neither the picture nor the buttons.
        if (strokes.isEmpty()) return
        // The stroke goes to the end of undoneStrokes, so redo brings strokes back in the reverse
        // order of undo.
        undoneStrokes.add(strokes.removeAt(strokes.lastIndex))
        // The whole remaining list is replayed, because an erased pixel cannot be restored from
        // erasedBitmap itself.
        eraseStrokes()
    }

    fun redo() {
        if (undoneStrokes.isEmpty()) return
        strokes.add(undoneStrokes.removeAt(undoneStrokes.lastIndex))
        eraseStrokes()
    }

    /** Erases the strokes from a fresh copy of the picture, so a bitmap handed out earlier stays as it was. */
    private fun eraseStrokes() {
        val source = bitmap
        // With no picture, no strokes or no view size yet, there is nothing to erase. A null here
        // makes getBitmapChange and onDraw fall back to the picture.
        erasedBitmap = if (source == null || strokes.isEmpty() || width == 0 || height == 0) null else {
            // copy yields a mutable ARGB_8888 bitmap, which can be drawn into and can hold
            // transparent pixels.
            val erased = source.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(erased)
            // Strokes are in view pixels, and the picture-to-view ratio maps them onto the
            // picture. A 1000-px-wide picture in a 500-px view gives 2, so a 20-px brush clears 40
            // picture pixels.
            val scale = source.width.toFloat() / width
            canvas.concat(Matrix().apply { setScale(scale, source.height.toFloat() / height) })
            for (stroke in strokes) {
                // Each stroke uses the width it was drawn with, so a later brush change leaves it
                // as it was.
                erasePaint.strokeWidth = stroke.width
                canvas.drawPath(stroke.path, erasePaint)
            }
            erased
        }
        updateButtons()
        invalidate()
    }

    private fun updateButtons() {
        undoButton?.isEnabled = strokes.isNotEmpty()
        redoButton?.isEnabled = undoneStrokes.isNotEmpty()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val picture = bitmap ?: return
        // Picks the largest scale at which both sides fit. A 2000 x 1000 picture measured at 1080
        // x 1920 gives min(0.54, 1.92) = 0.54, which makes the view 1080 x 540.
        val scale = min(measuredWidth.toFloat() / picture.width, measuredHeight.toFloat() / picture.height)
        // scale is 0 when a measured side is 0, and then the size from super is kept.
        if (scale > 0) setMeasuredDimension((picture.width * scale).toInt(), (picture.height * scale).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // When a size of 0 left erasedBitmap null while strokes exist, the next non-zero size
        // rebuilds it here.
        if (strokes.isNotEmpty()) eraseStrokes()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The erased copy is drawn in place of the picture; with neither there is nothing to draw.
        val picture = erasedBitmap ?: bitmap ?: return
        // The offscreen layer limits the live stroke's CLEAR to the picture, so it cuts holes in
        // the picture only and not in what lies beneath the view.
        val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        // The picture is stretched to the full view, and onMeasure has already sized the view to
        // the picture's aspect ratio.
        canvas.drawBitmap(picture, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), bitmapPaint)
        currentStroke?.let {
            erasePaint.strokeWidth = strokeWidth
            canvas.drawPath(it, erasePaint)
        }
        canvas.restoreToCount(count)
        // The lasso is drawn after the layer is restored, so the eraser never clears it.
        if (!lassoPath.isEmpty) canvas.drawPath(lassoPath, lassoPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (action) {
            DrawViewAction.LASSO -> when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch starts a new lasso, so only one path exists at a time.
                    lassoPath.reset()
                    lassoPath.moveTo(x, y)
                }
                MotionEvent.ACTION_MOVE -> lassoPath.lineTo(x, y)
                MotionEvent.ACTION_UP -> {
                    lassoPath.lineTo(x, y)
                    // close joins the end back to the start, so after a lift getPath gives a
                    // closed outline.
                    lassoPath.close()
                }
            }

            DrawViewAction.MANUAL_CLEAR -> when (event.actionMasked) {
                // A line to the same point makes a zero-length path, which the round cap draws as
                // a dot, so a tap erases.
                MotionEvent.ACTION_DOWN -> currentStroke = Path().apply {
                    moveTo(x, y)
                    lineTo(x, y)
                }
                // A move that arrives with no stroke started finds null and is ignored.
                MotionEvent.ACTION_MOVE -> currentStroke?.lineTo(x, y)
                MotionEvent.ACTION_UP -> currentStroke?.let {
                    it.lineTo(x, y)
                    currentStroke = null
                    // The width is captured now, so a later brush change leaves this stroke as
                    // drawn.
                    strokes.add(Stroke(it, strokeWidth))
                    // A new stroke empties the redo list, so redo cannot bring back a stroke over
                    // it.
                    undoneStrokes.clear()
                    eraseStrokes()
                }
                // A cancelled gesture is dropped and never enters the history.
                MotionEvent.ACTION_CANCEL -> currentStroke = null
            }

            else -> return false
        }
        // Every event that reaches here in the two drawing modes asks for a redraw and is
        // consumed, including masked actions that neither branch lists.
        invalidate()
        return true
    }
}
