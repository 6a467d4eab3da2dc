package com.norribex.emoijstich.ui.activity;

import android.view.View;

/**
 * Holds no state; the click only forwards the view.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public MainActivityClickListener() {
    }

    @Override
    public final void onClick(View view) {
        MainActivity.noOpClick(view);
    }
}
