package com.norribex.admodule.ads.admob;

public final class AdmobAppOpenAdRunnable implements java.lang.Runnable {

  public final int taskIndex;

  public final AdmobAppOpenAdManager manager;

  public AdmobAppOpenAdRunnable(AdmobAppOpenAdManager adManager, int i) {
    taskIndex = i;
    manager = adManager;
  }

  @Override
  public final void run() {
    int i = taskIndex;

    AdmobAppOpenAdManager adManager = manager;

    // Index 0 runs postShowAd; every other value, negative ones included, postShowDirectAd.
    switch (i) {
      case 0:
        AdmobAppOpenAdManager.postShowAd(adManager);
        break;
      default:
        AdmobAppOpenAdManager.postShowDirectAd(adManager);
        break;
    }
  }
}
