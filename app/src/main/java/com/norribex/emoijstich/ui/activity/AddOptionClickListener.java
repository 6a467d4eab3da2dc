/*
 * Dispatches taps on the add-option screen's buttons to static AddOptionActivity handlers chosen
 * by the index fixed at construction. Only the activity and the tapped view are forwarded, with no
 * layout binding.
 */
package com.norribex.emoijstich.ui.activity;

import android.view.View;

/**
 * Index picks the handler: 0 back, 1 add-to, 2 WhatsApp confirm, 3 library confirm; any other
 * value falls through to Telegram confirm.
 */
public final class AddOptionClickListener implements View.OnClickListener {
    public final AddOptionActivity activity;
    public final int index;

    public AddOptionClickListener(AddOptionActivity addOptionActivity, int index) {
        this.index = index;
        this.activity = addOptionActivity;
    }

    @Override
    public final void onClick(View view) {
        AddOptionActivity addOptionActivity = this.activity;
        switch (this.index) {
            case 0:
                AddOptionActivity.onBackClick(addOptionActivity, view);
                return;
            case 1:
                AddOptionActivity.onAddToClick(addOptionActivity, view);
                return;
            case 2:
                AddOptionActivity.onWhatsappConfirmClick(addOptionActivity, view);
                return;
            case 3:
                AddOptionActivity.onLibraryConfirmClick(addOptionActivity, view);
                return;
            // Every index from 4 upward, and every negative one, reaches Telegram confirm. For
            // example, index 7 acts exactly like a Telegram confirm button.
            default:
                AddOptionActivity.onTelegramConfirmClick(addOptionActivity, view);
                return;
        }
    }
}
