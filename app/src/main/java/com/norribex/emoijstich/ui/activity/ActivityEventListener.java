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
public final class ActivityEventListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, GoogleConsentManager.OnConsentGatheringCompleteListener {
    public final BaseActivity activity;
    public final int index;

    public ActivityEventListener(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onRefresh() {
        int i = this.index;
        BaseActivity baseActivity = this.activity;
        switch (i) {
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
    public final void onActivityResult(Object obj) {
        ((CreateStickerActivity) this.activity).handleActivityResult((ActivityResult) obj);
    }

    /**
     * Ignores index; the activity must be an IntroActivity.
     */
    @Override
    public final void consentGatheringComplete(FormError formError) {
        ((IntroActivity) this.activity).runInitGdprCallback(formError);
    }
}
