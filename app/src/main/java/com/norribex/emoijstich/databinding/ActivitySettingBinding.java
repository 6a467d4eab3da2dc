/*
 * Holds typed references to the views of the activity_setting layout: back and VIP image buttons,
 * six LinearLayout rows, a status-bar spacer, and the title and version texts. inflate creates the
 * layout and passes its root to bind. bind checks the eleven child ids in a fixed order and throws
 * at the first absent one instead of returning a partial binding.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

/**
 * Typed view references for the activity_setting layout: one row per setting and the version text.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Only cast from the view passed to bind, so a root that is not a ConstraintLayout throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Declared as LinearLayout, so the layout's view with this id must be one; bind assigns the
   * found view to this type, and any other type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final LinearLayout btnHowToUse;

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
  public final Space statusBarSpace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Private, so every instance comes from bind, which passes the views in declaration order.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull LinearLayout btnContactUs, @NonNull LinearLayout btnHowToUse,
      @NonNull LinearLayout btnPrivacy, @NonNull LinearLayout btnRating,
      @NonNull LinearLayout btnShareWithFriend, @NonNull LinearLayout btnTerm,
      @NonNull ImageButton btnVip, @NonNull Space statusBarSpace, @NonNull TextView tvTitle,
      @NonNull TextView tvVersionValue) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContactUs = btnContactUs;
    this.btnHowToUse = btnHowToUse;
    this.btnPrivacy = btnPrivacy;
    this.btnRating = btnRating;
    this.btnShareWithFriend = btnShareWithFriend;
    this.btnTerm = btnTerm;
    this.btnVip = btnVip;
    this.statusBarSpace = statusBarSpace;
    this.tvTitle = tvTitle;
    this.tvVersionValue = tvVersionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only informs layout params, and addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, carrying in id the
    // resource id that was missing.
    missingId: {
      id = R.id.btnBack;
      // Lookups run in field order, so when several views are missing the error names the
      // earliest, such as btnBack over tvTitle.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      LinearLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnHowToUse;
      LinearLayout btnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRating;
      LinearLayout btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btnShareWithFriend;
      LinearLayout btnShareWithFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWithFriend == null) {
        break missingId;
      }

      id = R.id.btnTerm;
      LinearLayout btnTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }

      id = R.id.btnVip;
      ImageButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionValue;
      TextView tvVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionValue == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the views go to the constructor in the same order as its
      // parameters.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnBack, btnContactUs,
          btnHowToUse, btnPrivacy, btnRating, btnShareWithFriend, btnTerm, btnVip, statusBarSpace,
          tvTitle, tvVersionValue);
    }
    // Converts the id to its package:type/name resource name so that the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps getRoot and every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
