package com.norribex.emoijstich.ui.activity;

import android.view.View;

import com.norribex.emoijstich.databinding.ActivityCreateMemeBinding;

/**
 * Index 0 runs undo and any other value runs redo; the binding is passed so the handler can update
 * the same layout.
 */
public final class CreateMemeBindingClickListener implements View.OnClickListener {
    public final CreateMemeActivity activity;
    public final ActivityCreateMemeBinding binding;
    public final int index;

    public CreateMemeBindingClickListener(CreateMemeActivity createMemeActivity, ActivityCreateMemeBinding activityCreateMemeBinding, int index) {
        this.index = index;
        this.activity = createMemeActivity;
        this.binding = activityCreateMemeBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityCreateMemeBinding activityCreateMemeBinding = this.binding;
        CreateMemeActivity createMemeActivity = this.activity;
        switch (this.index) {
            case 0:
                createMemeActivity.hideKeyboard();
                // Disabled at once to block repeated taps. The only place that enables it again
                // is onStickerCanUndo.
                activityCreateMemeBinding.btnUndo.setEnabled(false);
                activityCreateMemeBinding.stickerView.undo();
                return;
            default:
                createMemeActivity.hideKeyboard();
                // Disabled at once to block repeated taps. The only place that enables it again
                // is onStickerCanRedo.
                activityCreateMemeBinding.btnRedo.setEnabled(false);
                activityCreateMemeBinding.stickerView.redo();
                return;
        }
    }
}
