/*
 * Binds the fragment_viewstub layout, whose single referenced view is a ViewStub held through a
 * ViewStubProxy. The stub can therefore be inflated later while the binding keeps one stable
 * handle to it. The static factories fill in DataBindingUtil's default component where the caller
 * gives none, then go through ViewDataBinding.bind or inflateInternal with fragment_viewstub's id
 * and cast the result. FragmentViewstubBindingImpl builds the proxy and passes it to the
 * constructor.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norribex.emoijstich.R;

public abstract class FragmentViewstubBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy fragmentViewStub;

  /**
   * fragmentViewStub is a proxy rather than the bare ViewStub. After inflation, the stub leaves
   * the view tree, and the proxy is what continues to expose the stub, the inflated view and any
   * inflated binding.
   */
  public FragmentViewstubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy fragmentViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentViewStub = fragmentViewStub;
  }

  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View view) {
    // Fills in the default component. The view must come from fragment_viewstub for the cast to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent of the inflated view. Otherwise root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view under fragment_viewstub's id, then narrows it to this type.
    return (FragmentViewstubBinding)bind(component, view, R.layout.fragment_viewstub);
  }

  @Deprecated
  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentViewstubBinding)inflateInternal(inflater, R.layout.fragment_viewstub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentViewstubBinding)inflateInternal(inflater, R.layout.fragment_viewstub, null, false, component);
  }
}
