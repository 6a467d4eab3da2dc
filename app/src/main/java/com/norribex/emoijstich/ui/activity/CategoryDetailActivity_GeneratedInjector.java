/*
 * An entry point on the activity component; Hilt_CategoryDetailActivity casts its component to it
 * and calls injectCategoryDetailActivity a single time to fill that activity's injected fields.
 */
package com.norribex.emoijstich.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CategoryDetailActivity_GeneratedInjector {
  void injectCategoryDetailActivity(CategoryDetailActivity categoryDetailActivity);
}
