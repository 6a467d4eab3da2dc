/*
 * Gives typed, final access to the three views of the fragment_my_sticker_sub layout: a list, the
 * swipe-to-refresh container around it and a text view. Inflation and binding both go through the
 * ViewDataBinding base with R.layout.fragment_my_sticker_sub, and overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norribex.emoijstich.R;

/**
 * Abstract so that FragmentMyStickerSubBindingImpl locates the views; this type stores them and
 * offers the factories.
 */
public abstract class FragmentMyStickerSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPack;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvResult;

  /**
   * The argument order must match the casts in FragmentMyStickerSubBindingImpl: rvPack, then
   * swipeRefreshLayout, then tvResult.
   */
  public FragmentMyStickerSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPack, SwipeRefreshLayout swipeRefreshLayout, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPack = rvPack;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvResult = tvResult;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters for the inflated tree and is
   * not its parent.
   */
  @NonNull
  public static FragmentMyStickerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout parameters come only when the view is later added to a
   * container.
   */
  @NonNull
  public static FragmentMyStickerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation with a root ends here, inflating R.layout.fragment_my_sticker_sub through
   * inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentMyStickerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStickerSubBinding>inflateInternal(inflater, R.layout.fragment_my_sticker_sub, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMyStickerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStickerSubBinding>inflateInternal(inflater, R.layout.fragment_my_sticker_sub, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, with the default component, instead of building a new
   * tree.
   */
  public static FragmentMyStickerSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStickerSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds around view, and the result is
    // cast to this type.
    return (FragmentMyStickerSubBinding)bind(component, view, R.layout.fragment_my_sticker_sub);
  }
}
