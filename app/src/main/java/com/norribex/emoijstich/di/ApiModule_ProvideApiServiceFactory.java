/*
 * Binds the ApiHelper interface to an implementation. get obtains an ApiHelperImpl from
 * apiHelperProvider and passes it to ApiModule.INSTANCE.provideApiService. A null return from the
 * module is rejected with NullPointerException. The factory holds only the provider, so each get
 * call asks it again.
 */
package com.norribex.emoijstich.di;

import com.norribex.emoijstich.data.api.ApiHelper;
import com.norribex.emoijstich.data.api.ApiHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiHelper> {
  // Source of the concrete helper that the module returns as ApiHelper.
  private final Provider<ApiHelperImpl> apiHelperProvider;

  public ApiModule_ProvideApiServiceFactory(Provider<ApiHelperImpl> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideApiService(apiHelperProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(
      Provider<ApiHelperImpl> apiHelperProvider) {
    return new ApiModule_ProvideApiServiceFactory(apiHelperProvider);
  }

  // Lets callers holding an ApiHelperImpl obtain the ApiHelper without going through a factory.
  public static ApiHelper provideApiService(ApiHelperImpl apiHelper) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiService(apiHelper));
  }
}
