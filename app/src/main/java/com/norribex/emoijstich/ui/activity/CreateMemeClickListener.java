package com.norribex.emoijstich.ui.activity;

import android.view.View;

/**
 * Index picks the action: 0 background layer list, 1 add-text layout, 2 add text, any other value
 * finishes text editing.
 */
public final class CreateMemeClickListener implements View.OnClickListener {
    public final CreateMemeActivity activity;
    public final int index;

    public CreateMemeClickListener(CreateMemeActivity createMemeActivity, int i) {
        this.index = i;
        this.activity = createMemeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CreateMemeActivity createMemeActivity = this.activity;
        switch (i) {
            case 0:
                createMemeActivity.showLayer(false);
                return;
            case 1:
                createMemeActivity.hideKeyboard();
                return;
            case 2:
                createMemeActivity.onAddTextClick(view);
                return;
            default:
                createMemeActivity.hideKeyboard();
                return;
        }
    }
}
