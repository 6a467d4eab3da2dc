/*
 * Binds the native_view_ads layout, whose root is a FrameLayout. The layout's only named view is
 * the root itself, so bind checks it for null and casts it, without searching for children.
 * viewNative and getRoot therefore refer to one container.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.admodule.R;

public final class NativeViewAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewNative;

  private NativeViewAdsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout viewNative) {
    this.rootView = rootView;
    this.viewNative = viewNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeViewAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeViewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_view_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewAdsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewNative is the root itself rather than a child found by id, so it is the same object
    // getRoot() returns.
    FrameLayout viewNative = (FrameLayout) rootView;

    // A root that is not a FrameLayout throws ClassCastException at the first cast above.
    return new NativeViewAdsBinding((FrameLayout) rootView, viewNative);
  }
}
