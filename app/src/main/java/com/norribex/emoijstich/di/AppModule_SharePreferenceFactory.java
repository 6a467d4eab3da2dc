/*
 * Supplies SharedPreferences by calling the sharePreference method of a specific AppModule with a
 * Context. get asks contextProvider for the Context on every call and returns the module's result.
 * checkNotNullFromProvides converts a null return into a NullPointerException. The factory holds
 * only the module and the provider, not the preferences object.
 */
package com.norribex.emoijstich.di;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class AppModule_SharePreferenceFactory implements Factory<SharedPreferences> {
  // The AppModule whose sharePreference method creates the result.
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_SharePreferenceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharePreference(module, contextProvider.get());
  }

  public static AppModule_SharePreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_SharePreferenceFactory(module, contextProvider);
  }

  // Static form callable with an existing module and Context instead of providers.
  public static SharedPreferences sharePreference(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.sharePreference(context));
  }
}
