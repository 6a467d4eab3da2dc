/*
 * Declares the data-binding holder for the item_list_category layout, with its four views as
 * public final fields plus static factories. The non-deprecated inflate and bind overloads fetch
 * the default binding component from DataBindingUtil. They then delegate to the overloads that
 * take a component, which inflate or bind through ViewDataBinding using
 * R.layout.item_list_category. Subclasses pass the resolved views to the constructor and supply
 * the binding behaviour.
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

public abstract class ItemListCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View bgCategoryThumb;

  @NonNull
  public final ImageView imvCategoryThumb;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCategoryName;

  public ItemListCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCategoryThumb, ImageView imvCategoryThumb, ConstraintLayout root,
      TextView tvCategoryName) {
    // The base class uses _localFieldCount to size its per-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCategoryThumb = bgCategoryThumb;
    this.imvCategoryThumb = imvCategoryThumb;
    this.root = root;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component spares callers from supplying one; the deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListCategoryBinding>inflateInternal(inflater, R.layout.item_list_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListCategoryBinding>inflateInternal(inflater, R.layout.item_list_category, null, false, component);
  }

  @Deprecated
  public static ItemListCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for
    // R.layout.item_list_category, so the view must have been inflated from that layout.
    return (ItemListCategoryBinding)bind(component, view, R.layout.item_list_category);
  }
}
