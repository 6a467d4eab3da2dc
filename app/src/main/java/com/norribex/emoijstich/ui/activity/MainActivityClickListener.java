package com.norribex.emoijstich.ui.activity;

import android.view.View;

/**
 * Holds no state; the click does nothing, so taps on the create menu's background stay there.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public MainActivityClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
