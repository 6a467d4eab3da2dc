/*
 * Holds typed references to the views of the item_pack_in_store layout so callers skip repeated id
 * lookups. Both inflate overloads create the layout and pass its root to bind, which looks up
 * twelve child views by id in a fixed sequence. The holder is built only when all twelve are
 * found; otherwise bind throws a NullPointerException naming the first id it could not find. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;
import com.norribex.emoijstich.ui.customview.ImageTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Immutable holder: every field is assigned once in the private constructor, so instances come
 * only from bind, directly or through inflate.
 */
public final class ItemPackInStoreBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which is the one member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPackPreview;

  @NonNull
  public final ImageView ivLockPack;

  @NonNull
  public final LinearLayout layoutPurchase;

  @NonNull
  public final Guideline lineEndContentLayout;

  @NonNull
  public final Guideline lineStartPurchaseLayout;

  @NonNull
  public final RecyclerView rvStickerInPack;

  /**
   * These three counters use the app's ImageTextView rather than a plain TextView, so callers must
   * use that type's API.
   */
  @NonNull
  public final ImageTextView tvAmountDownload;

  @NonNull
  public final ImageTextView tvAmountLike;

  @NonNull
  public final ImageTextView tvAmountSticker;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvPrice;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, which can run a shimmer animation over
   * its children.
   */
  @NonNull
  public final ShimmerFrameLayout viewBg;

  private ItemPackInStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPackPreview, @NonNull ImageView ivLockPack,
      @NonNull LinearLayout layoutPurchase, @NonNull Guideline lineEndContentLayout,
      @NonNull Guideline lineStartPurchaseLayout, @NonNull RecyclerView rvStickerInPack,
      @NonNull ImageTextView tvAmountDownload, @NonNull ImageTextView tvAmountLike,
      @NonNull ImageTextView tvAmountSticker, @NonNull TextView tvPackName,
      @NonNull TextView tvPrice, @NonNull ShimmerFrameLayout viewBg) {
    this.rootView = rootView;
    this.imgPackPreview = imgPackPreview;
    this.ivLockPack = ivLockPack;
    this.layoutPurchase = layoutPurchase;
    this.lineEndContentLayout = lineEndContentLayout;
    this.lineStartPurchaseLayout = lineStartPurchaseLayout;
    this.rvStickerInPack = rvStickerInPack;
    this.tvAmountDownload = tvAmountDownload;
    this.tvAmountLike = tvAmountLike;
    this.tvAmountSticker = tvAmountSticker;
    this.tvPackName = tvPackName;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root; set
   * them before adding the view anywhere.
   */
  @NonNull
  public static ItemPackInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the item root; the parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_pack_in_store, parent, false);
    // A true flag with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackInStoreBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still set. Example: if only ivLockPack is absent, id is R.id.ivLockPack and
    // the message names that resource.
    missingId: {
      id = R.id.imgPackPreview;
      // findChildViewById searches only beneath the root, so the root itself is never matched for
      // any of these ids.
      ImageView imgPackPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPackPreview == null) {
        break missingId;
      }

      id = R.id.ivLockPack;
      ImageView ivLockPack = ViewBindings.findChildViewById(rootView, id);
      if (ivLockPack == null) {
        break missingId;
      }

      id = R.id.layoutPurchase;
      LinearLayout layoutPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchase == null) {
        break missingId;
      }

      id = R.id.lineEndContentLayout;
      Guideline lineEndContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineEndContentLayout == null) {
        break missingId;
      }

      id = R.id.lineStartPurchaseLayout;
      Guideline lineStartPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineStartPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.rvStickerInPack;
      RecyclerView rvStickerInPack = ViewBindings.findChildViewById(rootView, id);
      if (rvStickerInPack == null) {
        break missingId;
      }

      id = R.id.tvAmountDownload;
      ImageTextView tvAmountDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDownload == null) {
        break missingId;
      }

      id = R.id.tvAmountLike;
      ImageTextView tvAmountLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLike == null) {
        break missingId;
      }

      id = R.id.tvAmountSticker;
      ImageTextView tvAmountSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSticker == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ShimmerFrameLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPackInStoreBinding((ConstraintLayout) rootView, imgPackPreview, ivLockPack,
          layoutPurchase, lineEndContentLayout, lineStartPurchaseLayout, rvStickerInPack,
          tvAmountDownload, tvAmountLike, tvAmountSticker, tvPackName, tvPrice, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
