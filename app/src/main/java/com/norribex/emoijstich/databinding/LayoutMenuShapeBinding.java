/*
 * Binds the layout_menu_shape layout to typed fields: a ConstraintLayout named layoutCategory, a
 * RecyclerView of items, and the root itself exposed again as shapeMenuGroup. inflate creates the
 * tree and delegates to bind, which checks layoutCategory and then rcvItem and throws on the first
 * one missing.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class LayoutMenuShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final ConstraintLayout shapeMenuGroup;

  /**
   * Only bind calls this, so every field is non-null once the constructor runs.
   */
  private LayoutMenuShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCategory, @NonNull RecyclerView rcvItem,
      @NonNull ConstraintLayout shapeMenuGroup) {
    this.rootView = rootView;
    this.layoutCategory = layoutCategory;
    this.rcvItem = rcvItem;
    this.shapeMenuGroup = shapeMenuGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked. A null parent combined with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_menu_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuShapeBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so that the failure path can report it by name.
    int id;
    missingId: {
      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.rcvItem;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      // The root is reused as shapeMenuGroup. The cast fails with ClassCastException for any root
      // that is not a ConstraintLayout.
      ConstraintLayout shapeMenuGroup = (ConstraintLayout) rootView;

      return new LayoutMenuShapeBinding((ConstraintLayout) rootView, layoutCategory, rcvItem,
          shapeMenuGroup);
    }
    // For example, a missing rcvItem produces a message ending in its resource name, such as
    // package:id/rcvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
