// Stand-in for the sticker-view library's ZoomIconEvent (com.xiaopo.flying.sticker): the icon dragged to scale and rotate.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.finishZoom();
    }
}
