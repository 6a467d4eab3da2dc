/*
 * Holds references to the activity_categories layout's top bar background, back button, list,
 * pull-to-refresh container, tab strip and two text views. inflate creates the tree and hands its
 * root to bind. bind looks up seven children in a fixed order and either builds the binding or
 * throws, naming the first missing id.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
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
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgTopAppBarView, @NonNull ImageButton btnBack,
      @NonNull RecyclerView rvPackOfCategory, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTopAppBarView = bgTopAppBarView;
    this.btnBack = btnBack;
    this.rvPackOfCategory = rvPackOfCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, when given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only after all seven views were found; the order matches the constructor's
      // parameters.
      return new ActivityCategoriesBinding((ConstraintLayout) rootView, bgTopAppBarView, btnBack,
          rvPackOfCategory, swipeRefreshLayout, tabLayout, tvResult, tvTitle);
    }
    // Example: without a tabLayout child, id is still R.id.tabLayout, so its resource name is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
