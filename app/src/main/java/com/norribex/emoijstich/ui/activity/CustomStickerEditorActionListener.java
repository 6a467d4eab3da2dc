/*
 * Closes the soft keyboard when the user presses Done in a text field of a meme or sticker editor;
 * index 0 expects a CreateMemeActivity, any other value a CreateStickerActivity.
 */
package com.norribex.emoijstich.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class CustomStickerEditorActionListener implements TextView.OnEditorActionListener {
    public final BaseCustomStickerActivity activity;
    public final int index;

    public CustomStickerEditorActionListener(BaseCustomStickerActivity baseCustomStickerActivity, int index) {
        this.index = index;
        this.activity = baseCustomStickerActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseCustomStickerActivity baseCustomStickerActivity = this.activity;
        // Only the keyboard's Done action is taken: it closes the keyboard.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves every other editor action to the text view's default
            // handling.
            return false;
        }
        switch (this.index) {
            case 0:
                ((CreateMemeActivity) baseCustomStickerActivity).hideKeyboard();
                // True marks the Done action as consumed.
                return true;
            default:
                ((CreateStickerActivity) baseCustomStickerActivity).hideKeyboard();
                return true;
        }
    }
}
