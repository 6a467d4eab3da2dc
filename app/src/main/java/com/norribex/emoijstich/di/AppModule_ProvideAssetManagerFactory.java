/*
 * Supplies an AssetManager by asking the given AppModule instance to derive one from a Context.
 * get fetches that Context from contextProvider each time, passes both to provideAssetManager, and
 * has checkNotNullFromProvides throw NullPointerException on a null result. The factory itself
 * keeps no AssetManager between calls.
 */
package com.norribex.emoijstich.di;

import android.content.Context;
import android.content.res.AssetManager;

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
public final class AppModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  // Module instance chosen at creation; all results come from its provideAssetManager.
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAssetManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAssetManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAssetManagerFactory(module, contextProvider);
  }

  // Static form that takes the module and Context directly.
  public static AssetManager provideAssetManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(context));
  }
}
