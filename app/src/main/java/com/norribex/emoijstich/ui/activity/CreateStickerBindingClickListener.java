/*
 * Handles the sticker editor's undo and redo buttons: index 0 undoes and any other value redoes,
 * each first hiding the keyboard and disabling its own button before acting on the sticker view.
 */
package com.norribex.emoijstich.ui.activity;

import android.view.View;

import com.norribex.emoijstich.databinding.ActivityCreateStickerBinding;

public final class CreateStickerBindingClickListener implements View.OnClickListener {
    public final CreateStickerActivity activity;
    public final ActivityCreateStickerBinding binding;
    public final int index;

    public CreateStickerBindingClickListener(CreateStickerActivity createStickerActivity, ActivityCreateStickerBinding activityCreateStickerBinding, int index) {
        this.index = index;
        this.activity = createStickerActivity;
        this.binding = activityCreateStickerBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityCreateStickerBinding activityCreateStickerBinding = this.binding;
        CreateStickerActivity createStickerActivity = this.activity;
        switch (this.index) {
            case 0:
                createStickerActivity.hideKeyboard();
                // Disabled before the undo runs so a second tap cannot repeat it; this listener
                // never enables the button again.
                activityCreateStickerBinding.btnUndo.setEnabled(false);
                activityCreateStickerBinding.stickerView.undo();
                return;
            default:
                createStickerActivity.hideKeyboard();
                // Same guard for redo: the redo button goes off before the sticker view redoes.
                activityCreateStickerBinding.btnRedo.setEnabled(false);
                activityCreateStickerBinding.stickerView.redo();
                return;
        }
    }
}
