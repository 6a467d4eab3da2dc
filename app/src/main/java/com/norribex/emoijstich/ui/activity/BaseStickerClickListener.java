package com.norribex.emoijstich.ui.activity;

import android.view.View;

/**
 * Index picks the handler and the required activity type: 0 CreateEmojiActivity, 1 MainActivity,
 * any other value any BaseStickerActivity (closes its current dialog).
 */
public final class BaseStickerClickListener implements View.OnClickListener {
    public final BaseStickerActivity activity;
    public final int index;

    public BaseStickerClickListener(BaseStickerActivity baseStickerActivity, int index) {
        this.index = index;
        this.activity = baseStickerActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseStickerActivity baseStickerActivity = this.activity;
        switch (this.index) {
            case 0:
                // Clears the chosen components of the page shown through the adapter.
                CreateEmojiActivity emojiActivity = (CreateEmojiActivity) baseStickerActivity;
                emojiActivity.getMenuAdapter().reset(emojiActivity.getBinding().memeComponentViewPager.getCurrentItem());
                return;
            case 1:
                ((MainActivity) baseStickerActivity).changeStateFabButton();
                return;
            default:
                baseStickerActivity.changeCurAlertDialog(null);
                return;
        }
    }
}
