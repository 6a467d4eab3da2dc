/*
 * Holds typed references to the seventeen identified views of the fragment_tab_home layout,
 * including the app bar, the banner pager with its shimmer and dot indicator, the toolbar items,
 * the section tabs and the content pager. Static methods either inflate R.layout.fragment_tab_home
 * or wrap an existing view from it. All of them reach the ViewDataBinding helpers bind or
 * inflateInternal and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.emoijstich.R;
import com.norribex.emoijstich.ui.customview.pagerindicator.PagerIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bannerHomeLayout;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final PagerIndicator dotsIndicator;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView searchBar;

  @NonNull
  public final ShimmerFrameLayout shimmerBannerViewPager;

  @NonNull
  public final Space spaceToolbar;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final Space statusBarSpaceBottomToolbar;

  @NonNull
  public final Space statusBarSpaceToolbar;

  @NonNull
  public final TabLayout tabSectionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names. Any subclass must pass the views
   * in exactly this order. Two ViewPager2 and four Space parameters share a type, so swapping two
   * of them would still compile but would put the wrong view in a field.
   */
  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout bannerHomeLayout, ViewPager2 bannerViewPager,
      ImageView btnSetting, CollapsingToolbarLayout collapsingToolBar, ViewPager2 contentViewPager,
      PagerIndicator dotsIndicator, ImageView imvBackground, ImageView searchBar,
      ShimmerFrameLayout shimmerBannerViewPager, Space spaceToolbar, Space statusBarSpace,
      Space statusBarSpaceBottomToolbar, Space statusBarSpaceToolbar, TabLayout tabSectionLayout,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerHomeLayout = bannerHomeLayout;
    this.bannerViewPager = bannerViewPager;
    this.btnSetting = btnSetting;
    this.collapsingToolBar = collapsingToolBar;
    this.contentViewPager = contentViewPager;
    this.dotsIndicator = dotsIndicator;
    this.imvBackground = imvBackground;
    this.searchBar = searchBar;
    this.shimmerBannerViewPager = shimmerBannerViewPager;
    this.spaceToolbar = spaceToolbar;
    this.statusBarSpace = statusBarSpace;
    this.statusBarSpaceBottomToolbar = statusBarSpaceBottomToolbar;
    this.statusBarSpaceToolbar = statusBarSpaceToolbar;
    this.tabSectionLayout = tabSectionLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from fragment_tab_home, using the default binding component.
   */
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. When it is false, root only
   * supplies layout parameters and the caller places the returned root view.
   */
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the binding it returns to
   * this type.
   */
  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTabHomeBinding)inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  /**
   * Convenience form for a detached tree: no parent, not attached, default component.
   */
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated root has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTabHomeBinding)inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }
}
