/*
 * Serves four controls of the sticker editor with one listener class, choosing the
 * CreateStickerActivity call by the index fixed at construction.
 */
package com.norribex.emoijstich.ui.activity;

import android.view.View;

/**
 * Index picks the action: 0 hides the layer, 1 add-text, 2 text menu, any other value
 * done-editing.
 */
public final class CreateStickerClickListener implements View.OnClickListener {
    public final CreateStickerActivity activity;
    public final int index;

    public CreateStickerClickListener(CreateStickerActivity createStickerActivity, int index) {
        this.index = index;
        this.activity = createStickerActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateStickerActivity createStickerActivity = this.activity;
        switch (this.index) {
            case 0:
                createStickerActivity.showLayer(false);
                return;
            // Like the default case, this only closes the keyboard.
            case 1:
                createStickerActivity.hideKeyboard();
                return;
            case 2:
                // The argument is always 0, so this button always selects the first edit menu
                // entry.
                createStickerActivity.selectedMenuEdit(0);
                return;
            default:
                createStickerActivity.hideKeyboard();
                return;
        }
    }
}
