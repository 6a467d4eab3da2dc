/*
 * Draws a row of dots for a ViewPager2, plus a dot in a separate color that slides over the row as
 * pages scroll. Measuring takes the row size from the pager's item count, or from a default count.
 * It then builds one IndicatorShapeHolder per dot from clones of a shared IndicatorShape, and a
 * moving holder placed on the current page's dot. A page-change callback shifts the moving dot's x
 * and invalidates, and onDraw paints the row first and the moving dot last. In infinite mode the
 * first and last pages count as wrap-around copies, so page and dot indices differ by one when
 * scrolling and when a dot is tapped.
 */
package com.norribex.emoijstich.ui.customview.pagerindicator

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.norribex.emoijstich.R
import com.trinhbx.base.extension.dpToPx
import com.trinhbx.base.extension.screenHeight
import com.trinhbx.base.extension.screenWidth
import com.trinhbx.base.extension.setCurrentItemWithDuration
import kotlin.math.absoluteValue

class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    /**
     * Desired size from calculateSize, in px.
     */
    private var mHeight = 0f
    private var mWidth = 0f
    /**
     * Measured size chosen in onMeasure, used to center the row.
     */
    private var realWidth = 0f
    private var realHeight = 0f
    /**
     * Moving dot drawn over the row; null until createMovingItem finds a dot at its index.
     */
    private var dotSelected: IndicatorShapeHolder? = null

    private val dotItems = arrayListOf<IndicatorShapeHolder>()
    /**
     * Template shape that every dot is cloned from, so later changes to it reach only shapes
     * cloned afterwards.
     */
    private val dotShape = IndicatorShape()
    private var spaceBetweenDot: Float = DEFAULT_SPACE_BETWEEN_DOT
    private var dotColor: Int = DEFAULT_DOT_COLOR
    private var dotSelectedColor: Int = DEFAULT_DOT_SELECTED_COLOR
    private var dotWidth: Float = DEFAULT_DOT_SIZE
    /**
     * Dot count used when no pager or adapter is attached.
     */
    private var countDots: Int = 6
    private var dotRadius = 0f
    /**
     * True once a measure pass has built the dots with a pager attached; while true,
     * createTabItems returns at once.
     */
    private var isMeasure: Boolean = false
    private var dotElevation = 0f
    private var isInfinite: Boolean = false
    private var isDotClickable: Boolean = false

    private var viewPager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    init {
        val typedArray: TypedArray = resources.obtainAttributes(attrs, R.styleable.PagerIndicator)
        dotRadius = typedArray.getDimension(R.styleable.PagerIndicator_dotCornerRadius, dotRadius)
        dotWidth = typedArray.getDimension(R.styleable.PagerIndicator_dotSize, dotWidth)
        spaceBetweenDot = typedArray.getDimension(R.styleable.PagerIndicator_dotSpacing, spaceBetweenDot)
        dotElevation = typedArray.getDimension(R.styleable.PagerIndicator_dotElevation, dotElevation)
        dotColor = typedArray.getColor(R.styleable.PagerIndicator_dotColor, dotColor)
        dotSelectedColor = typedArray.getColor(R.styleable.PagerIndicator_dotSelectedColor, dotSelectedColor)
        isInfinite = typedArray.getBoolean(R.styleable.PagerIndicator_isInfinite, isInfinite)
        isDotClickable = typedArray.getBoolean(R.styleable.PagerIndicator_dotClickable, isDotClickable)
        typedArray.recycle()
        // A positive corner radius attribute is used as given; zero or less falls back to half the
        // dot size, giving round dots, e.g. a dot size of 12 px with no radius gives 6.
        dotShape.radius = if ((if (dotRadius > 0f) dotRadius else 0f) <= 0) dotWidth / 2 else dotRadius
        dotShape.elevation = (dotElevation)
        // Software rendering lets the paint's shadow layer, used for elevation, be drawn on the
        // shapes.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Runs before measuring, while realWidth and realHeight are still 0, so onMeasure builds
        // the dots again with the real size.
        createTabItems()
    }

    /**
     * Returns the number of visible dots and stores the desired size; infinite mode drops the two
     * wrap-around pages. E.g. 5 dots of 12 px with 4 px spacing and no padding or elevation give
     * 60 + 16 + 2 = 78 px wide.
     */
    private fun calculateSize(): Int {
        var countDot = viewPager?.adapter?.itemCount ?: countDots
        if (isInfinite) countDot -= 2
        val spaceBetween = ((countDot - 1) * spaceBetweenDot)
        val dotSize = countDot * dotWidth
        mWidth = paddingStart + dotSize + spaceBetween + paddingEnd + 2f + dotElevation * 2
        mHeight = paddingTop + dotWidth + paddingBottom + dpToPx(2) + dotElevation * 2
        return countDot
    }

    /**
     * Replaces the moving dot with a new one that has the size and position of the dot at
     * dotIndex, painted in dotSelectedColor; an out-of-range index keeps the previous moving dot.
     */
    private fun createMovingItem(dotIndex: Int) {
        val targetPoint = dotItems.getOrNull(dotIndex) ?: return
        val shapeToSelected = ShapeDrawable(dotShape.clone())
        dotSelected = IndicatorShapeHolder(shapeToSelected)
        val paint = shapeToSelected.paint
        paint.color = dotSelectedColor
        paint.isAntiAlias = true
        dotSelected?.resizeShape(targetPoint.width, targetPoint.height)
        dotSelected?.y = targetPoint.y
        dotSelected?.x = targetPoint.x
        dotSelected?.paint = paint
    }

    private fun createTabItems() {
        // Once measured with a pager attached, the dots are not rebuilt until a pager or spacing
        // is set again.
        if (isMeasure) return
        val countDot: Int = calculateSize()
        dotItems.clear()
        // Dots are centered vertically in the measured height.
        val centerY = realHeight * 0.5f
        // Left edge of the first dot: half the gap between the measured and desired widths centers
        // the row, e.g. realWidth 200 and mWidth 78 add 61.
        val centerX = paddingStart.toFloat() + dotElevation + (realWidth * 0.5f - (mWidth * 0.5f)).absoluteValue

        repeat(countDot) {
            val shapeItem = ShapeDrawable(dotShape.clone())
            val shapeHolder = IndicatorShapeHolder(shapeItem)
            shapeHolder.resizeShape(dotWidth, dotWidth)
            shapeHolder.y = centerY - dotWidth / 2
            // Each dot sits one dot width plus the spacing to the right of the previous dot.
            shapeHolder.x = centerX + (dotWidth + spaceBetweenDot) * it
            val paint = shapeItem.paint
            paint.color = dotColor
            paint.isAntiAlias = true
            shapeHolder.paint = paint
            dotItems.add(shapeHolder)
        }

        var currentItem = viewPager?.currentItem ?: 0
        // In infinite mode the pager has an extra page at each end
        if (isInfinite && viewPager != null) {
            // Page 0 maps to the last dot, the last page to the first dot, and every other page
            // down by one; e.g. with 7 pages and 5 dots, page 0 gives dot 4, page 6 gives dot 0
            // and page 3 gives dot 2.
            currentItem = if (viewPager!!.currentItem == 0) {
                dotItems.size - 1
            } else if (viewPager!!.currentItem == (viewPager!!.adapter?.itemCount ?: dotItems.size) - 1) {
                0
            } else {
                currentItem - 1
            }
        }
        createMovingItem(currentItem)
    }

    /**
     * Translates by the holder's x and y so the shape draws there; save and restore undo the
     * translation before the next item.
     */
    private fun drawItem(canvas: Canvas, shapeHolder: IndicatorShapeHolder) {
        canvas.save()
        canvas.translate(shapeHolder.x, shapeHolder.y)
        shapeHolder.shape.draw(canvas)
        canvas.restore()
    }

    /**
     * Keeps the callback in pageChangeCallback so setViewPager can unregister it later; with no
     * pager nothing is registered.
     */
    private fun setUpListener() {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Last applied shift and dot index, compared to skip needless redraws.
            private var curOffset: Int = 0
            private var curPosition: Int = -1
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                var dotIndex = position
                if (isInfinite) {
                    dotIndex = if (position == 0) {
                        dotItems.size - 1
                    } else if (position == (viewPager?.adapter?.itemCount ?: dotItems.size) - 1) {
                        0
                    } else {
                        position - 1
                    }
                }
                val currentDot = dotItems.getOrNull(dotIndex) ?: return
                // Shift toward the next dot, cut to whole pixels by integer division: 12 px dots
                // with 4 px spacing at offset 0.5 give 80 / 10 = 8.
                val correctOffset = ((dotWidth + spaceBetweenDot) * positionOffset * 10).toInt() / 10
                // It is redrawn only when the page or the whole-pixel shift changes.
                if (curOffset != correctOffset || curPosition != dotIndex) {
                    curOffset = correctOffset
                    curPosition = dotIndex
                    // Past one dot width beyond the last dot, the x wraps to start one dot width
                    // before the first dot, so the moving dot slides in from the left. E.g. first
                    // x 10, last x 74 and width 12 give a limit of 86, and 90 becomes 90 − 86 − 2
                    // = 2.
                    val totalWidth = (dotItems.lastOrNull()?.x ?: 0f) + dotWidth
                    val startPointX = (dotItems.firstOrNull()?.x ?: 0f) - dotWidth
                    val srcOffset = currentDot.x + correctOffset
                    val xResult: Float = if (srcOffset > totalWidth) {
                        srcOffset - totalWidth + startPointX
                    } else {
                        srcOffset
                    }
                    dotSelected?.x = xResult
                    invalidate()
                }
            }
        }.also { pageChangeCallback = it })
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The row and the moving dot are drawn into an offscreen layer the size of the view, which
        // restoreToCount merges back.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        dotItems.forEach { drawItem(canvas, it) }
        dotSelected?.let { drawItem(canvas, it) }
        canvas.restoreToCount(saveCount)
    }


    /**
     * Each side uses the desired size unless the parent demands an exact size; that size is capped
     * at the screen size but never goes below the desired size. E.g. a desired width of 78 with
     * EXACTLY 2000 on a 1080-px screen gives 1080.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        calculateSize()
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> realWidth = mWidth
            MeasureSpec.AT_MOST -> realWidth = mWidth
            MeasureSpec.EXACTLY -> {
                val desiredWidth = mWidth
                val widthSize = MeasureSpec.getSize(widthMeasureSpec)
                realWidth = widthSize.coerceAtMost(screenWidth(context)).toFloat().coerceAtLeast(desiredWidth)
            }
        }


        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> realHeight = mHeight
            MeasureSpec.AT_MOST -> realHeight = mHeight
            MeasureSpec.EXACTLY -> {
                val desiredHeight = mHeight
                val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                realHeight = heightSize.coerceAtMost(screenHeight(context)).toFloat().coerceAtLeast(desiredHeight)
            }
        }
        setMeasuredDimension(realWidth.toInt(), realHeight.toInt())
        // With no pager, isMeasure stays false, so every measure pass rebuilds the dots and the
        // moving dot.
        if (!isMeasure) {
            createTabItems()
            isMeasure = viewPager != null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // On release, when dots are clickable, each dot whose square holds the touch point scrolls
        // the pager to its page; the event is consumed in every case.
        if (event?.action == MotionEvent.ACTION_UP && isDotClickable)
            dotItems.forEachIndexed { index, shapeHolder ->
                val top = shapeHolder.y
                val bottom = shapeHolder.y + dotWidth
                if (shapeHolder.x <= event.x
                    && event.x <= shapeHolder.x + dotWidth
                    && top <= event.y && event.y <= bottom
                ) {
                    // Infinite mode skips the leading wrap-around page.
                    val resultIndex = if (isInfinite) index + 1 else index
                    viewPager?.setCurrentItemWithDuration(
                        resultIndex,
                        300,
                        offsetLeft = screenWidth(context) - dpToPx(32)
                    )
                }
            }
        return true
    }


    fun setDotColor(color: Int) {
        dotColor = color
        invalidate()
    }

    fun setDotSelectedColor(color: Int) {
        dotSelectedColor = color
        invalidate()
    }

    fun setSpaceBetweenDots(space: Float) {
        spaceBetweenDot = space
        // Cleared so the next measure pass rebuilds the dots with the new spacing.
        isMeasure = false
        requestLayout()
    }

    /**
     * requestLayout leads to onMeasure, which sizes and rebuilds the dots for the pager's item
     * count. The callback on an earlier pager is removed.
     */
    fun setViewPager(viewPager: ViewPager2?) {
        pageChangeCallback?.let { this.viewPager?.unregisterOnPageChangeCallback(it) }
        this.viewPager = viewPager
        // Cleared so the coming measure pass rebuilds the dots for the new pager's item count and
        // current page.
        isMeasure = false
        setUpListener()
        requestLayout()
    }

    companion object {
        /**
         * Defaults are in px, converted from dp when the companion object is first used.
         */
        private val DEFAULT_SPACE_BETWEEN_DOT: Float = dpToPx(4F)
        private const val DEFAULT_DOT_COLOR: Int = Color.BLUE
        private const val DEFAULT_DOT_SELECTED_COLOR: Int = Color.RED
        private val DEFAULT_DOT_SIZE: Float = dpToPx(12f)
    }
}
