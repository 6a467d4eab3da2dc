/*
 * Supplies ApiPackDetailService to the dependency graph. get asks the injected provider for an
 * OkHttpClient.Builder on each call and passes it to the static provideApiPackDetailService. That
 * method delegates to ApiModule.INSTANCE and, through checkNotNullFromProvides, turns a null
 * result into a NullPointerException. The factory itself caches nothing, so each get call builds
 * the service again.
 */
package com.norribex.emoijstich.di;

import com.norribex.emoijstich.data.api.ApiPackDetailService;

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
public final class ApiModule_ProvideApiPackDetailServiceFactory implements Factory<ApiPackDetailService> {
  // Queried on every get call rather than once at construction.
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public ApiModule_ProvideApiPackDetailServiceFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public ApiPackDetailService get() {
    return provideApiPackDetailService(okHttpClientBuilderProvider.get());
  }

  // Static entry point for building the factory; it only wraps the given provider.
  public static ApiModule_ProvideApiPackDetailServiceFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new ApiModule_ProvideApiPackDetailServiceFactory(okHttpClientBuilderProvider);
  }

  // Usable without a factory instance when a builder is already at hand.
  public static ApiPackDetailService provideApiPackDetailService(
      OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiPackDetailService(okHttpClientBuilder));
  }
}
