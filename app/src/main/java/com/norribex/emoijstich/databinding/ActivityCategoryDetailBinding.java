/*
 * Binds the activity_category_detail layout, which has a top bar background, back button, list,
 * refresh container and two text views, but no tab strip. inflate builds the view tree and passes
 * its root to bind. bind checks six children in order and either returns the binding or throws,
 * naming the first missing id.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so subclass methods need a cast.
   */
  @NonNull
  public final View bgTopAppBarView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView rvPackOfCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgTopAppBarView, @NonNull ImageButton btnBack,
      @NonNull RecyclerView rvPackOfCategory, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTopAppBarView = bgTopAppBarView;
    this.btnBack = btnBack;
    this.rvPackOfCategory = rvPackOfCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false; parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    // A true attachToParent with a null parent makes addView fail, so callers must pass a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgTopAppBarView;
      View bgTopAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (bgTopAppBarView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvPackOfCategory;
      RecyclerView rvPackOfCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvPackOfCategory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist; the arguments match the constructor's order.
      return new ActivityCategoryDetailBinding((ConstraintLayout) rootView, bgTopAppBarView, btnBack,
          rvPackOfCategory, swipeRefreshLayout, tvResult, tvTitle);
    }
    // Example: if swipeRefreshLayout is missing, id equals R.id.swipeRefreshLayout and that
    // resource name is placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
