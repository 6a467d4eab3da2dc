/*
 * Builds PackDetailViewModel objects for Dagger. create wraps an ApiHelper provider, and each get
 * call asks that provider for an ApiHelper and passes it to newInstance, which calls the view
 * model constructor.
 */
package com.norribex.emoijstich.viewmodel;

import com.norribex.emoijstich.data.api.ApiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackDetailViewModel_Factory implements Factory<PackDetailViewModel> {
  private final Provider<ApiHelper> apiHelperProvider;

  public PackDetailViewModel_Factory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PackDetailViewModel get() {
    // A new view model is built on every call; whether the ApiHelper is shared between them
    // depends on how the provider is scoped.
    return newInstance(apiHelperProvider.get());
  }

  public static PackDetailViewModel_Factory create(Provider<ApiHelper> apiHelperProvider) {
    return new PackDetailViewModel_Factory(apiHelperProvider);
  }

  /**
   * Static, so code already holding an ApiHelper can build the view model without a provider.
   */
  public static PackDetailViewModel newInstance(ApiHelper apiHelper) {
    return new PackDetailViewModel(apiHelper);
  }
}
