package com.norribex.emoijstich.ui.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.trinhbx.base.model.StateData;

/**
 * Index names the editor (0 emoji, 1 meme, any other value sticker); each names its tab through
 * ComponentDataHandler.configureTab with the state data and tab position unchanged.
 */
public final class StateDataTabConfigListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final int index;
    public final StateData stateData;

    public StateDataTabConfigListener(StateData stateData, int index) {
        this.index = index;
        this.stateData = stateData;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        StateData stateData = this.stateData;
        switch (this.index) {
            case 0:
                ComponentDataHandler.configureTab(stateData, tab, position);
                return;
            case 1:
                ComponentDataHandler.configureTab(stateData, tab, position);
                return;
            default:
                ComponentDataHandler.configureTab(stateData, tab, position);
                return;
        }
    }
}
