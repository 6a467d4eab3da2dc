/*
 * Typed view holder for the item_tab_section layout: a ConstraintLayout root holding an icon, a
 * label, a FrameLayout background and two Space views. inflate creates the layout without
 * attaching it, adds it to parent only on request, and then calls bind. bind looks up each child
 * by id in a fixed order and builds the holder only when all five are found. The first missing
 * view stops the lookup and raises a NullPointerException that names that view's resource.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class ItemTabSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvTabIcon;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final FrameLayout tabBg;

  @NonNull
  public final TextView tvTabLabel;

  private ItemTabSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvTabIcon,
      @NonNull Space spaceLeft, @NonNull Space spaceRight, @NonNull FrameLayout tabBg,
      @NonNull TextView tvTabLabel) {
    this.rootView = rootView;
    this.imvTabIcon = imvTabIcon;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tabBg = tabBg;
    this.tvTabLabel = tvTabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still applies parent's layout params to the root, and attachment is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_tab_section, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break skips the return and falls through to the error path. For example, if spaceLeft
    // is absent, id still holds R.id.spaceLeft at the break, so the message names that resource
    // rather than a later one.
    missingId: {
      id = R.id.imvTabIcon;
      ImageView imvTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvTabIcon == null) {
        break missingId;
      }

      id = R.id.spaceLeft;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.spaceRight;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tabBg;
      FrameLayout tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tvTabLabel;
      TextView tvTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemTabSectionBinding((ConstraintLayout) rootView, imvTabIcon, spaceLeft,
          spaceRight, tabBg, tvTabLabel);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
    // resources, and that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
