package com.norribex.admodule.ads.applovin;

/**
 * Runnable that calls one of two static entry points on ApplovinAppOpenAdManager, picked by mode
 * and passing the stored manager.
 */
public final class AppOpenAdTask implements Runnable {

    public final int mode;
    public final ApplovinAppOpenAdManager manager;

    public AppOpenAdTask(ApplovinAppOpenAdManager applovinAppOpenAdManager, int id) {
        mode = id;
        manager = applovinAppOpenAdManager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> ApplovinAppOpenAdManager.runModeZero(manager);

            default -> ApplovinAppOpenAdManager.runDefaultMode(manager);
        }
    }
}
