/*
 * Registers TabMyStickerViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the HiltViewModelMap
 * multibinding under its class key. KeyModule, installed in ActivityRetainedComponent, adds an
 * entry under the same class key to the HiltViewModelMap.KeySet map, so the class is listed as a
 * Hilt view model before any instance exists.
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
    topLevelClass = TabMyStickerViewModel.class
)
public final class TabMyStickerViewModel_HiltModules {
  private TabMyStickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds supplies no code of its own: Dagger builds the view model through its injectable
     * constructor and only exposes it as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TabMyStickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TabMyStickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true; the class key it is stored under is what carries the
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TabMyStickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
