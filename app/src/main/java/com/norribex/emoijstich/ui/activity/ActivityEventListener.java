/*
 * Adapts one host activity to swipe-to-refresh, activity-result and consent-complete callbacks by
 * casting the stored BaseActivity to a concrete screen and forwarding the call. Each callback
 * casts on its own, so the activity must have the type that callback expects. A mismatch throws
 * ClassCastException when the callback fires, not when the listener is built.
 */
package com.norribex.emoijstich.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norribex.admodule.manager.GoogleConsentManager;
import com.google.android.ump.FormError;
import com.trinhbx.base.ui.BaseActivity;

/**
 * Serves three callback types; only onRefresh reads index, with 0 for CategoriesActivity and
 * anything else for CategoryDetailActivity.
 */
public final class ActivityEventListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult>, GoogleConsentManager.OnConsentGatheringCompleteListener {
    /**
     * The listener keeps a strong reference to this activity for as long as it stays registered.
     */
    public final BaseActivity activity;
    public final int index;

    public ActivityEventListener(BaseActivity baseActivity, int index) {
        this.index = index;
        this.activity = baseActivity;
    }

    @Override
    public final void onRefresh() {
        BaseActivity baseActivity = this.activity;
        // Example: index 0 paired with a CategoryDetailActivity throws ClassCastException on the
        // first pull-to-refresh.
        switch (this.index) {
            case 0:
                ((CategoriesActivity) baseActivity).refreshCategories();
                return;
            default:
                ((CategoryDetailActivity) baseActivity).refreshCategoryData();
                return;
        }
    }

    /**
     * Ignores index; the activity must be a CreateStickerActivity.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        ((CreateStickerActivity) this.activity).handleActivityResult(result);
    }

    /**
     * Ignores index; the activity must be an IntroActivity.
     */
    @Override
    public final void consentGatheringComplete(FormError formError) {
        ((IntroActivity) this.activity).runInitGdprCallback(formError);
    }
}
