// Stand-in for the sticker-view library's StickerIconEvent (com.xiaopo.flying.sticker): what a touched icon does.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Runs while one of the current sticker's icons is pressed, moved and released. */
public interface StickerIconEvent {
    default void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    void onActionUp(StickerView stickerView, MotionEvent event);
}
