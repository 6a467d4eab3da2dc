/*
 * Holds typed references to the views of the fragment_tab_setting layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * public factories fill in DataBindingUtil's default component and pass it to the deprecated
 * overloads that take an explicit component. Those overloads call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this type.
 * FragmentTabSettingBindingImpl extends this class and passes every view reference through the
 * constructor, which stores each one once in a final field.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.R;

public abstract class FragmentTabSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final LinearLayout btnHowToUse;

  @NonNull
  public final ImageView btnInApBanner;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRating;

  @NonNull
  public final LinearLayout btnShareWithFriend;

  @NonNull
  public final LinearLayout btnTerm;

  @NonNull
  public final ImageButton btnVip;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout statusBarSpace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * The view arguments must arrive in exactly this parameter order. FragmentTabSettingBindingImpl
   * meets that order by reading its mapped array slots out of sequence. _localFieldCount goes to
   * ViewDataBinding unchanged, and the Impl passes 0.
   */
  public FragmentTabSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnContactUs, LinearLayout btnHowToUse, ImageView btnInApBanner,
      LinearLayout btnPrivacy, LinearLayout btnRating, LinearLayout btnShareWithFriend,
      LinearLayout btnTerm, ImageButton btnVip, NestedScrollView nestedScrollView,
      FrameLayout statusBarSpace, TextView tvTitle, TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.btnHowToUse = btnHowToUse;
    this.btnInApBanner = btnInApBanner;
    this.btnPrivacy = btnPrivacy;
    this.btnRating = btnRating;
    this.btnShareWithFriend = btnShareWithFriend;
    this.btnTerm = btnTerm;
    this.btnVip = btnVip;
    this.nestedScrollView = nestedScrollView;
    this.statusBarSpace = statusBarSpace;
    this.tvTitle = tvTitle;
    this.tvVersionValue = tvVersionValue;
  }

  @NonNull
  public static FragmentTabSettingBinding bind(@NonNull View view) {
    // Same as the component overload, with the default component filled in. The view must come
    // from fragment_tab_setting for the cast inside to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view. When attachToRoot is true, root
    // also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment: the component overload below passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the view together with this layout's id. The
    // cast narrows that result to this type.
    return (FragmentTabSettingBinding)bind(component, view, R.layout.fragment_tab_setting);
  }

  @Deprecated
  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, so the layout id is fixed to
    // fragment_tab_setting in every case.
    return (FragmentTabSettingBinding)inflateInternal(inflater, R.layout.fragment_tab_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTabSettingBinding)inflateInternal(inflater, R.layout.fragment_tab_setting, null, false, component);
  }
}
