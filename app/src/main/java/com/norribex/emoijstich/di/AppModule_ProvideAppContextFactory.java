/*
 * Supplies the Context marked with the ApplicationContext qualifier. Unlike the ApiModule
 * factories, it is built around a specific AppModule instance passed to create. get forwards that
 * module, together with a Context fetched from contextProvider on each call, to the module's
 * provideAppContext and throws NullPointerException if the result is null.
 */
package com.norribex.emoijstich.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  // The module object whose provideAppContext method produces the result.
  private final AppModule module;

  // Source of the input Context, queried on every get call.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppContextFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, contextProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppContextFactory(module, contextProvider);
  }

  // Static form usable with any AppModule and Context, without creating a factory.
  public static Context provideAppContext(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(context));
  }
}
