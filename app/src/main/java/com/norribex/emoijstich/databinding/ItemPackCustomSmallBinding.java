/*
 * Binds the item_pack_custom_small layout and exposes eight children. These are the background and
 * selection views, a guideline, the thumbnail image, two Space views, and the amount and name text
 * views. Callers get an instance from inflate, which inflates detached and attaches on request, or
 * from bind on an existing root. bind looks the children up in field order and returns a holder
 * only when all eight are present. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class ItemPackCustomSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgPackThumb;

  /**
   * The Guideline and the two Space views are looked up like any other child, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imvPackThumb;

  @NonNull
  public final View packSelectedBgView;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView tvAmountSticker;

  @NonNull
  public final TextView tvPackName;

  private ItemPackCustomSmallBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPackThumb,
      @NonNull Guideline guideline, @NonNull ImageView imvPackThumb,
      @NonNull View packSelectedBgView, @NonNull Space spaceEnd, @NonNull Space spaceStart,
      @NonNull TextView tvAmountSticker, @NonNull TextView tvPackName) {
    this.rootView = rootView;
    this.bgPackThumb = bgPackThumb;
    this.guideline = guideline;
    this.imvPackThumb = imvPackThumb;
    this.packSelectedBgView = packSelectedBgView;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.tvAmountSticker = tvAmountSticker;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackCustomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from any future container are not applied to the
    // root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackCustomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pack_custom_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackCustomSmallBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bgPackThumb;
      View bgPackThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgPackThumb == null) {
        break missingId;
      }

      // Order matters for the error message. If both guideline and spaceEnd were missing, the
      // exception would name guideline because its check runs first.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imvPackThumb;
      ImageView imvPackThumb = ViewBindings.findChildViewById(rootView, id);
      if (imvPackThumb == null) {
        break missingId;
      }

      id = R.id.packSelectedBgView;
      View packSelectedBgView = ViewBindings.findChildViewById(rootView, id);
      if (packSelectedBgView == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.spaceStart;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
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

      // All eight lookups succeeded; arguments follow the constructor's parameter order, which
      // mirrors the lookup order above.
      return new ItemPackCustomSmallBinding((ConstraintLayout) rootView, bgPackThumb, guideline,
          imvPackThumb, packSelectedBgView, spaceEnd, spaceStart, tvAmountSticker, tvPackName);
    }
    // id holds whichever lookup ran last, which is the failed one, since each check breaks
    // immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
