/*
 * Wraps the activity_more layout in typed view references. The inflate overloads turn the layout
 * into a view tree and pass its root to bind, which looks up each required child by ID and hands
 * them all to the private constructor. Callers then use getRoot for the tree and the public fields
 * for direct access without further lookups. If any child is absent, binding stops with an
 * exception instead of producing an object with a null field.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;

/**
 * Every field is set once in the constructor and is non-null, because bind throws before
 * construction when any lookup fails.
 */
public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvResultCategory;

  @NonNull
  public final RecyclerView rvResultPack;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final Space statusBarSpaceBottomToolbar;

  /**
   * Bound from the resource ID tv_result, so the field name does not match the ID spelling, unlike
   * the other fields here.
   */
  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull CustomNativeView cluNative, @NonNull ImageView imvBackground,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvResultCategory,
      @NonNull RecyclerView rvResultPack, @NonNull Space statusBarSpace,
      @NonNull Space statusBarSpaceBottomToolbar, @NonNull TextView tvResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cluNative = cluNative;
    this.imvBackground = imvBackground;
    this.nestedScrollView = nestedScrollView;
    this.rvResultCategory = rvResultCategory;
    this.rvResultPack = rvResultPack;
    this.statusBarSpace = statusBarSpace;
    this.statusBarSpaceBottomToolbar = statusBarSpaceBottomToolbar;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for root while
    // the attach happens by hand below. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first missing view in the
    // order below, and the lookups after it are never attempted.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvResultCategory;
      RecyclerView rvResultCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvResultCategory == null) {
        break missingId;
      }

      id = R.id.rvResultPack;
      RecyclerView rvResultPack = ViewBindings.findChildViewById(rootView, id);
      if (rvResultPack == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.statusBarSpaceBottomToolbar;
      Space statusBarSpaceBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpaceBottomToolbar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of the bound tree must be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new ActivityMoreBinding((ConstraintLayout) rootView, btnBack, cluNative, imvBackground,
          nestedScrollView, rvResultCategory, rvResultPack, statusBarSpace,
          statusBarSpaceBottomToolbar, tvResult, tvTitle);
    }
    // Example: if tvTitle is absent, getResourceName returns a name of the form
    // package:id/tvTitle, giving "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
