/*
 * Builds AdmobRewardAdManager instances for dependency injection from a provider of the ad unit
 * string. Each call to get reads the provider and passes the value to newInstance, so every call
 * constructs a new manager.
 */
package com.norribex.admodule.ads.admob;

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
public final class AdmobRewardAdManager_Factory implements Factory<AdmobRewardAdManager> {
  private final Provider<String> adUnitProvider;

  public AdmobRewardAdManager_Factory(Provider<String> adUnitProvider) {
    this.adUnitProvider = adUnitProvider;
  }

  @Override
  public AdmobRewardAdManager get() {
    return newInstance(adUnitProvider.get());
  }

  public static AdmobRewardAdManager_Factory create(Provider<String> adUnitProvider) {
    return new AdmobRewardAdManager_Factory(adUnitProvider);
  }

  // Constructs directly from an ad unit the caller already holds, without using a provider.
  public static AdmobRewardAdManager newInstance(String adUnit) {
    return new AdmobRewardAdManager(adUnit);
  }
}
