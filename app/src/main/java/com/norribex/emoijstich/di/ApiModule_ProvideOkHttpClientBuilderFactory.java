/*
 * Supplies OkHttpClient.Builder objects from ApiModule.INSTANCE. It needs no dependencies, so
 * create returns one shared factory held in InstanceHolder rather than a new object. Each get call
 * invokes provideOkHttpClientBuilder again and throws NullPointerException if the result is null.
 */
package com.norribex.emoijstich.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder();
  }

  public static ApiModule_ProvideOkHttpClientBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClientBuilder());
  }

  // The JVM initializes INSTANCE on first access to this nested class, the first time create runs,
  // and does so once and thread-safely.
  public static final class InstanceHolder {
    private static final ApiModule_ProvideOkHttpClientBuilderFactory INSTANCE = new ApiModule_ProvideOkHttpClientBuilderFactory();

    private InstanceHolder() {
    }
  }
}
