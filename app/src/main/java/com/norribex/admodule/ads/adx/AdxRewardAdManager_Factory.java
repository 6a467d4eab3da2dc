/*
 * Builds AdxRewardAdManager instances for dependency injection from a provider of the ad unit
 * string. Each call to get reads the provider again and hands the value to newInstance, so
 * repeated calls return separate managers.
 */
package com.norribex.admodule.ads.adx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdxRewardAdManager_Factory implements Factory<AdxRewardAdManager> {
  private final Provider<String> adUnitProvider;

  public AdxRewardAdManager_Factory(Provider<String> adUnitProvider) {
    this.adUnitProvider = adUnitProvider;
  }

  @Override
  public AdxRewardAdManager get() {
    return newInstance(adUnitProvider.get());
  }

  public static AdxRewardAdManager_Factory create(Provider<String> adUnitProvider) {
    return new AdxRewardAdManager_Factory(adUnitProvider);
  }

  // Builds from a known ad unit without going through a provider.
  public static AdxRewardAdManager newInstance(String adUnit) {
    return new AdxRewardAdManager(adUnit);
  }
}
