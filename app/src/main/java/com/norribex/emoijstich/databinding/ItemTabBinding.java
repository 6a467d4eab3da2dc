/*
 * Binds the item_tab layout, whose only view is an ImageTextView root. bind casts that root and
 * stores the same object as both rootView and tabTitle, so the two fields always refer to one
 * view.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.emoijstich.R;
import com.norribex.emoijstich.ui.customview.ImageTextView;

public final class ItemTabBinding implements ViewBinding {

  @NonNull
  private final ImageTextView rootView;

  @NonNull
  public final ImageTextView tabTitle;

  private ItemTabBinding(@NonNull ImageTextView rootView, @NonNull ImageTextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ImageTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the tab root; addView then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, not a child; the cast throws ClassCastException when the root
    // is not an ImageTextView.
    ImageTextView tabTitle = (ImageTextView) rootView;

    return new ItemTabBinding((ImageTextView) rootView, tabTitle);
  }
}
