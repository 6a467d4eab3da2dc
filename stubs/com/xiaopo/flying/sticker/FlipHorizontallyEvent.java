// Stand-in for the sticker-view library's FlipHorizontallyEvent (com.xiaopo.flying.sticker): the icon that mirrors the sticker.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
