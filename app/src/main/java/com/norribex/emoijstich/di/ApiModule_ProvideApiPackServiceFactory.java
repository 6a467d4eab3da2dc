/*
 * Supplies ApiPackService. get pulls an OkHttpClient.Builder from its provider each time and hands
 * it to the static provideApiPackService. That method calls
 * ApiModule.INSTANCE.provideApiPackService and throws NullPointerException through
 * checkNotNullFromProvides if the module returns null. Nothing is stored between calls, so
 * caching, if any, must happen outside this class.
 */
package com.norribex.emoijstich.di;

import com.norribex.emoijstich.data.api.ApiPackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideApiPackServiceFactory implements Factory<ApiPackService> {
  // Asked for a builder on every get call.
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public ApiModule_ProvideApiPackServiceFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public ApiPackService get() {
    return provideApiPackService(okHttpClientBuilderProvider.get());
  }

  public static ApiModule_ProvideApiPackServiceFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new ApiModule_ProvideApiPackServiceFactory(okHttpClientBuilderProvider);
  }

  // Static form of get, taking the builder directly instead of a provider.
  public static ApiPackService provideApiPackService(OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiPackService(okHttpClientBuilder));
  }
}
