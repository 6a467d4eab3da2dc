/*
 * Supplies the tab setup callback for a TabLayoutMediator. Each tab and its position are
 * forwarded, along with one shared MemeComponentModel, to a static configurer picked by index. The
 * mediator calls back once per tab while linking tabs to pages.
 */
package com.norribex.emoijstich.ui.activity;

import com.norribex.emoijstich.data.model.MemeComponentModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Index picks which screen configures tabs: 0 component pager, 1 meme menu, any other value
 * sticker menu; position is the tab position.
 */
public final class TabConfigListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final int index;
    /**
     * The same model is used for every tab, so differences between tabs come only from the
     * position.
     */
    public final MemeComponentModel model;

    public TabConfigListener(MemeComponentModel memeComponentModel, int index) {
        this.index = index;
        this.model = memeComponentModel;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MemeComponentModel memeComponentModel = this.model;
        switch (this.index) {
            case 0:
                ComponentViewPagerAdapter.configureTab(memeComponentModel, tab, position);
                return;
            case 1:
                CreateMemeActivity.bindTabView(memeComponentModel, tab, position);
                return;
            // Any index other than 0 or 1 uses the sticker menu's icon setup.
            default:
                CreateStickerActivity.setTabIcon(memeComponentModel, tab, position);
                return;
        }
    }
}
