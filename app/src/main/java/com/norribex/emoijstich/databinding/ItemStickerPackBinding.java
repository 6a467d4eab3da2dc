/*
 * Binds the item_sticker_pack layout, giving typed access to its card, preview and background
 * views, its spacer views and its four text views. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up eleven children by id in a fixed order and returns a holder
 * only when every one exists; the first missing id is reported through a NullPointerException. The
 * root must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

/**
 * Immutable view holder whose fields are filled once by the private constructor that bind calls.
 */
public final class ItemStickerPackBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so the lookup accepts any view class under this id, and callers get just
   * the View API.
   */
  @NonNull
  public final View imgPackBackground;

  @NonNull
  public final ImageView imgPackPreview;

  @NonNull
  public final Space topPackNameSpace;

  @NonNull
  public final Space topSpace;

  /**
   * Unlike the store item binding, these counters are plain TextViews here.
   */
  @NonNull
  public final TextView tvAmountDownload;

  @NonNull
  public final TextView tvAmountLike;

  @NonNull
  public final TextView tvAmountSticker;

  @NonNull
  public final TextView tvPackName;

  private ItemStickerPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Space bottomSpace, @NonNull CardView cardView,
      @NonNull View imgPackBackground, @NonNull ImageView imgPackPreview,
      @NonNull Space topPackNameSpace, @NonNull Space topSpace, @NonNull TextView tvAmountDownload,
      @NonNull TextView tvAmountLike, @NonNull TextView tvAmountSticker,
      @NonNull TextView tvPackName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomSpace = bottomSpace;
    this.cardView = cardView;
    this.imgPackBackground = imgPackBackground;
    this.imgPackPreview = imgPackPreview;
    this.topPackNameSpace = topPackNameSpace;
    this.topSpace = topSpace;
    this.tvAmountDownload = tvAmountDownload;
    this.tvAmountLike = tvAmountLike;
    this.tvAmountSticker = tvAmountSticker;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the caller must
    // supply them before adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the item root; the parent is used only
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.item_sticker_pack, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerPackBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The views are checked in this order, so when several ids are missing the exception names the
    // earliest one, e.g. bottomLayout before cardView.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgPackBackground;
      // Any view carrying this id passes the check, since the variable is typed as plain View.
      View imgPackBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgPackBackground == null) {
        break missingId;
      }

      id = R.id.imgPackPreview;
      ImageView imgPackPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPackPreview == null) {
        break missingId;
      }

      id = R.id.topPackNameSpace;
      Space topPackNameSpace = ViewBindings.findChildViewById(rootView, id);
      if (topPackNameSpace == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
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

      // Casting the root throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ItemStickerPackBinding((ConstraintLayout) rootView, bottomLayout, bottomSpace,
          cardView, imgPackBackground, imgPackPreview, topPackNameSpace, topSpace, tvAmountDownload,
          tvAmountLike, tvAmountSticker, tvPackName);
    }
    // getResourceName converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
