/*
 * Serves four controls of the meme editor with one listener class, choosing the CreateMemeActivity
 * call by the index fixed at construction.
 */
package com.norribex.emoijstich.ui.activity;

import android.view.View;

/**
 * Index picks the action: 0 background layer list, 1 add-text layout, 2 add text, any other value
 * finishes text editing.
 */
public final class CreateMemeClickListener implements View.OnClickListener {
    public final CreateMemeActivity activity;
    public final int index;

    public CreateMemeClickListener(CreateMemeActivity createMemeActivity, int index) {
        this.index = index;
        this.activity = createMemeActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateMemeActivity createMemeActivity = this.activity;
        switch (this.index) {
            case 0:
                createMemeActivity.showLayer(false);
                return;
            // Case 1 and the default case have the same effect here: both only close the keyboard.
            case 1:
                createMemeActivity.hideKeyboard();
                return;
            case 2:
                // Only this case forwards the tapped view to the activity.
                createMemeActivity.onAddTextClick(view);
                return;
            default:
                createMemeActivity.hideKeyboard();
                return;
        }
    }
}
