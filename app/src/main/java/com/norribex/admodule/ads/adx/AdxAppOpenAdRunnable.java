/*
 * Mirrors the admob package's app-open runnable but still drives AdmobAppOpenAdManager. A task
 * index stored at construction selects which of the manager's two static post methods run calls.
 */
package com.norribex.admodule.ads.adx;

import com.norribex.admodule.ads.admob.AdmobAppOpenAdManager;

public final class AdxAppOpenAdRunnable implements java.lang.Runnable {

  /**
   * Fixed at construction. Only 0 picks postShowAd.
   */
  public final int taskIndex;

  public final AdmobAppOpenAdManager manager;

  public AdxAppOpenAdRunnable(AdmobAppOpenAdManager manager, int taskIndex) {
    this.taskIndex = taskIndex;
    this.manager = manager;
  }

  @Override
  public final void run() {
    // Dispatches as AdmobAppOpenAdRunnable does: index 0 postShowAd, any other value postShowDirectAd.
    switch (taskIndex) {
      case 0:
        AdmobAppOpenAdManager.postShowAd(manager);
        break;
      default:
        AdmobAppOpenAdManager.postShowDirectAd(manager);
    }
  }
}
