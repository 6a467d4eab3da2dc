/*
 * Forwards every scroll change of a view to MoreActivity.handleNestedScroll, together with the
 * stored binding and activity, so the More screen's scroll handling lives in that static method.
 */
package com.norribex.emoijstich.ui.activity;

import android.view.View;

import com.norribex.emoijstich.databinding.ActivityMoreBinding;

public final class MoreScrollListener implements View.OnScrollChangeListener {
    public final ActivityMoreBinding binding;
    public final MoreActivity activity;

    public MoreScrollListener(ActivityMoreBinding activityMoreBinding, MoreActivity moreActivity) {
        this.binding = activityMoreBinding;
        this.activity = moreActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MoreActivity.handleNestedScroll(this.binding, this.activity, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
