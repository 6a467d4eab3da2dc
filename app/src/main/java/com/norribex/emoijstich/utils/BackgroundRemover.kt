/*
 * Removes or cuts away parts of bitmaps in four ways: with a mask from the ML Kit selfie
 * segmenter, with a stroked eraser path, with a filled lasso path, or with an alpha mask bitmap.
 * eraseBackgroundAi runs the segmenter on a mutable copy and stores the mask in the shared buffer,
 * width and height fields. On an IO coroutine it then clears the pixels the mask marks as
 * background, optionally crops to what remains with trim, and passes the result to the listener on
 * the main thread. The path-based methods first scale touch paths from the drawing view's size to
 * the bitmap's pixel size. None of the methods changes the bitmap passed in.
 */
package com.norribex.emoijstich.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log

import com.norribex.emoijstich.ui.interfaces.OnBackgroundChangeListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.Segmenter
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions

import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BackgroundRemover {
    /**
     * Holds the mask from the most recent successful segmentation and is the default mask for
     * removeBackgroundFromImage. It starts empty, so that default needs an earlier successful
     * eraseBackgroundAi.
     */
    var buffer: ByteBuffer = ByteBuffer.allocate(0)
    /**
     * Set together with buffer from the same mask.
     */
    var width = 0
    var height = 0
    /**
     * Assigned once in init when the object is first used, and shared by every eraseBackgroundAi
     * call.
     */
    private val segmenter: Segmenter

    /**
     * Runs on an IO coroutine and suspends the caller until the new bitmap is ready. Each pixel is
     * either copied or cleared, never blended, so edges are hard. The mask default is the shared
     * buffer as it is at the moment of the call.
     */
    suspend fun removeBackgroundFromImage(image: Bitmap, mask: ByteBuffer = buffer): Bitmap =
        CoroutineScope(Dispatchers.IO).async {
            // A pixel is cleared when its background confidence times 255 is at least 100.
            // Example: a mask value of 0.6 gives 0.4 * 255 = 102, so the pixel is cleared. A value
            // of 0.65 gives 89.25, truncated to 89, so the pixel is kept.
            val backgroundConfidenceThreshold = 100
            val newBitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            // Rewinding makes reading start at the first pixel even if an earlier call already
            // read this mask.
            mask.rewind()
            // This reads one float per pixel in row-major order, so the buffer must hold a mask
            // with exactly image.width * image.height values, the one eraseBackgroundAi got for
            // this image.
            for (y in 0 until image.height) {
                for (x in 0 until image.width) {
                    // The mask value is foreground confidence from 0 to 1, so one minus it is the
                    // confidence that the pixel is background.
                    val backgroundConfidence = 1.0 - mask.getFloat()
                    // Kiểm tra nếu pixel có khả năng cao thuộc về nền
                    if ((backgroundConfidence * 255).toInt() >= backgroundConfidenceThreshold) {
                        newBitmap.setPixel(x, y, Color.TRANSPARENT)
                    } else {
                        newBitmap.setPixel(x, y, image.getPixel(x, y))
                    }
                }
            }
            newBitmap
        }.await()

    /**
     * Crops to the smallest rectangle holding every pixel that is not exactly Color.TRANSPARENT,
     * so a zero-alpha pixel with nonzero colour still counts as content. Four scans find the left,
     * top, right and bottom edges in turn, and each later scan skips columns or rows already known
     * to be empty. If all pixels are transparent, no scan matches and the full area is returned.
     * Example: content spanning (3,4) to (6,7) in a 10x10 bitmap gives a 4x4 crop at (3,4).
     */
    suspend fun trim(bitmap: Bitmap): Bitmap =
        CoroutineScope(Dispatchers.Default).async {
            var minX = 0
            var minY = 0
            var maxX = bitmap.width - 1
            var maxY = bitmap.height - 1
            // The pixels are read once into a row-major array, so index x + y * width is column x
            // of row y.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            loop@ for (x in 0 until bitmap.width) {
                for (y in 0 until bitmap.height) {
                    if (pixels[x + y * bitmap.width] != Color.TRANSPARENT) {
                        minX = x
                        break@loop
                    }
                }
            }
            loop1@ for (y in 0 until bitmap.height) {
                for (x in minX until bitmap.width) {
                    if (pixels[x + y * bitmap.width] != Color.TRANSPARENT) {
                        minY = y
                        break@loop1
                    }
                }
            }
            // Searching backward from the right and from the bottom, only within the area from
            // minX and minY, finds the last column and row with content.
            loop2@ for (x in bitmap.width - 1 downTo minX) {
                for (y in bitmap.height - 1 downTo minY) {
                    if (pixels[x + y * bitmap.width] != Color.TRANSPARENT) {
                        maxX = x
                        break@loop2
                    }
                }
            }
            loop3@ for (y in bitmap.height - 1 downTo minY) {
                for (x in bitmap.width - 1 downTo minX) {
                    if (pixels[x + y * bitmap.width] != Color.TRANSPARENT) {
                        maxY = y
                        break@loop3
                    }
                }
            }
            // maxX and maxY are the last columns and rows with content, so both are included.
            Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1)
        }.await()

    fun eraseBackground(
        bitmap: Bitmap,
        path: Path, drawViewWidth: Int, drawViewHeight: Int
    ): Bitmap {
        val eraseBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(eraseBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val paint = Paint().apply {
            color = Color.TRANSPARENT
            // CLEAR sets the pixels it covers to fully transparent, whatever the paint colour.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            style = Paint.Style.STROKE
            strokeWidth = 10f
            isAntiAlias = true
        }
        // Example: a 2000x1000 bitmap shown in a 1000x500 view gives a scale of 2, so a touch at
        // (150, 40) maps to (300, 80).
        val scaleX = bitmap.width.toFloat() / drawViewWidth
        val scaleY = bitmap.height.toFloat() / drawViewHeight
        // The path is copied so that the caller's path stays in view coordinates.
        val scaledPath = Path(path)
        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY)
        scaledPath.transform(matrix)
        canvas.drawPath(scaledPath, paint)
        return eraseBitmap
    }


    /**
     * Returns at once. The result comes later through listener: onSuccess with the processed
     * bitmap, or onFailed with the segmenter's exception.
     */
    fun eraseBackgroundAi(
        bitmap: Bitmap, trimEmptyPart: Boolean? = false, listener: OnBackgroundChangeListener
    ) {
        // The mutable ARGB_8888 copy is both the segmenter input and the source of the kept
        // pixels.
        val copyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val input = InputImage.fromBitmap(copyBitmap, 0)
        val task = segmenter.process(input)
        task.addOnSuccessListener { mask ->
            buffer = mask.buffer
            width = mask.width
            height = mask.height
            CoroutineScope(Dispatchers.IO).launch {
                val bitmapForProcessingTime = System.currentTimeMillis()
                // A null trimEmptyPart is treated as false.
                // Each removal reads its own mask, so a second removal cannot replace or rewind it.
                val processedBitmap = if (trimEmptyPart != true) {
                    removeBackgroundFromImage(copyBitmap!!, mask.buffer)
                } else {
                    trim(
                        removeBackgroundFromImage(copyBitmap!!, mask.buffer)
                    )
                }
                // onSuccess runs on the main thread so that it can update views.
                withContext(Dispatchers.Main) {
                    listener.onSuccess(processedBitmap)
                }
                Log.e(
                    "TAG",
                    "bitmapForProcessingTime: ${System.currentTimeMillis() - bitmapForProcessingTime}"
                )
            }
        }.addOnFailureListener { e ->
            println("Image processing failed: $e")
            listener.onFailed(exception = e)
        }
    }

    /**
     * Builds an image the size of maskBitmap. bitmap is scaled, shifted by the translate values
     * and drawn into it, and then every spot where the mask's alpha is at least 128 is cut out.
     * The listener is called synchronously on the calling thread.
     */
    fun eraseShape(
        bitmap: Bitmap,
        maskBitmap: Bitmap,
        scaleFactor: Float,
        translateX: Float,
        translateY: Float,
        listener: OnBackgroundChangeListener
    ) {
        println("kich thuoc bitmap: ${bitmap.width} ${bitmap.height} mask: ${maskBitmap.width} ${maskBitmap.height}")
        val resultBitmap = Bitmap.createBitmap(
            maskBitmap.width, maskBitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resultBitmap)
        // Tạo paint để vẽ hình ảnh gốc
        val originalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Ma trận để di chuyển và phóng to hình ảnh gốc dựa vào các tham số
        val matrix = Matrix().apply {
            // The scale is applied before the translation, so the translate values are in scaled
            // pixels. Example: scaleFactor 2 and translateX 100 put source column 80 at 2 * 80 -
            // 100 = 60.
            setScale(scaleFactor, scaleFactor)
            postTranslate(-translateX, -translateY)
        }

        canvas.drawBitmap(bitmap, matrix, originalPaint)
        val compositeBitmap = Bitmap.createBitmap(
            maskBitmap.width,
            maskBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val compositeCanvas = Canvas(compositeBitmap)

        val paintFg = Paint(Paint.ANTI_ALIAS_FLAG)
        val maskPixels = IntArray(maskBitmap.width * maskBitmap.height)

        maskBitmap.getPixels(
            maskPixels,
            0,
            maskBitmap.width,
            0,
            0,
            maskBitmap.width,
            maskBitmap.height
        )

        // Turns the mask into an all-or-nothing one, so that the cut has no partly transparent
        // pixels from the mask itself.
        val threshold = 128
        for (i in maskPixels.indices) {
            val alpha = maskPixels[i] shr 24 and 0xFF // Lấy giá trị alpha của mỗi pixel
            if (alpha < threshold) {
                // Nếu giá trị alpha nhỏ hơn ngưỡng, đổi thành trong suốt
                maskPixels[i] = Color.TRANSPARENT
            } else {
                // Nếu giá trị alpha lớn hơn hoặc bằng ngưỡng, giữ màu và đặt alpha tối đa
                maskPixels[i] = Color.BLACK or (0x00000000 or (maskPixels[i] and 0x00FFFFFF))
            }
        }

        // Write the modified pixel array into the composite bitmap
        compositeBitmap.setPixels(
            maskPixels,
            0,
            maskBitmap.width,
            0,
            0,
            maskBitmap.width,
            maskBitmap.height
        )
        // DST_OUT keeps the destination only where the source is transparent, so opaque mask
        // pixels erase the image under them.
        paintFg.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        canvas.drawBitmap(compositeBitmap, 0f, 0f, paintFg)
        paintFg.xfermode = null

        listener.onSuccess(bitmap = resultBitmap)
    }

    /**
     * Keeps only what lies inside the path and makes the rest transparent. An opaque black layer
     * has the path's interior cleared from it, and that layer is then drawn over a copy of bitmap
     * with DST_OUT, so only the cleared interior survives. The path is scaled from view size as in
     * eraseBackground.
     */
    fun lassoBackground(
        bitmap: Bitmap,
        path: Path,
        drawViewWidth: Int,
        drawViewHeight: Int,
        listener: OnBackgroundChangeListener
    ) {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // This paint keeps the default fill style, so the path's interior is cleared and not just
        // its outline.
        val paint = Paint().apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            isAntiAlias = true
        }
        val paintFg = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        val scaleX = bitmap.width.toFloat() / drawViewWidth
        val scaleY = bitmap.height.toFloat() / drawViewHeight
        val matrix = Matrix().apply { setScale(scaleX, scaleY) }
        val scaledPath = Path(path).apply { transform(matrix) }
        val compositeBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val compositeCanvas = Canvas(compositeBitmap)
        compositeCanvas.drawRect(
            0f, 0f, compositeCanvas.width.toFloat(), compositeCanvas.height.toFloat(), paintFg
        )
        compositeCanvas.drawPath(scaledPath, paint)
        paintFg.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        canvas.drawBitmap(compositeBitmap, 0f, 0f, paintFg)
        listener.onSuccess(result)
    }

    /**
     * Single image mode treats each process call as a separate picture rather than a frame of a
     * stream.
     */
    init {
        val options = SelfieSegmenterOptions.Builder()
            .setDetectorMode(SelfieSegmenterOptions.SINGLE_IMAGE_MODE).build()
        segmenter = Segmentation.getClient(options)
    }
}
