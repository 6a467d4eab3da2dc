/*
 * Lets Hilt's view-model factory create ImageToolViewModel in two halves: BindsModule puts the
 * injected instance into the ViewModel map of each ViewModelComponent under the class as key, and
 * KeyModule adds the same class key to the set held in ActivityRetainedComponent, which marks the
 * class as one Hilt may build.
 */
package com.norribex.emoijstich.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ImageToolViewModel.class
)
public final class ImageToolViewModel_HiltModules {
  private ImageToolViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImageToolViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImageToolViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the class key counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ImageToolViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
