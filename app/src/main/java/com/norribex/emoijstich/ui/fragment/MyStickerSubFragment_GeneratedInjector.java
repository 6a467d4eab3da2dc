/*
 * Installed in Hilt's FragmentComponent, so that component implements it.
 * Hilt_MyStickerSubFragment casts its component to this type and calls the method to fill the
 * fragment's fields.
 */
package com.norribex.emoijstich.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyStickerSubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyStickerSubFragment_GeneratedInjector {
  void injectMyStickerSubFragment(MyStickerSubFragment myStickerSubFragment);
}
