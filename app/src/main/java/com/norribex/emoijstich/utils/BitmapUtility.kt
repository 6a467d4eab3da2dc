/*
 * Bitmap helpers that share no state. One writes a bitmap as PNG to the cache directory off the
 * main thread, exposes it through a FileProvider URI and reports each stage to a
 * BitmapSaveCallback. The others build new ARGB_8888 bitmaps on a Canvas: they layer one bitmap
 * over another, draw a tinted rim, or scale to a target width.
 */
package com.norribex.emoijstich.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.core.content.FileProvider

import com.norribex.emoijstich.ui.interfaces.BitmapSaveCallback

import java.io.File

import kotlin.io.use

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BitmapUtility {
    fun bitmapToUri(context: Context, bitmap: Bitmap?, callback: BitmapSaveCallback) {
        // Callbacks run on the main thread, and the file write and URI lookup run on the IO
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            callback.onSaveStarted()
            try {
                val uri = withContext(Dispatchers.IO) {
                    // The file name is fixed, so each call overwrites the image saved by the
                    // previous call.
                    val file = File(context.cacheDir, "temp_image.png")
                    file.outputStream().use { stream ->
                        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    // getUriForFile throws if the file is not under a path the provider exposes,
                    // and the catch below reports that through onSaveFailed.
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileProvider",
                        file
                    )
                }
                callback.onSaveSuccess(uri)
            } catch (e: Exception) {
                callback.onSaveFailed(e)
            }
        }
    }

    /**
     * The result takes the outline's size, and both bitmaps are drawn at the top-left corner. Any
     * part of the original beyond that size is clipped, not scaled.
     */
    fun combineBitmapsWithPadding(originalBitmap: Bitmap, outlineBitmap: Bitmap): Bitmap {
        val combinedBitmap =
            Bitmap.createBitmap(outlineBitmap.width, outlineBitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(combinedBitmap)

        // Draw the outline bitmap first
        canvas.drawBitmap(outlineBitmap, 0f, 0f, null)

        // Draw the original bitmap on top of the outline bitmap
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        return combinedBitmap
    }

    fun getBorderedBitmap(
        image: Bitmap,
        borderColor: Int,
        borderSize: Int,
    ): Bitmap {

        val output =
            Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // borderSize is split across both sides. For a 100x100 image and borderSize 10, the copy
        // is 90x90 and is drawn at (5, 5), leaving a 5-pixel rim. A borderSize as large as either
        // side gives createScaledBitmap a non-positive size, and it throws.
        val shrunkBitmap = Bitmap.createScaledBitmap(
            image, image.width - borderSize, image.height - borderSize,
            true
        )
        val paintBorder = Paint().apply {
            // SRC_ATOP keeps the image's alpha and replaces its colors, so the opaque shape
            // becomes a solid silhouette in borderColor.
            colorFilter = PorterDuffColorFilter(borderColor, PorterDuff.Mode.SRC_ATOP)
        }
        // Draw the full-size image tinted with the border color first
        canvas.drawBitmap(image, 0f, 0f, paintBorder)

        val shrunkBitmapX = (image.width - shrunkBitmap.width) * 0.5f
        val shrunkBitmapY = (image.height - shrunkBitmap.height) * 0.5f
        // Draw the shrunk image on top of the original
        canvas.drawBitmap(shrunkBitmap, shrunkBitmapX, shrunkBitmapY, null)

        return output
    }

    // Scales the bitmap to the target width and centers it vertically
    fun getResizedBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val resizedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val originWidth = bitmap.width.toFloat()
        val originHeight = bitmap.height.toFloat()
        val canvas = Canvas(resizedBitmap)
        // One ratio from the width is used for both axes, so the aspect ratio holds. For a 200x100
        // source at 100x100, the ratio is 0.5, the drawn height is 50 and yOffset is 25. A taller
        // result gives a negative offset and crops the top and bottom.
        val ratio = width / originWidth
        val yOffset = (height - originHeight * ratio) / 2
        val matrix = Matrix().apply {
            setTranslate(0f, yOffset)
            // preScale runs before the translation, so yOffset is in target pixels and is not
            // scaled.
            preScale(ratio, ratio)
        }
        val paint = Paint().apply {
            isFilterBitmap = true
        }
        canvas.drawBitmap(bitmap, matrix, paint)
        return resizedBitmap
    }

}
