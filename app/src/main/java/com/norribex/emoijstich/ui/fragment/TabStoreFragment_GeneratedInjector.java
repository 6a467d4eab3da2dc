/*
 * Installed in Hilt's FragmentComponent, so that component implements it. Hilt_TabStoreFragment
 * casts its component to this type to inject the fragment's fields.
 */
package com.norribex.emoijstich.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TabStoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TabStoreFragment_GeneratedInjector {
  void injectTabStoreFragment(TabStoreFragment tabStoreFragment);
}
