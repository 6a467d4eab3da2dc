// Stand-in for the sticker-view library's BitmapStickerIcon (com.xiaopo.flying.sticker): an icon on a corner of the current sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn on one corner of the current sticker; gravity 0 is its top left corner, 1 top right,
 * 2 bottom left and 3 bottom right. Touching it runs its {@link StickerIconEvent}.
 */
public class BitmapStickerIcon {
    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    int getGravity() {
        return gravity;
    }

    void draw(Canvas canvas, float x, float y, float radius) {
        if (drawable == null) return;
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }
}
