// Stand-in for Google Mobile Ads' RewardedAd (never loaded, so no reward is ever granted).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
    public abstract String getAdUnitId();
}
