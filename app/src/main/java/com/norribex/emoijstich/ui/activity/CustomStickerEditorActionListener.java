package com.norribex.emoijstich.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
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
        // Only the keyboard's Done action is taken: it closes the keyboard.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        switch (i2) {
            case 0:
                ((CreateMemeActivity) baseCustomStickerActivity).hideKeyboard();
                return true;
            default:
                ((CreateStickerActivity) baseCustomStickerActivity).hideKeyboard();
                return true;
        }
    }
}
