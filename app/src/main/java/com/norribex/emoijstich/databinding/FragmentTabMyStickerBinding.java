/*
 * Holds typed references to the seven identified views of the fragment_tab_my_sticker layout: the
 * VIP button, background image, two status bar frames, tab layout, title and view pager. Static
 * methods inflate R.layout.fragment_tab_my_sticker or wrap an existing view from it through the
 * ViewDataBinding helpers bind and inflateInternal, casting the result to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.emoijstich.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabMyStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnVip;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final FrameLayout statusBarSpace;

  @NonNull
  public final FrameLayout statusBarSpaceBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, and callers must keep that order.
   * The two FrameLayout parameters share a type, so swapping them would compile but would bind the
   * wrong frame.
   */
  public FragmentTabMyStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnVip, ImageView imvBackground,
      FrameLayout statusBarSpace, FrameLayout statusBarSpaceBottom, TabLayout tabLayout,
      TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVip = btnVip;
    this.imvBackground = imvBackground;
    this.statusBarSpace = statusBarSpace;
    this.statusBarSpaceBottom = statusBarSpaceBottom;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Wraps a view already inflated from fragment_tab_my_sticker, using the default binding
   * component.
   */
  public static FragmentTabMyStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the
   * returned root view. When it is true, the tree is added to root.
   */
  @NonNull
  public static FragmentTabMyStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMyStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id to this type.
    return (FragmentTabMyStickerBinding)bind(component, view, R.layout.fragment_tab_my_sticker);
  }

  @Deprecated
  @NonNull
  public static FragmentTabMyStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTabMyStickerBinding)inflateInternal(inflater, R.layout.fragment_tab_my_sticker, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree: no parent, not attached, default component.
   */
  @NonNull
  public static FragmentTabMyStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMyStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view has no parent layout parameters until it is
    // added somewhere.
    return (FragmentTabMyStickerBinding)inflateInternal(inflater, R.layout.fragment_tab_my_sticker, null, false, component);
  }
}
