/*
 * Gives typed access to the four views of the fragment_tab_store layout and provides factories
 * that inflate that layout or bind an existing view from it. The non-deprecated entry points add
 * DataBindingUtil's default component and forward to the component overloads. Those overloads run
 * ViewDataBinding.bind or inflateInternal with fragment_tab_store's id and cast the result.
 * FragmentTabStoreBindingImpl supplies the four views through the constructor, which keeps them in
 * final fields.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norribex.emoijstich.R;

public abstract class FragmentTabStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPackInStore;

  @NonNull
  public final FrameLayout statusBarSpace;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field declaration order, so rvPackInStore comes first.
   * FragmentTabStoreBindingImpl must pass its array slots in this order.
   */
  public FragmentTabStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPackInStore, FrameLayout statusBarSpace, SwipeRefreshLayout swipeRefresh,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPackInStore = rvPackInStore;
    this.statusBarSpace = statusBarSpace;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTabStoreBinding bind(@NonNull View view) {
    // Uses the default component. The view must belong to fragment_tab_store, or the cast inside
    // will not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the inflated view's parent. Otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view under fragment_tab_store's id, then narrows it to this type.
    return (FragmentTabStoreBinding)bind(component, view, R.layout.fragment_tab_store);
  }

  @Deprecated
  @NonNull
  public static FragmentTabStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here or on the overload below, so each one uses
    // fragment_tab_store.
    return (FragmentTabStoreBinding)inflateInternal(inflater, R.layout.fragment_tab_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTabStoreBinding)inflateInternal(inflater, R.layout.fragment_tab_store, null, false, component);
  }
}
