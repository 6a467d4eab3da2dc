package com.norribex.admodule.ads.adx;

import com.norribex.admodule.ads.admob.AdmobAppOpenAdManager;

public final class AdxAppOpenAdRunnable implements java.lang.Runnable {

  public final int taskIndex;

  public final AdmobAppOpenAdManager manager;

  public AdxAppOpenAdRunnable(AdmobAppOpenAdManager adManager, int i) {
    taskIndex = i;
    manager = adManager;
  }

  @Override
  public final void run() {
    int i = taskIndex;
    AdmobAppOpenAdManager adManager = manager;

    // Dispatches as AdmobAppOpenAdRunnable does: index 0 postShowAd, any other value postShowDirectAd.
    switch (i) {
      case 0:
        AdmobAppOpenAdManager.postShowAd(adManager);
        break;
      default:
        AdmobAppOpenAdManager.postShowDirectAd(adManager);
    }
  }
}
