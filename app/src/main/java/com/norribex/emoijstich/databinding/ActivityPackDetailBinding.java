/*
 * Wraps the activity_pack_detail layout in typed references to its views, including one nested
 * binding for an included banner subtree. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by ID in a fixed order, wraps the banner view in its own
 * binding, and passes all twenty-six results to the private constructor. The first missing view
 * ends binding with an exception naming its resource ID, so a returned object never holds a null
 * field. Callers reach views through the public fields and use getRoot to install the tree.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.databinding.BannerViewHolderBinding;
import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * The fields are filled only by bind through the private constructor, so each instance reflects
 * exactly one inflated or supplied tree and cannot be re-pointed later.
 */
public final class ActivityPackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  /**
   * Holds a BannerViewHolderBinding rather than the raw view, so code reaches the banner's inner
   * views through this object instead of searching for them again.
   */
  @NonNull
  public final BannerViewHolderBinding bannerBottomLayout;

  /**
   * Typed as plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View bgTopAppBarView;

  @NonNull
  public final TextView btnAddTo;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Despite the btn prefix, this is typed as LinearLayout and exposes only what that container
   * type offers. Click handling goes through the ordinary View listener.
   */
  @NonNull
  public final LinearLayout btnDeletePack;

  /**
   * A FrameLayout rather than a button type, matching the lookup in bind; changing the layout
   * element type requires changing this field and that lookup together.
   */
  @NonNull
  public final FrameLayout btnLike;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final CardView cardPackThumb;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvPackThumb;

  @NonNull
  public final Space lineCenterPackName;

  @NonNull
  public final ProgressBar progressbarLoadData;

  @NonNull
  public final RecyclerView rvStickerInPack;

  /**
   * Typed as SpinKitView from the imported spinkit library, so the layout must declare that exact
   * view class for the lookup to yield this type.
   */
  @NonNull
  public final SpinKitView spinKitLike;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final Space statusBarSpaceBottom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAmountDownload;

  @NonNull
  public final TextView tvAmountLike;

  @NonNull
  public final TextView tvAmountSticker;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View like bgTopAppBarView; any type-specific use needs a cast at the call
   * site.
   */
  @NonNull
  public final View viewCoverInfo;

  /**
   * Many parameters share a type, such as the eleven TextViews, so swapping two arguments in the
   * call from bind would still compile and silently bind the wrong views. The argument order there
   * must match this list.
   */
  private ActivityPackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsLayout, @NonNull BannerViewHolderBinding bannerBottomLayout,
      @NonNull View bgTopAppBarView, @NonNull TextView btnAddTo, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnDeletePack, @NonNull FrameLayout btnLike, @NonNull TextView btnShare,
      @NonNull CardView cardPackThumb, @NonNull CustomNativeView cluNative,
      @NonNull ImageView imvLike, @NonNull ImageView imvPackThumb,
      @NonNull Space lineCenterPackName, @NonNull ProgressBar progressbarLoadData,
      @NonNull RecyclerView rvStickerInPack, @NonNull SpinKitView spinKitLike,
      @NonNull Space statusBarSpace, @NonNull Space statusBarSpaceBottom, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tvAmountDownload,
      @NonNull TextView tvAmountLike, @NonNull TextView tvAmountSticker,
      @NonNull TextView tvPackName, @NonNull TextView tvTitle, @NonNull View viewCoverInfo) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerBottomLayout = bannerBottomLayout;
    this.bgTopAppBarView = bgTopAppBarView;
    this.btnAddTo = btnAddTo;
    this.btnBack = btnBack;
    this.btnDeletePack = btnDeletePack;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.cardPackThumb = cardPackThumb;
    this.cluNative = cluNative;
    this.imvLike = imvLike;
    this.imvPackThumb = imvPackThumb;
    this.lineCenterPackName = lineCenterPackName;
    this.progressbarLoadData = progressbarLoadData;
    this.rvStickerInPack = rvStickerInPack;
    this.spinKitLike = spinKitLike;
    this.statusBarSpace = statusBarSpace;
    this.statusBarSpaceBottom = statusBarSpaceBottom;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAmountDownload = tvAmountDownload;
    this.tvAmountLike = tvAmountLike;
    this.tvAmountSticker = tvAmountSticker;
    this.tvPackName = tvPackName;
    this.tvTitle = tvTitle;
    this.viewCoverInfo = viewCoverInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it can supply layout params, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null, because addView
    // is called on it without a check.
    View root = inflater.inflate(R.layout.activity_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the block it still holds the ID of the
    // view that was not found. Checks stop at the first failure.
    int id;
    missingId: {
      id = R.id.adsLayout;
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bannerBottomLayout;
      // Looked up as a plain View because it is immediately wrapped in its own binding below, not
      // stored directly.
      View bannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomLayout == null) {
        break missingId;
      }
      // This is built as soon as the banner view is found and before the remaining lookups, so
      // anything BannerViewHolderBinding.bind throws surfaces here ahead of this method's own
      // missing-ID message.
      BannerViewHolderBinding binding_bannerBottomLayout = BannerViewHolderBinding.bind(bannerBottomLayout);

      id = R.id.bgTopAppBarView;
      View bgTopAppBarView = ViewBindings.findChildViewById(rootView, id);
      if (bgTopAppBarView == null) {
        break missingId;
      }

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

      id = R.id.btnDeletePack;
      LinearLayout btnDeletePack = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePack == null) {
        break missingId;
      }

      id = R.id.btnLike;
      FrameLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardPackThumb;
      CardView cardPackThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardPackThumb == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imvLike;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imvPackThumb;
      ImageView imvPackThumb = ViewBindings.findChildViewById(rootView, id);
      if (imvPackThumb == null) {
        break missingId;
      }

      id = R.id.lineCenterPackName;
      Space lineCenterPackName = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterPackName == null) {
        break missingId;
      }

      id = R.id.progressbarLoadData;
      ProgressBar progressbarLoadData = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoadData == null) {
        break missingId;
      }

      id = R.id.rvStickerInPack;
      RecyclerView rvStickerInPack = ViewBindings.findChildViewById(rootView, id);
      if (rvStickerInPack == null) {
        break missingId;
      }

      id = R.id.spinKitLike;
      SpinKitView spinKitLike = ViewBindings.findChildViewById(rootView, id);
      if (spinKitLike == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.statusBarSpaceBottom;
      Space statusBarSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpaceBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvAmountDownload;
      TextView tvAmountDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDownload == null) {
        break missingId;
      }

      id = R.id.tvAmountLike;
      TextView tvAmountLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLike == null) {
        break missingId;
      }

      id = R.id.tvAmountSticker;
      TextView tvAmountSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSticker == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCoverInfo;
      View viewCoverInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException. The argument order mirrors the constructor parameter list.
      return new ActivityPackDetailBinding((ConstraintLayout) rootView, adsLayout,
          binding_bannerBottomLayout, bgTopAppBarView, btnAddTo, btnBack, btnDeletePack, btnLike,
          btnShare, cardPackThumb, cluNative, imvLike, imvPackThumb, lineCenterPackName,
          progressbarLoadData, rvStickerInPack, spinKitLike, statusBarSpace, statusBarSpaceBottom,
          textView, textView2, tvAmountDownload, tvAmountLike, tvAmountSticker, tvPackName, tvTitle,
          viewCoverInfo);
    }
    // Example: if viewCoverInfo were the first view not found, id would still be
    // R.id.viewCoverInfo, and the message would end with its full resource name of the form
    // package:id/viewCoverInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
