/*
 * Holds typed references to the five identified views of the fragment_sub_tab_home layout and
 * offers static ways to obtain them, either by inflating the layout or by wrapping a view already
 * inflated from it. Every path ends in the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.fragment_sub_tab_home, and the result is cast to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so they behave like the
 * deprecated overloads called with that value.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.emoijstich.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSubTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnScrollUp;

  @NonNull
  public final ViewPager2 categoriesViewPager;

  @NonNull
  public final RecyclerView rvPacks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabCategories;

  /**
   * Each view is stored once in a final field. The superclass receives the binding component, the
   * root view and the number of observed local fields.
   */
  public FragmentSubTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnScrollUp, ViewPager2 categoriesViewPager, RecyclerView rvPacks,
      SwipeRefreshLayout swipeRefreshLayout, TabLayout tabCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollUp = btnScrollUp;
    this.categoriesViewPager = categoriesViewPager;
    this.rvPacks = rvPacks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabCategories = tabCategories;
  }

  /**
   * Wraps a view that was already inflated from fragment_sub_tab_home, using the default binding
   * component.
   */
  public static FragmentSubTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. With true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentSubTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubTabHomeBinding)bind(component, view, R.layout.fragment_sub_tab_home);
  }

  @Deprecated
  @NonNull
  public static FragmentSubTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSubTabHomeBinding)inflateInternal(inflater, R.layout.fragment_sub_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSubTabHomeBinding)inflateInternal(inflater, R.layout.fragment_sub_tab_home, null, false, component);
  }
}
