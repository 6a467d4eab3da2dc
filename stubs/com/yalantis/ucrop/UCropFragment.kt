// Stand-in for uCrop's UCropFragment (com.yalantis.ucrop): shows the source image, takes a rectangle of it, writes it to the output Uri.
package com.yalantis.ucrop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The source image fitted to the screen under a crop rectangle that starts on the whole image; its
 * corners resize it and a drag inside moves it. The Crop button (or [cropAndSaveImage]) writes that part
 * of the image to the output Uri and answers through the callback.
 */
class UCropFragment : Fragment() {
    class UCropResult(@JvmField var mResultCode: Int, @JvmField var mResultData: Intent)

    private var callback: UCropFragmentCallback? = null
    private var cropView: CropView? = null

    fun setCallback(callback: UCropFragmentCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val crop = CropView(context)
        cropView = crop
        // uCrop's fragment has no crop button of its own, so its host calls cropAndSaveImage. That
        // call works here too.
        val button = Button(context).apply {
            text = "Crop"
            setOnClickListener { cropAndSaveImage() }
        }
        val root = FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            // Touches stay here rather than reaching the screen underneath.
            isClickable = true
            addView(crop, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(button, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ))
        }
        try {
            crop.bitmap = decode(argumentUri(UCrop.EXTRA_INPUT_URI))
        } catch (e: Exception) {
            callback?.onCropFinish(UCropResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e)))
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cropView = null
    }

    /** Writes the chosen rectangle of the image to the output Uri on a worker thread, then calls back. */
    fun cropAndSaveImage() {
        val crop = cropView ?: return
        val bitmap = crop.bitmap ?: return
        val rect = crop.cropRectOnBitmap()
        val resolver = requireContext().contentResolver
        val output = argumentUri(UCrop.EXTRA_OUTPUT_URI)
        callback?.loadingProgress(true)
        Thread {
            val result = try {
                val cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
                // uCrop writes JPEG at quality 90 unless its options say otherwise. This stub
                // writes PNG for a .png output, JPEG for anything else, and always uses quality
                // 100.
                val format = if (output.toString().endsWith(".png", true)) Bitmap.CompressFormat.PNG
                else Bitmap.CompressFormat.JPEG
                val stream = if (output.scheme == "file") FileOutputStream(output.path) else resolver.openOutputStream(output)
                (stream ?: throw IOException("Cannot write $output")).use { cropped.compress(format, 100, it) }
                // uCrop's result also carries the crop's aspect ratio, size and offsets. This one
                // holds only the output Uri.
                UCropResult(Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
            } catch (e: Exception) {
                UCropResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
            }
            Handler(Looper.getMainLooper()).post {
                callback?.loadingProgress(false)
                callback?.onCropFinish(result)
            }
        }.start()
    }

    @Suppress("DEPRECATION")
    private fun argumentUri(key: String): Uri =
        arguments?.getParcelable(key) ?: throw IllegalArgumentException("No $key in the crop arguments")

    /** Decodes the image, halving it until its longer side is at most MAX_SIDE pixels. */
    private fun decode(uri: Uri): Bitmap {
        val resolver = requireContext().contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        // uCrop turns the image by its EXIF orientation when it loads it. This decode does not, so
        // a photo stored sideways is shown sideways.
        return resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("Cannot decode $uri")
    }

    /** The image fitted and centred, and the crop rectangle over it in view coordinates. */
    private class CropView(context: Context) : View(context) {
        var bitmap: Bitmap? = null
            set(value) {
                field = value
                fitImage()
            }
        private val imageRect = RectF()
        private val cropRect = RectF()
        private val handle = 24 * resources.displayMetrics.density
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        private val shade = Paint().apply { color = Color.argb(160, 0, 0, 0) }
        private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 2 * resources.displayMetrics.density
        }
        /** The corner being dragged (0 top left, 1 top right, 2 bottom left, 3 bottom right), MOVE or NONE. */
        private var dragging = NONE
        private var lastX = 0f
        private var lastY = 0f

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            fitImage()
        }

        private fun fitImage() {
            val image = bitmap ?: return
            if (width == 0 || height == 0) return
            val scale = minOf(width.toFloat() / image.width, height.toFloat() / image.height)
            val left = (width - image.width * scale) / 2
            val top = (height - image.height * scale) / 2
            imageRect.set(left, top, left + image.width * scale, top + image.height * scale)
            cropRect.set(imageRect)
            invalidate()
        }

        /** The crop rectangle in the bitmap's pixels; the whole bitmap before the view is laid out. */
        fun cropRectOnBitmap(): Rect {
            val image = bitmap ?: return Rect()
            if (imageRect.isEmpty) return Rect(0, 0, image.width, image.height)
            val scale = image.width / imageRect.width()
            val left = ((cropRect.left - imageRect.left) * scale).roundToInt().coerceIn(0, image.width - 1)
            val top = ((cropRect.top - imageRect.top) * scale).roundToInt().coerceIn(0, image.height - 1)
            val right = ((cropRect.right - imageRect.left) * scale).roundToInt().coerceIn(left + 1, image.width)
            val bottom = ((cropRect.bottom - imageRect.top) * scale).roundToInt().coerceIn(top + 1, image.height)
            return Rect(left, top, right, bottom)
        }

        override fun onDraw(canvas: Canvas) {
            val image = bitmap ?: return
            canvas.drawBitmap(image, null, imageRect, paint)
            canvas.drawRect(0f, 0f, width.toFloat(), cropRect.top, shade)
            canvas.drawRect(0f, cropRect.bottom, width.toFloat(), height.toFloat(), shade)
            canvas.drawRect(0f, cropRect.top, cropRect.left, cropRect.bottom, shade)
            canvas.drawRect(cropRect.right, cropRect.top, width.toFloat(), cropRect.bottom, shade)
            canvas.drawRect(cropRect, border)
            for (x in listOf(cropRect.left, cropRect.right)) for (y in listOf(cropRect.top, cropRect.bottom)) {
                canvas.drawCircle(x, y, handle / 3, border)
            }
        }

        /**
         * By default uCrop keeps the crop frame fixed and lets the image be zoomed, rotated and
         * dragged beneath it. Here the image stays fitted, and only the rectangle moves and
         * resizes, in any aspect.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val near = { a: Float, b: Float -> abs(a - b) <= handle }
                    dragging = when {
                        near(x, cropRect.left) && near(y, cropRect.top) -> 0
                        near(x, cropRect.right) && near(y, cropRect.top) -> 1
                        near(x, cropRect.left) && near(y, cropRect.bottom) -> 2
                        near(x, cropRect.right) && near(y, cropRect.bottom) -> 3
                        cropRect.contains(x, y) -> MOVE
                        else -> return false
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val min = 2 * handle
                    when (dragging) {
                        MOVE -> {
                            val dx = (x - lastX).coerceIn(imageRect.left - cropRect.left, imageRect.right - cropRect.right)
                            val dy = (y - lastY).coerceIn(imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
                            cropRect.offset(dx, dy)
                        }
                        0, 2 -> cropRect.left = x.coerceIn(imageRect.left, maxOf(imageRect.left, cropRect.right - min))
                        1, 3 -> cropRect.right = x.coerceIn(minOf(imageRect.right, cropRect.left + min), imageRect.right)
                    }
                    when (dragging) {
                        0, 1 -> cropRect.top = y.coerceIn(imageRect.top, maxOf(imageRect.top, cropRect.bottom - min))
                        2, 3 -> cropRect.bottom = y.coerceIn(minOf(imageRect.bottom, cropRect.top + min), imageRect.bottom)
                    }
                    invalidate()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = NONE
            }
            lastX = x
            lastY = y
            return true
        }
    }

    companion object {
        const val TAG = "UCropFragment"
        private const val MAX_SIDE = 2048
        private const val NONE = -1
        private const val MOVE = 4

        @JvmStatic
        fun newInstance(bundle: Bundle?): UCropFragment = UCropFragment().apply { arguments = bundle }
    }
}
