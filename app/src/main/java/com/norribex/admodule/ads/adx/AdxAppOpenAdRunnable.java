package com.norribex.admodule.ads.adx;

public final class AdxAppOpenAdRunnable implements java.lang.Runnable {

  public final int taskIndex;

  public final AdxAppOpenAdManager manager;

  public AdxAppOpenAdRunnable(AdxAppOpenAdManager adManager, int i) {
    taskIndex = i;
    manager = adManager;
  }

  @Override
  public final void run() {
    int i = taskIndex;
    AdxAppOpenAdManager adManager = manager;

    // Unlike AdmobAppOpenAdRunnable, index 0 here runs the primary task and every other value the
    // secondary one.
    switch (i) {
      case 0:
        AdxAppOpenAdManager.runPrimaryTask(adManager);
        break;
      default:
        AdxAppOpenAdManager.runSecondaryTask(adManager);
    }
  }
}
