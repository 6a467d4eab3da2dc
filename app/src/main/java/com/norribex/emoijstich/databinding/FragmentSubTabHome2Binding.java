/*
 * Gives typed, final access to the five id-bearing views of the fragment_sub_tab_home_2 layout: a
 * scroll-up button, a tab strip with a ViewPager2, and a list inside a swipe-to-refresh container.
 * Each inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_sub_tab_home_2, and each bind overload goes through the inherited bind with
 * that id. The no-component forms use DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract so that FragmentSubTabHome2BindingImpl does the view lookup while this type holds the
 * fields.
 */
public abstract class FragmentSubTabHome2Binding extends ViewDataBinding {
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
   * The order btnScrollUp, categoriesViewPager, rvPacks, swipeRefreshLayout, tabCategories must
   * match the casts in FragmentSubTabHome2BindingImpl, or views end up in the wrong fields.
   */
  public FragmentSubTabHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentSubTabHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, using the default component.
   */
  @NonNull
  public static FragmentSubTabHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root-taking overloads end here, passing the component through to inflateInternal for
   * R.layout.fragment_sub_tab_home_2.
   */
  @NonNull
  @Deprecated
  public static FragmentSubTabHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubTabHome2Binding>inflateInternal(inflater, R.layout.fragment_sub_tab_home_2, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentSubTabHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubTabHome2Binding>inflateInternal(inflater, R.layout.fragment_sub_tab_home_2, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated, using the default component.
   */
  public static FragmentSubTabHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubTabHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for this layout id around view, and the result is cast
    // back to this type.
    return (FragmentSubTabHome2Binding)bind(component, view, R.layout.fragment_sub_tab_home_2);
  }
}
