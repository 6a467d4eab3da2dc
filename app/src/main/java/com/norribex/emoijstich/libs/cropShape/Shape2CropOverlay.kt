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

class Shape2CropOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cropOverlayAttrs: AttributeSet? = attrs
) : CropOverlay(context, attrs, defStyleAttr, cropOverlayAttrs) {

    private val backgroundPaint = Paint().apply {
        color = Color.parseColor("#80CCCCCC")
        style = Paint.Style.FILL
    }

    private val pathData = "M200,0H0V200H200V0ZM39.23,180H160.77C160.77,169.38 169.38,160.77 180,160.77V39.23C169.38,39.23 160.77,30.62 160.77,20H39.23C39.23,30.62 30.62,39.23 20,39.23V160.77C30.62,160.77 39.23,169.38 39.23,180Z"

    private val path: Path = PathParser.createPathFromPathData(pathData)
    /**
     * CLEAR makes covered pixels fully transparent, cutting the shape out of the overlay.
     */
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    override fun drawBackground(canvas: Canvas, paint: Paint) {
        // Không vẽ nền
    }

    override fun drawBorder(canvas: Canvas, paint: Paint) {
        // Không vẽ viền
    }


    /**
     * Draws in an offscreen layer so CLEAR erases only the gray overlay, not content below.
     * Overlay, clear, then outline must stay in that order.
     */
    override fun drawCrop(canvas: Canvas, paint: Paint) {

        // Kích thước canvas
        val canvasWidth = width.toFloat()
        val canvasHeight = height.toFloat()
        val centerX = canvasWidth / 2f
        val centerY = canvasHeight / 2f

        // Lấy bounds của path
        val bounds = RectF()
        // The path spans 0..200 on both axes, so bounds are 200x200, scaled to 600x600.
        path.computeBounds(bounds, true)

        // Tính tỉ lệ scale để bông hoa to gấp ba
        val scale = 3.0f
        val scaledWidth = bounds.width() * scale
        val scaledHeight = bounds.height() * scale
        println("Kích thước bông hoa: $scaledWidth x $scaledHeight")

        // Tính vị trí đặt bông hoa vào giữa
        var iX = centerX - scaledWidth / 2f
        // E.g. a 1080x1920 view gives iX = 540 - 300 - 20 = 220 and iY = 960 - 300 = 660.
        var iY = centerY - scaledHeight / 2f

        // dịch sang trái 20px
        iX -= 20f

        // Lưu trạng thái canvas
        val count = canvas.saveLayer(0f, 0f, canvasWidth, canvasHeight, null)

        // Vẽ overlay nền xám mờ
        canvas.drawRect(0f, 0f, canvasWidth, canvasHeight, backgroundPaint)

        // Dịch chuyển vào trung tâm & scale lên
        canvas.translate(iX, iY)
        canvas.scale(scale, scale)

        // Xoá vùng ảnh phía dưới (xuyên qua overlay)
        canvas.drawPath(path, clearPaint)

        // Vẽ viền bông hoa
        canvas.drawPath(path, paint)

        // Phục hồi
        canvas.restoreToCount(count)
    }


}
