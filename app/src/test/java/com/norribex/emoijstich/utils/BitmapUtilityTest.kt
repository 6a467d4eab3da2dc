/*
 * Checks that bordering a 20×20 all-red bitmap in blue with width 4 gives blue at the corner (0,0)
 * and at the edge point (19,10), and keeps red at the centre (10,10).
 */
package com.norribex.emoijstich.utils

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE mode draws real pixels, so getPixel sees the painted colours.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapUtilityTest {

    @Test
    fun borderedBitmapTintsTheEdgeAndKeepsTheMiddle() {
        val image = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

        val bordered = BitmapUtility.getBorderedBitmap(image, Color.BLUE, 4)

        assertEquals(Color.BLUE, bordered.getPixel(0, 0))
        assertEquals(Color.BLUE, bordered.getPixel(19, 10))
        assertEquals(Color.RED, bordered.getPixel(10, 10))
    }
}
