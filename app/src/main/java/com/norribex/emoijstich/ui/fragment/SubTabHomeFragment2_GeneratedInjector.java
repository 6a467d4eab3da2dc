/*
 * Installed in Hilt's FragmentComponent, so that component implements it. Hilt_SubTabHomeFragment2
 * casts its component to this type and calls the one method to inject the fragment.
 */
package com.norribex.emoijstich.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubTabHomeFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubTabHomeFragment2_GeneratedInjector {
  void injectSubTabHomeFragment2(SubTabHomeFragment2 subTabHomeFragment2);
}
