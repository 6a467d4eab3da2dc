/*
 * Wraps the item_tab_component_custom layout, whose root view is itself the label TextView, so
 * rootView and tvTabLabel are always the same object. inflate inflates the layout detached, adds
 * it to parent only when asked, then binds it.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.emoijstich.R;

public final class ItemTabComponentCustomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabLabel;

  private ItemTabComponentCustomBinding(@NonNull TextView rootView, @NonNull TextView tvTabLabel) {
    this.rootView = rootView;
    this.tvTabLabel = tvTabLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabComponentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabComponentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_tab_component_custom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabComponentCustomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tvTabLabel = (TextView) rootView;

    return new ItemTabComponentCustomBinding((TextView) rootView, tvTabLabel);
  }
}
