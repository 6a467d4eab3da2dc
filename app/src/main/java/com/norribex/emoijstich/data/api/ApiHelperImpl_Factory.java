/*
 * Builds ApiHelperImpl objects for Dagger from four providers: an application Context, a
 * NetworkHelper and two API service objects. create only stores the providers; get resolves them
 * and passes the values to newInstance, which calls the ApiHelperImpl constructor directly.
 */
package com.norribex.emoijstich.data.api;

import android.content.Context;

import com.trinhbx.base.utils.NetworkHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiHelperImpl_Factory implements Factory<ApiHelperImpl> {
  // The factory holds providers rather than resolved values, so no dependency is fetched until get
  // runs.
  private final Provider<Context> applicationContextProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ApiPackService> apiPackServiceProvider;

  private final Provider<ApiPackDetailService> apiPackDetailServiceProvider;

  public ApiHelperImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ApiPackService> apiPackServiceProvider,
      Provider<ApiPackDetailService> apiPackDetailServiceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.apiPackServiceProvider = apiPackServiceProvider;
    this.apiPackDetailServiceProvider = apiPackDetailServiceProvider;
  }

  @Override
  public ApiHelperImpl get() {
    // Resolves each provider in constructor-parameter order and returns a new ApiHelperImpl on
    // every call; nothing is cached here.
    return newInstance(applicationContextProvider.get(), networkHelperProvider.get(), apiPackServiceProvider.get(), apiPackDetailServiceProvider.get());
  }

  public static ApiHelperImpl_Factory create(Provider<Context> applicationContextProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ApiPackService> apiPackServiceProvider,
      Provider<ApiPackDetailService> apiPackDetailServiceProvider) {
    // Only wraps the four providers; no dependency is resolved yet.
    return new ApiHelperImpl_Factory(applicationContextProvider, networkHelperProvider, apiPackServiceProvider, apiPackDetailServiceProvider);
  }

  public static ApiHelperImpl newInstance(Context applicationContext,
      NetworkHelper networkHelper, ApiPackService apiPackService,
      ApiPackDetailService apiPackDetailService) {
    // Lets a caller that already has the four values build an ApiHelperImpl without any providers.
    return new ApiHelperImpl(applicationContext, networkHelper, apiPackService, apiPackDetailService);
  }
}
