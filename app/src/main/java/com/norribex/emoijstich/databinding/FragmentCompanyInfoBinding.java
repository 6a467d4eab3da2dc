/*
 * Declares the data-binding type for the company-info screen layout, which holds a back icon, a
 * toolbar container, a title and a WebView. Unlike the dialog bindings, this type is abstract.
 * Every static inflate and bind overload funnels into ViewDataBinding, which creates the instance
 * for R.layout.fragment_company_info. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.R;

public abstract class FragmentCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvPrivacyPolicy;

  /**
   * Subclasses pass the binding component, the root, their count of observed fields and the four
   * views they have already located. This constructor only stores the views.
   */
  public FragmentCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout toolbarLayout, TextView tvTitle, WebView wvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is returned detached.
    return ViewDataBinding.<FragmentCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_company_info, null, false, component);
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the dialog bindings, attachment is left to inflateInternal, which receives root and
    // attachToRoot directly.
    return ViewDataBinding.<FragmentCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_company_info, root, attachToRoot, component);
  }

  public static FragmentCompanyInfoBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (FragmentCompanyInfoBinding)bind(component, view, R.layout.fragment_company_info);
  }
}
