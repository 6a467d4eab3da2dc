/*
 * Packages one of two static AdmobAppOpenAdManager post calls as a Runnable. The manager and task
 * index are fixed at construction and read only when run executes.
 */
package com.norribex.admodule.ads.admob;

public final class AdmobAppOpenAdRunnable implements java.lang.Runnable {

  /**
   * Only the value 0 is special, so any nonzero index gives the direct-show path.
   */
  public final int taskIndex;

  public final AdmobAppOpenAdManager manager;

  public AdmobAppOpenAdRunnable(AdmobAppOpenAdManager manager, int taskIndex) {
    this.taskIndex = taskIndex;
    this.manager = manager;
  }

  @Override
  public final void run() {
    // Index 0 runs postShowAd; every other value, negative ones included, postShowDirectAd.
    switch (taskIndex) {
      case 0:
        AdmobAppOpenAdManager.postShowAd(manager);
        break;
      default:
        AdmobAppOpenAdManager.postShowDirectAd(manager);
        break;
    }
  }
}
