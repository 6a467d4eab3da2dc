/*
 * Builds AdxInterstitialAdManager instances for dependency injection from a provider of the ad
 * unit id. The create method only wraps the provider. Each get then reads the provider and calls
 * newInstance, so every call yields a new manager.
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
public final class AdxInterstitialAdManager_Factory implements Factory<AdxInterstitialAdManager> {
  private final Provider<String> adUnitIdProvider;

  public AdxInterstitialAdManager_Factory(Provider<String> adUnitIdProvider) {
    this.adUnitIdProvider = adUnitIdProvider;
  }

  @Override
  public AdxInterstitialAdManager get() {
    return newInstance(adUnitIdProvider.get());
  }

  public static AdxInterstitialAdManager_Factory create(Provider<String> adUnitIdProvider) {
    return new AdxInterstitialAdManager_Factory(adUnitIdProvider);
  }

  // Skips the provider and builds straight from the given id.
  public static AdxInterstitialAdManager newInstance(String adUnitId) {
    return new AdxInterstitialAdManager(adUnitId);
  }
}
