package com.norribex.emoijstich.ui.activity;

import android.view.View;

/**
 * Index picks the handler and the required activity type: 0 CreateEmojiActivity, 1 MainActivity,
 * any other value PackDetailActivity.
 */
public final class BaseStickerClickListener implements View.OnClickListener {
    public final BaseStickerActivity activity;
    public final int index;

    public BaseStickerClickListener(BaseStickerActivity baseStickerActivity, int i) {
        this.index = i;
        this.activity = baseStickerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BaseStickerActivity baseStickerActivity = this.activity;
        switch (i) {
            case 0:
                CreateEmojiActivity.onDeleteComponentClick((CreateEmojiActivity) baseStickerActivity, view);
                return;
            case 1:
                MainActivity.onFabClick((MainActivity) baseStickerActivity, view);
                return;
            default:
                PackDetailActivity.onCancelPopup((PackDetailActivity) baseStickerActivity, view);
                return;
        }
    }
}
