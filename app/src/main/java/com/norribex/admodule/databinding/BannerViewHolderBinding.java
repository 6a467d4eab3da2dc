/*
 * Binds the banner_view_holder layout, whose root is a LinearLayoutCompat. No child views are
 * looked up, so bind only checks the root for null and casts it. The binding gives typed access to
 * the root through getRoot.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norribex.admodule.R;

public final class BannerViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private BannerViewHolderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException here; there are no
    // children to check.
    return new BannerViewHolderBinding((LinearLayoutCompat) rootView);
  }
}
