package com.norribex.admodule.ads.applovin;

import com.norribex.admodule.ads.admob.AdmobAppOpenAdManager;

/**
 * Runnable that calls one of two static entry points on AdmobAppOpenAdManager, picked by mode
 * and passing the stored manager.
 */
public final class AppOpenAdTask implements Runnable {

    public final int mode;
    public final AdmobAppOpenAdManager manager;

    public AppOpenAdTask(AdmobAppOpenAdManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> AdmobAppOpenAdManager.postShowAd(manager);

            default -> AdmobAppOpenAdManager.postShowDirectAd(manager);
        }
    }
}
