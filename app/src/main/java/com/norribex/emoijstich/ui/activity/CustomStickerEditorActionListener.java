package com.norribex.emoijstich.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Index 0 needs a CreateMemeActivity, any other value a CreateStickerActivity; the handler's
 * return value is the listener's, so true consumes the action.
 */
public final class CustomStickerEditorActionListener implements TextView.OnEditorActionListener {
    public final BaseCustomStickerActivity activity;
    public final int index;

    public CustomStickerEditorActionListener(BaseCustomStickerActivity baseCustomStickerActivity, int i) {
        this.index = i;
        this.activity = baseCustomStickerActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.index;
        BaseCustomStickerActivity baseCustomStickerActivity = this.activity;
        switch (i2) {
            case 0:
                return CreateMemeActivity.onEditorAction((CreateMemeActivity) baseCustomStickerActivity, textView, i, keyEvent);
            default:
                return CreateStickerActivity.handleEditorAction((CreateStickerActivity) baseCustomStickerActivity, textView, i, keyEvent);
        }
    }
}
