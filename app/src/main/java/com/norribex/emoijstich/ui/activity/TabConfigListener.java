package com.norribex.emoijstich.ui.activity;

import com.norribex.emoijstich.data.model.MemeComponentModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Index picks which screen configures tabs: 0 component pager, 1 meme menu, any other value
 * sticker menu; i is the tab position.
 */
public final class TabConfigListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final int index;
    public final MemeComponentModel model;

    public TabConfigListener(MemeComponentModel memeComponentModel, int i) {
        this.index = i;
        this.model = memeComponentModel;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = this.index;
        MemeComponentModel memeComponentModel = this.model;
        switch (i2) {
            case 0:
                ComponentViewPagerAdapter.configureTab(memeComponentModel, tab, i);
                return;
            case 1:
                CreateMemeActivity.bindTabView(memeComponentModel, tab, i);
                return;
            default:
                CreateStickerActivity.setTabIcon(memeComponentModel, tab, i);
                return;
        }
    }
}
