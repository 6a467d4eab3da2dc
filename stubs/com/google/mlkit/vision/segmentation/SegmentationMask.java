// Stand-in for ML Kit's SegmentationMask: a plain foreground mask, each pixel's colour distance from the border colour.
package com.google.mlkit.vision.segmentation;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SegmentationMask {
    /** Colour distances (0..441) at or under NEAR count as background; at or over FAR as foreground. */
    private static final float NEAR = 24f;
    private static final float FAR = 72f;

    private final ByteBuffer buffer;
    private final int width;
    private final int height;

    /** One float per pixel, row by row: the confidence (0..1) that the pixel is foreground. */
    public SegmentationMask(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long red = 0, green = 0, blue = 0, count = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width, y = i / width;
            if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                red += Color.red(pixels[i]);
                green += Color.green(pixels[i]);
                blue += Color.blue(pixels[i]);
                count++;
            }
        }
        float borderRed = red / (float) count, borderGreen = green / (float) count, borderBlue = blue / (float) count;
        buffer = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            float dr = Color.red(pixel) - borderRed, dg = Color.green(pixel) - borderGreen, db = Color.blue(pixel) - borderBlue;
            float distance = (float) Math.sqrt(dr * dr + dg * dg + db * db);
            // For example, a colour distance of 48 gives (48 - 24) / 48 = 0.5 and a distance of
            // 100 clamps to 1, while a fully transparent pixel always gets 0 whatever its colour.
            float confidence = Color.alpha(pixel) == 0 ? 0f : Math.max(0f, Math.min(1f, (distance - NEAR) / (FAR - NEAR)));
            buffer.putFloat(confidence);
        }
        buffer.rewind();
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
