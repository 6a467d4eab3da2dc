/*
 * Installed in Hilt's FragmentComponent, so that component implements it. Hilt_SubTabHomeFragment
 * casts its component to this type and calls the method to inject the fragment.
 */
package com.norribex.emoijstich.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubTabHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubTabHomeFragment_GeneratedInjector {
  void injectSubTabHomeFragment(SubTabHomeFragment subTabHomeFragment);
}
