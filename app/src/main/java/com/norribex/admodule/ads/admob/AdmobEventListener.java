/*
 * Routes Google Mobile Ads paid-event and reward callbacks: paid events go to AppsFlyerLogManager
 * revenue logging for the ad held in target, and earned rewards go to
 * AdmobRewardAdManager.notifyRewardEarned. One class serves several ad formats. The type chosen at
 * construction tells onPaidEvent how to cast target, so each instance needs a type that matches
 * its target.
 */
package com.norribex.admodule.ads.admob;

public final class AdmobEventListener implements com.google.android.gms.ads.OnPaidEventListener,
    com.google.android.gms.ads.OnUserEarnedRewardListener {

  /**
   * Held as Object because it may be any of four ad classes or a RewardItemCallback. Nothing is
   * cast until a callback arrives, so a mismatch only shows up then.
   */
  public final java.lang.Object target;

  public final int type;

  public AdmobEventListener(java.lang.Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onPaidEvent(com.google.android.gms.ads.AdValue adValue) {
    // type decides how target is cast: 0 rewarded ad, 1 app open ad, 2 banner view, any other
    // value interstitial. A target of another class throws ClassCastException.
    switch (type) {
      case 0:
        com.norribex.admodule.manager.AppsFlyerLogManager.INSTANCE.logEventAdRevenue(com.norribex.admodule.data.AdsType.REWARDED,
            ((com.google.android.gms.ads.rewarded.RewardedAd) target).getAdUnitId(), adValue);
        break;
      case 1:
        // App open revenue goes through a separate method that takes the whole ad rather than just
        // its unit ID.
        com.norribex.admodule.manager.AppsFlyerLogManager.INSTANCE.logEventOpenAdsRevenue(
            (com.google.android.gms.ads.appopen.AppOpenAd) target, adValue);
        break;
      case 2:
        com.norribex.admodule.manager.AppsFlyerLogManager.INSTANCE.logEventAdRevenue(com.norribex.admodule.data.AdsType.BANNER,
            ((com.google.android.gms.ads.AdView) target).getAdUnitId(), adValue);
        break;
      default:
        com.norribex.admodule.manager.AppsFlyerLogManager.INSTANCE.logEventAdRevenue(com.norribex.admodule.data.AdsType.INTERSTITIAL,
            ((com.google.android.gms.ads.interstitial.InterstitialAd) target).getAdUnitId(), adValue);
    }
  }

  /**
   * Ignores type, so target must be a RewardItemCallback for this listener.
   */
  @Override
  public final void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {

    com.norribex.admodule.ads.admob.AdmobRewardAdManager.notifyRewardEarned((com.norribex.admodule.inter.RewardItemCallback) target,
        rewardItem);
  }
}
