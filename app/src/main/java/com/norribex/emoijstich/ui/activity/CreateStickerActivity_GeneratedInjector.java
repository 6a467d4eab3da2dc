/*
 * An entry point installed in the activity component: casting the component to it and calling its
 * method fills a CreateStickerActivity's injected members.
 */
package com.norribex.emoijstich.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateStickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateStickerActivity_GeneratedInjector {
  void injectCreateStickerActivity(CreateStickerActivity createStickerActivity);
}
