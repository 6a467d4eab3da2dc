/*
 * Wraps the popup_screen_loading layout, whose root is a FrameLayout with no child views looked up
 * by ID, so the binding holds only the root. inflate creates the tree and passes it to bind, which
 * checks the argument for null and casts it.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.emoijstich.R;

public final class PopupScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupScreenLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching happens manually below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScreenLoadingBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because there is no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new PopupScreenLoadingBinding((FrameLayout) rootView);
  }
}
