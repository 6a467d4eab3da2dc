/*
 * Builds TabMyStickerViewModel objects for Dagger. create stores a Context provider and an
 * ApiHelper provider, and each get call pulls one value from each and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.norribex.emoijstich.viewmodel;

import android.content.Context;

import com.norribex.emoijstich.data.api.ApiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that the Context dependency carries the ApplicationContext qualifier, so the application
 * context is injected rather than an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TabMyStickerViewModel_Factory implements Factory<TabMyStickerViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public TabMyStickerViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public TabMyStickerViewModel get() {
    // Both providers are queried on every call, in constructor order: context first, then
    // ApiHelper.
    return newInstance(appContextProvider.get(), apiHelperProvider.get());
  }

  public static TabMyStickerViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new TabMyStickerViewModel_Factory(appContextProvider, apiHelperProvider);
  }

  /**
   * Static, so code that already has a Context and an ApiHelper can build the view model without
   * providers.
   */
  public static TabMyStickerViewModel newInstance(Context appContext, ApiHelper apiHelper) {
    return new TabMyStickerViewModel(appContext, apiHelper);
  }
}
