/*
 * An entry point installed in the activity component: casting the component to it and calling the
 * method fills a CreateMemeActivity's injected members.
 */
package com.norribex.emoijstich.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateMemeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateMemeActivity_GeneratedInjector {
  void injectCreateMemeActivity(CreateMemeActivity createMemeActivity);
}
