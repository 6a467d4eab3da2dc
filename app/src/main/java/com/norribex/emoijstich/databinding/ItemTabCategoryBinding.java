/*
 * Holds typed references to the four views of the item_tab_category layout and creates them by
 * inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * variant without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins hand the layout id to the data-binding library, which builds the
 * concrete binding. The view fields are set once in the constructor and never change.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.R;

public abstract class ItemTabCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View bgCategoryThumb;

  @NonNull
  public final ImageView imvCategoryThumb;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCategoryName;

  public ItemTabCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCategoryThumb, ImageView imvCategoryThumb, ConstraintLayout root,
      TextView tvCategoryName) {
    // The parent keeps the root view and the number of observable fields the binding tracks;
    // ItemTabCategoryBindingImpl passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCategoryThumb = bgCategoryThumb;
    this.imvCategoryThumb = imvCategoryThumb;
    this.root = root;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root still
    // supplies layout params when it is false.
    return ViewDataBinding.<ItemTabCategoryBinding>inflateInternal(inflater, R.layout.item_tab_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is left detached.
    return ViewDataBinding.<ItemTabCategoryBinding>inflateInternal(inflater, R.layout.item_tab_category, null, false, component);
  }

  public static ItemTabCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tab_category, since the library chooses
    // the binding class by that layout id.
    return (ItemTabCategoryBinding)bind(component, view, R.layout.item_tab_category);
  }
}
