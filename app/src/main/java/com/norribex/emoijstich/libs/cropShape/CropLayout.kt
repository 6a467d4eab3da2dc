/*
 * Stacks an image view and a shape overlay in one frame layout and cuts the image to the overlay's
 * shape. On the first pre-draw pass, and again after each shape change, a centered frame is
 * computed from the measured size and the width and height fractions, given to both children,
 * cached, and used to start a gesture animation. crop() checks that the image covers the cached
 * frame, cuts that region out of the displayed bitmap on a worker thread, erases it by the overlay
 * bitmap in eraseShape, and posts success or failure to every listener on the main thread.
 */
package com.norribex.emoijstich.libs.cropShape

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.IntDef
import androidx.annotation.MainThread

import com.norribex.emoijstich.R
import com.norribex.emoijstich.libs.cropShape.internal.GestureAnimation
import com.norribex.emoijstich.libs.cropShape.internal.GestureAnimator
import com.norribex.emoijstich.ui.interfaces.OnBackgroundChangeListener

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.concurrent.thread
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The image view sits at child index 0 and the overlay at index 1, so the overlay draws above the
 * image. The max scale and the two fractions are read once in init and never change afterwards.
 */
class CropLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Kept so overlays built later in updateShape receive the same XML attributes as the first
     * one.
     */
    private var mAttrs: AttributeSet? = attrs
    private var cropImageView: CropImageView
    private var cropOverlay: CropOverlay
    val maxScale: Float
    /**
     * Fraction of the measured width that the centered frame spans, so 1.0 means the full width.
     */
    val percentWidth: Float
    val percentHeight: Float

    /**
     * Frame from the latest pre-draw pass, in this layout's coordinates. It is null until then,
     * which makes isOffFrame report false and crop return without notifying anyone.
     */
    private var frameCache: RectF? = null
    /**
     * Each dispatch iterates a snapshot of this copy-on-write list, so listeners may be added or
     * removed from inside a callback without a ConcurrentModificationException.
     */
    internal val listeners = CopyOnWriteArrayList<OnCropListener>()


    /**
     * Shape 0 yields the flower overlay and ignores resID. Every other value, including the
     * default 3, yields a vector overlay drawn from resID, so resID must name a real drawable for
     * those shapes.
     */
    private fun createOverlay(overlayShape: Int, resID: Int = 0): CropOverlay {
        return when (overlayShape) {
            0 -> FlowerCropOverlay(context, null, 0,mAttrs)
            else -> VectorShapeCropOverlay(context, null, 0,mAttrs, resID)
        }
    }

    companion object {
        private const val TAG = "CropLayout"
        private const val DEFAULT_BASE = 1
        private const val DEFAULT_PBASE = 1
        private const val DEFAULT_OVERLAY_SHAPE = 3
        private const val OVERLAY_SHAPE_NONE = 0
        private const val OVERLAY_SHAPE_1 = 1
        private const val OVERLAY_SHAPE_2 = 2
        private const val OVERLAY_SHAPE_3 = 3
        private const val OVERLAY_SHAPE_4 = 4
        private const val OVERLAY_SHAPE_5 = 5
        private const val OVERLAY_SHAPE_6 = 6
        private const val OVERLAY_SHAPE_7 = 7
        private const val OVERLAY_SHAPE_8 = 8
        private const val OVERLAY_SHAPE_9 = 9
        private const val OVERLAY_SHAPE_10 = 10
        private const val OVERLAY_SHAPE_11 = 11
        private const val OVERLAY_SHAPE_12 = 12
        private const val OVERLAY_SHAPE_13 = 13
        private const val OVERLAY_SHAPE_14 = 14
        private const val OVERLAY_SHAPE_15 = 15
        private const val OVERLAY_SHAPE_16 = 16
        /**
         * Upper zoom bound passed to GestureAnimator when cropme_max_scale is not set.
         */
        private const val DEFAULT_MAX_SCALE = 2.0f
        private const val DEFAULT_PERCENT_WIDTH = 1.0f
        private const val DEFAULT_PERCENT_HEIGHT = 1.0f

        /**
         * Marks the accepted values 0 to 16 for lint. Source retention gives it no effect at run
         * time, and createOverlay only tells 0 apart from the rest.
         */
        @IntDef(
            OVERLAY_SHAPE_NONE,
            OVERLAY_SHAPE_1,
            OVERLAY_SHAPE_2,
            OVERLAY_SHAPE_3,
            OVERLAY_SHAPE_4,
            OVERLAY_SHAPE_5,
            OVERLAY_SHAPE_6,
            OVERLAY_SHAPE_7,
            OVERLAY_SHAPE_8,
            OVERLAY_SHAPE_9,
            OVERLAY_SHAPE_10,
            OVERLAY_SHAPE_11,
            OVERLAY_SHAPE_12,
            OVERLAY_SHAPE_13,
            OVERLAY_SHAPE_14,
            OVERLAY_SHAPE_15,
            OVERLAY_SHAPE_16
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class OverlayShape
    }

    init {
        //Raw attribute readings.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CropLayout, 0, 0)
        // The typed array must be recycled even if a read throws, hence the finally block.
        try {
            //CropImageView. Cropped content.
            cropImageView = CropImageView(context, null, 0).apply {
                // A placeholder image, so the view has content before setBitmap or setUri is
                // called.
                setImageResource(R.drawable.bg_category_3)
                id = R.id.cropme_image_view
                scaleType = ImageView.ScaleType.CENTER
                adjustViewBounds = true
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            }
            addView(cropImageView, 0)

            //CropMaskView. Mask.
          cropOverlay = createOverlay(a.getInt(R.styleable.CropLayout_cropme_overlay_shape, DEFAULT_OVERLAY_SHAPE), R.drawable.ic_shape_path_2).apply {
                id = R.id.cropme_overlay
                layoutParams = LayoutParams(
                    0,
                    0,
                    Gravity.CENTER
                )
                // Layout params are in pixels, so the first overlay is a fixed 300 by 300 box
                // centered in the layout, whatever the screen density.
                this.layoutParams.width = 300
                this.layoutParams.height = 300
            }
            addView(cropOverlay, 1)

            // Magnification ratio
            maxScale = a.getFloat(R.styleable.CropLayout_cropme_max_scale, DEFAULT_MAX_SCALE)
            // Width ratio
            percentWidth = a.getFraction(
                R.styleable.CropLayout_cropme_frame_width_percent,
                1, 1,
                DEFAULT_PERCENT_WIDTH
            )
            // Height ratio
            percentHeight = a.getFraction(
                R.styleable.CropLayout_cropme_frame_height_percent,
                1, 1,
                DEFAULT_PERCENT_HEIGHT
            )
        } finally {
            a.recycle()
        }

        // Lay out the frame once the view has been measured.
        val vto = viewTreeObserver
        // A one-shot pre-draw listener. By this point the layout has been measured, so
        // measuredWidth and measuredHeight hold real values rather than zero.
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Check the margins of the mask.
                val l = (measuredWidth.toFloat() - measuredWidth * percentWidth) / 2
                val r = (measuredWidth.toFloat() + measuredWidth * percentWidth) / 2
                val t = (measuredHeight.toFloat() - measuredHeight * percentHeight) / 2
                val b = (measuredHeight.toFloat() + measuredHeight * percentHeight) / 2

                // Make frames for masks and images.
                val frame = RectF(l, t, r, b)

                // Set and request a new layout(the frames).
                cropImageView.setFrame(frame)
                cropImageView.requestLayout()
                cropOverlay.setFrame(frame)
                cropOverlay.requestLayout()

                // Stores the value of frame
                frameCache = frame

                // Make and run an animator for the mask and image.
                val gestureAnimator = GestureAnimator.of(cropImageView, frame, maxScale)
                // The animator is built from the image view, the frame and maxScale, and the
                // animation is bound to the overlay. Each pass starts a new animation.
                GestureAnimation(cropOverlay, gestureAnimator).start()
                // Removing itself keeps the frame from being recomputed on every draw. If the
                // captured observer is no longer alive, the removal goes through the overlay's
                // current observer instead.
                if (vto.isAlive) {
                    vto.removeOnPreDrawListener(this)
                } else {
                    cropOverlay.viewTreeObserver.removeOnPreDrawListener(this)
                }
                // Returning true lets this frame's draw go ahead.
                return true
            }
        })
    }
    /**
     * Replaces the overlay with a new one for overlayShape, sized to match the parent rather than
     * 300 by 300. It then queues another one-shot pre-draw pass, so the new overlay gets the frame
     * and its own gesture animation. The image view and its image stay in place.
     */
    fun updateShape(overlayShape: Int, resID: Int = 0){
            removeView(cropOverlay)
        val overlay = when (overlayShape) {
            0 -> FlowerCropOverlay(context, null, 0,mAttrs)
            else -> VectorShapeCropOverlay(context, null, 0,mAttrs, resID)
        }
        cropOverlay = overlay.apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }
        // Index 1 keeps the new overlay above the image view at index 0.
        addView(cropOverlay, 1)
        val vto = viewTreeObserver
        // This repeats the frame computation from the listener in init, so a change to that
        // formula has to be made in both places.
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Check the margins of the mask.
                val l = (measuredWidth.toFloat() - measuredWidth * percentWidth) / 2
                val r = (measuredWidth.toFloat() + measuredWidth * percentWidth) / 2
                val t = (measuredHeight.toFloat() - measuredHeight * percentHeight) / 2
                val b = (measuredHeight.toFloat() + measuredHeight * percentHeight) / 2

                // Make frames for masks and images.
                val frame = RectF(l, t, r, b)

                // Set and request a new layout(the frames).
                cropImageView.setFrame(frame)
                cropImageView.requestLayout()
                cropOverlay.setFrame(frame)
                cropOverlay.requestLayout()

                // Stores the value of frame
                frameCache = frame

                // Make and run an animator for the mask and image.
                val gestureAnimator = GestureAnimator.of(cropImageView, frame, maxScale)
                GestureAnimation(cropOverlay, gestureAnimator).start()
                if (vto.isAlive) {
                    vto.removeOnPreDrawListener(this)
                } else {
                    cropOverlay.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return true
            }
        })

    }



    /**
     * Registers a listener.
     *
     * @param listener A listener to be notified of the result:
     * [OnCropListener.onSuccess] or [OnCropListener.onFailure]
     */
    fun addOnCropListener(listener: OnCropListener) {
        // A listener that is already registered is not added again, so it receives each result
        // once.
        listeners.addIfAbsent(listener)
    }

    /**
     * Make a crop image from the frame on CropImageView.
     *
     * @see CropLayout.isOffFrame
     */
    @MainThread
    fun crop() {
        // Report a failure and stop if the image doesn't cover the frame.
        if (isOffFrame()) {
            // This failure is delivered synchronously on the calling thread, unlike the
            // worker-thread failures below, which are posted to the main thread.
            Log.w(TAG, "Image is off the frame.")
            listeners.forEach {
                it.onFailure(java.lang.Exception("Image is off the frame."))
            }
            return
        }

        // Before the first pre-draw pass there is no frame, and crop returns without calling any
        // listener.
        val frame = frameCache ?: return

        // A handler for posting the result back to the main thread.
        val handler = Handler(Looper.getMainLooper())

        // Get the bounds of CropImageView.
        val hitRect = Rect()
        // The hit rect is the image view's bounds in this layout's coordinates, the same space as
        // the cached frame. The difference between their corners is therefore the frame's offset
        // inside the image.
        cropImageView.getHitRect(hitRect)

        // Get a bitmap from DrawableImage.
        val bitmap = (cropImageView.drawable as BitmapDrawable).bitmap
        // The drawable must be a BitmapDrawable or the cast throws before any work starts. The
        // overlay bitmap is also taken here on the main thread, and both bitmaps are then read on
        // the worker thread.
        val maskBitmap = cropOverlay.getBitmap()

        // Crop on a background thread.
        thread {
            // Make Bitmap to fit CropImageView size.
            val resized = Bitmap.createScaledBitmap(bitmap, hitRect.width(), hitRect.height(), false)
            val resizedmask = Bitmap.createScaledBitmap(maskBitmap, hitRect.width(), hitRect.height(), false)

            //Get the position of the mask. Difference from the framed position
            val left = frame.left - hitRect.left
            // Example: a frame left of 100 with the image panned to hitRect.left = -50 gives left
            // = 150. That is a column of the resized bitmap, because that bitmap is scaled to
            // exactly the hit-rect size.
            val top = frame.top - hitRect.top
            // The frame size is truncated to whole pixels, and the offsets are truncated the same
            // way in createBitmap below.
            val frameWidth = frame.width().toInt()
            val frameHeight = frame.height().toInt()
            // Make Bitmap to fit the frame size.
            try {
                // This throws IllegalArgumentException when the offset is negative or offset plus
                // frame size exceeds the resized bitmap. The catch below reports it to listeners
                // on the main thread.
                val croppedBitmap = Bitmap.createBitmap(
                    resized,
                    left.toInt(),
                    top.toInt(),
                    frameWidth,
                    frameHeight
                )
                // The overlay bitmap is scaled straight to the frame size, so its pixels line up
                // one to one with croppedBitmap.
                val maskedRectBitmap : Bitmap = Bitmap.createScaledBitmap(
                maskBitmap,
                frameWidth,
                frameHeight,
                false
                )
                // A scale of 0.96 with no translation draws the crop slightly smaller into the top
                // left of the mask-sized result. eraseShape calls back synchronously on this
                // worker thread, so each callback posts to the main handler before notifying
                // listeners.
                eraseShape(croppedBitmap,maskedRectBitmap,0.96f,0f,0f,object :
                    OnBackgroundChangeListener{
                    override fun onSuccess(bitmap: Bitmap) {
                        handler.post {
                            listeners.forEach {
                                // Listeners receive the cut-out bitmap together with the overlay
                                // bitmap as taken before scaling.
                                it.onSuccess(bitmap, maskBitmap)
                            }
                        }
                    }

                    override fun onFailed(exception: Exception) {
                        handler.post { listeners.forEach {
                            it.onFailure(exception)
                        } }
                    }
                })
            } catch (error: Exception) {
                // Any exception from createBitmap or eraseShape on the worker thread ends here and
                // reaches the listeners on the main thread as a failure.
                handler.post { listeners.forEach {
                    it.onFailure(error)
                } }
            }
        }
    }
    /**
     * Draws bitmap into a new ARGB bitmap the size of maskBitmap, then clears every pixel where
     * the binarized mask is opaque. The result goes to listener on the calling thread. Any part of
     * bitmap that falls outside the result after scaling is dropped, and any uncovered part of the
     * result stays transparent.
     */
    fun eraseShape(bitmap: Bitmap, maskBitmap: Bitmap, scaleFactor: Float,translateX: Float,translateY: Float,listener: OnBackgroundChangeListener) {
        println("kich thuoc bitmap: ${bitmap.width} ${bitmap.height} mask: ${maskBitmap.width} ${maskBitmap.height}")

        // Tạo bitmap kết quả
        val resultBitmap = Bitmap.createBitmap(maskBitmap.width, maskBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // Vẽ bitmap gốc lên canvas với kích thước phù hợp
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val matrix = Matrix()
        // Scaling is applied first and translation after it, so translateX and translateY are in
        // result pixels. Example: a 500 by 500 crop at 0.96 covers 480 by 480 pixels, leaving a
        // 20-pixel transparent strip along the right and bottom of a 500 by 500 result.
        matrix.setScale(scaleFactor, scaleFactor)
        matrix.postTranslate(-translateX, -translateY)
        canvas.drawBitmap(bitmap, matrix, paint)



        // Tạo bitmap mask
        val maskedBitmap = Bitmap.createBitmap(maskBitmap.width, maskBitmap.height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(maskedBitmap)
        val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val maskPixels = IntArray(maskBitmap.width * maskBitmap.height)
        // Reads every mask pixel into one array with a row stride equal to the width, so the array
        // holds width times height ints.
        maskBitmap.getPixels(maskPixels, 0, maskBitmap.width, 0, 0, maskBitmap.width, maskBitmap.height)
        // Binarize the mask: faint pixels become transparent, the rest fully opaque.
        for (i in maskPixels.indices) {
            val alpha = Color.alpha(maskPixels[i])
            // Example: 0x80112233 has alpha 128 and becomes 0xFF112233, while a pixel with alpha
            // 127 becomes fully transparent. No partial alpha remains after this loop.
            if (alpha < 128) {
                maskPixels[i] = Color.TRANSPARENT
            } else {
                maskPixels[i] = (maskPixels[i] and 0x00ffffff) or 0xff000000.toInt()
            }
        }
        maskedBitmap.setPixels(maskPixels, 0, maskBitmap.width, 0, 0, maskBitmap.width, maskBitmap.height)
        // DST_OUT keeps the destination scaled by one minus the source alpha, so opaque mask
        // pixels clear the result and transparent ones leave it untouched.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        canvas.drawBitmap(maskedBitmap, 0f, 0f, maskPaint)
        maskPaint.xfermode = null
        // The listener is called synchronously. Exceptions thrown above propagate to the caller
        // rather than reaching listener.onFailed.
        listener.onSuccess(resultBitmap)
    }



    /**
     * Check if the mask is off the image.
     */
    fun isOffFrame(): Boolean {
        // Without a cached frame, this reports that the image covers the frame.
        val frame = frameCache ?: return false
        val hitRect = Rect()
        cropImageView.getHitRect(hitRect)
        // Using ceil on left and top and floor on right and bottom shrinks the frame to whole
        // pixels inside it, so 100.4 becomes 101. A frame edge within a fraction of a pixel of the
        // image edge is therefore not counted as off frame. Rect.contains is also false when the
        // hit rect is empty.
        return !hitRect.contains(
            ceil(frame.left).toInt(), ceil(frame.top).toInt(),
            floor(frame.right).toInt(), floor(frame.bottom).toInt()
        )
    }

    /**
     * Unregisters a listener.
     *
     * @see CropLayout.addOnCropListener
     */
    fun removeOnCropListener(listener: OnCropListener) {
        // Removing a listener that was never registered changes nothing.
        listeners.remove(listener)
    }

    /**
     * Set Bitmap to CropImageView.
     */
    fun setBitmap(bitmap: Bitmap) {
        cropImageView.setImageBitmap(bitmap)
        // Requests a layout so the image view re-measures for the new bitmap. The cached frame is
        // not recomputed.
        cropImageView.requestLayout()
    }

    /**
     * Set Uri to CropImageView.
     */
    fun setUri(uri: Uri) {
        // For crop to work, the drawable set from the URI has to be a BitmapDrawable.
        cropImageView.setImageURI(uri)
        cropImageView.requestLayout()
    }
}
