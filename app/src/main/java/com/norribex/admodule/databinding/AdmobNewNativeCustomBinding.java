/*
 * Binds the admob_new_native_custom layout, whose root is a NativeAdView, and exposes ten of its
 * descendants plus the root as typed fields. Both inflate overloads build the tree and pass it to
 * bind, which checks every required child once before the binding is created. After that, callers
 * read the fields directly. This layout has no rating bar or secondary text, and its ad
 * notification view is an image rather than a text view.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNewNativeCustomBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Typed as an image view here, so code that sets text on the ad notification view of the other
   * native layout cannot be shared with this binding unchanged.
   */
  @NonNull
  public final AppCompatImageView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final LinearLayoutCompat headline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  private AdmobNewNativeCustomBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatTextView body, @NonNull ConstraintLayout content,
      @NonNull AppCompatButton cta, @NonNull LinearLayoutCompat headline,
      @NonNull AppCompatImageView icon, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull AppCompatTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNewNativeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNewNativeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachment is decided below; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.admob_new_native_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNewNativeCustomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so when a view is null the break leaves id naming that view; only
    // the first missing view in this order is reported, e.g. a missing cta is reported even if
    // primary is also absent.
    missingId: {
      id = R.id.ad_notification_view;
      AppCompatImageView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayoutCompat headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // The root itself serves as nativeAdView; a root that is not a NativeAdView throws
      // ClassCastException here, but only once the nine lookups above have passed.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // The root is cast twice, once for the private field and once as nativeAdView, so getRoot()
      // and nativeAdView return the same object.
      return new AdmobNewNativeCustomBinding((NativeAdView) rootView, adNotificationView, background,
          body, content, cta, headline, icon, mediaView, middle, nativeAdView, primary);
    }
    // Reached only through a break; id still holds the failed lookup, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
