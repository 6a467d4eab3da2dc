/*
 * Installed in Hilt's FragmentComponent, so that component implements it. Hilt_TabHomeFragment
 * casts its component to this type to inject the fragment's fields.
 */
package com.norribex.emoijstich.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TabHomeFragment_GeneratedInjector {
  void injectTabHomeFragment(TabHomeFragment tabHomeFragment);
}
