/*
 * Looks up and holds typed references to the views of the activity_add_option layout, so callers
 * use fields instead of repeated view lookups. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind checks each required child in a fixed order and either
 * builds the object or throws with the resource name of the first id it could not find. All fields
 * are final and set once in the private constructor, so a binding always refers to the single tree
 * it was built from.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.databinding.BannerViewHolderBinding;
import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;

public final class ActivityAddOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout, built in bind
   * from the view found under bannerBottomLayout.
   */
  @NonNull
  public final BannerViewHolderBinding bannerBottomLayout;

  @NonNull
  public final TextView btnAddTo;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as the ad module's CustomNativeView; a view of another type under this id would fail the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvIconLibrary;

  @NonNull
  public final ImageView imvIconTelegram;

  @NonNull
  public final ImageView imvIconWhatsapp;

  @NonNull
  public final ConstraintLayout libraryLayout;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final Space statusBarSpaceBottomToolbar;

  @NonNull
  public final ConstraintLayout telegramLayout;

  @NonNull
  public final TextView tvLibraryLabel;

  @NonNull
  public final TextView tvTelegramLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsappLabel;

  @NonNull
  public final ConstraintLayout whatsappLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityAddOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsLayout, @NonNull BannerViewHolderBinding bannerBottomLayout,
      @NonNull TextView btnAddTo, @NonNull ImageButton btnBack,
      @NonNull CustomNativeView cluNative, @NonNull ImageView imvBackground,
      @NonNull ImageView imvIconLibrary, @NonNull ImageView imvIconTelegram,
      @NonNull ImageView imvIconWhatsapp, @NonNull ConstraintLayout libraryLayout,
      @NonNull Space spaceCenter, @NonNull Space statusBarSpace,
      @NonNull Space statusBarSpaceBottomToolbar, @NonNull ConstraintLayout telegramLayout,
      @NonNull TextView tvLibraryLabel, @NonNull TextView tvTelegramLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvWhatsappLabel, @NonNull ConstraintLayout whatsappLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerBottomLayout = bannerBottomLayout;
    this.btnAddTo = btnAddTo;
    this.btnBack = btnBack;
    this.cluNative = cluNative;
    this.imvBackground = imvBackground;
    this.imvIconLibrary = imvIconLibrary;
    this.imvIconTelegram = imvIconTelegram;
    this.imvIconWhatsapp = imvIconWhatsapp;
    this.libraryLayout = libraryLayout;
    this.spaceCenter = spaceCenter;
    this.statusBarSpace = statusBarSpace;
    this.statusBarSpaceBottomToolbar = statusBarSpaceBottomToolbar;
    this.telegramLayout = telegramLayout;
    this.tvLibraryLabel = tvLibraryLabel;
    this.tvTelegramLabel = tvTelegramLabel;
    this.tvTitle = tvTitle;
    this.tvWhatsappLabel = tvWhatsappLabel;
    this.whatsappLayout = whatsappLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed to bind, cast to ConstraintLayout, which is the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityAddOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; it still uses parent, when given, to
    // create layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_add_option, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException. There
   * are 19 lookups under rootView. Before each one, id is set to the id being tried, so at a break
   * it still names the view that failed.
   */
  @NonNull
  public static ActivityAddOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsLayout;
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bannerBottomLayout;
      // The included banner is fetched as a plain View first; its own binding is built from it on
      // the next step.
      View bannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomLayout == null) {
        break missingId;
      }
      BannerViewHolderBinding binding_bannerBottomLayout = BannerViewHolderBinding.bind(bannerBottomLayout);

      id = R.id.btnAddTo;
      TextView btnAddTo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTo == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imvIconLibrary;
      ImageView imvIconLibrary = ViewBindings.findChildViewById(rootView, id);
      if (imvIconLibrary == null) {
        break missingId;
      }

      id = R.id.imvIconTelegram;
      ImageView imvIconTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imvIconTelegram == null) {
        break missingId;
      }

      id = R.id.imvIconWhatsapp;
      ImageView imvIconWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imvIconWhatsapp == null) {
        break missingId;
      }

      id = R.id.libraryLayout;
      ConstraintLayout libraryLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryLayout == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.statusBarSpaceBottomToolbar;
      Space statusBarSpaceBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpaceBottomToolbar == null) {
        break missingId;
      }

      id = R.id.telegramLayout;
      ConstraintLayout telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.tvLibraryLabel;
      TextView tvLibraryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryLabel == null) {
        break missingId;
      }

      id = R.id.tvTelegramLabel;
      TextView tvTelegramLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsappLabel;
      TextView tvWhatsappLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappLabel == null) {
        break missingId;
      }

      id = R.id.whatsappLayout;
      ConstraintLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the arguments follow the constructor's
      // parameter order exactly.
      return new ActivityAddOptionBinding((ConstraintLayout) rootView, adsLayout,
          binding_bannerBottomLayout, btnAddTo, btnBack, cluNative, imvBackground, imvIconLibrary,
          imvIconTelegram, imvIconWhatsapp, libraryLayout, spaceCenter, statusBarSpace,
          statusBarSpaceBottomToolbar, telegramLayout, tvLibraryLabel, tvTelegramLabel, tvTitle,
          tvWhatsappLabel, whatsappLayout);
    }
    // Example: if tvTitle is absent, id still equals R.id.tvTitle, so that view's full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time with a NullPointerException, rather than leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
