/*
 * Routes taps on the add-option screen's destination layouts to static handlers on
 * AddOptionActivity. Each handler gets the activity, the layout binding and the tapped view. The
 * index is fixed at construction, so each view needs its own instance.
 */
package com.norribex.emoijstich.ui.activity;

import android.view.View;

import com.norribex.emoijstich.databinding.ActivityAddOptionBinding;

/**
 * Same as AddOptionClickListener but also passes the layout binding; index 0 is WhatsApp, 1
 * Telegram, and any other value the library layout.
 */
public final class AddOptionBindingClickListener implements View.OnClickListener {
    public final AddOptionActivity activity;
    /**
     * Passed through unchanged to every handler, together with the activity.
     */
    public final ActivityAddOptionBinding binding;
    public final int index;

    public AddOptionBindingClickListener(AddOptionActivity addOptionActivity, ActivityAddOptionBinding activityAddOptionBinding, int index) {
        this.index = index;
        this.activity = addOptionActivity;
        this.binding = activityAddOptionBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityAddOptionBinding activityAddOptionBinding = this.binding;
        AddOptionActivity addOptionActivity = this.activity;
        switch (this.index) {
            case 0:
                AddOptionActivity.onWhatsappLayoutClick(addOptionActivity, activityAddOptionBinding, view);
                return;
            case 1:
                AddOptionActivity.onTelegramLayoutClick(addOptionActivity, activityAddOptionBinding, view);
                return;
            // Any index other than 0 or 1, negatives included, lands here. A wrong index therefore
            // takes the library path without any error.
            default:
                AddOptionActivity.onLibraryLayoutClick(addOptionActivity, activityAddOptionBinding, view);
                return;
        }
    }
}
