/*
 * Wraps the activity_result_of_creativity layout in typed references to its views. The inflate
 * overloads produce the view tree and hand its root to bind. bind fetches thirteen required
 * children by ID in a fixed order and builds the binding only when all are present. A missing
 * child ends the process with an exception naming the first absent ID. The resulting object gives
 * direct field access to the buttons, images, list and labels, and getRoot returns the tree for
 * display.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;
import com.norribex.emoijstich.ui.customview.ImageTextView;

/**
 * Instances come only from bind via the private constructor, and each holds non-null, final
 * references for one view tree.
 */
public final class ActivityResultOfCreativityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMenuBgView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as the app's ImageTextView, so the layout must declare that class at this ID for the
   * lookup to produce this type.
   */
  @NonNull
  public final ImageTextView btnCreateNewPack;

  /**
   * Typed as TextView despite the btn prefix, while btnBack and btnShare are ImageButtons; clicks
   * go through the standard View listener either way.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final ImageView imvBgTop;

  @NonNull
  public final ImageView imvResult;

  @NonNull
  public final Space offsetTopRvPack;

  @NonNull
  public final RecyclerView rvPacks;

  @NonNull
  public final Space spaceBottomTopBg;

  @NonNull
  public final TextView tvSaveLabel;

  @NonNull
  public final TextView tvSaveLabelSub;

  /**
   * Several parameters share a type, such as the two ImageButtons, three TextViews and two
   * ImageViews, so a reordered argument in bind would compile and bind the wrong view. The order
   * must stay in step with the call there.
   */
  private ActivityResultOfCreativityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMenuBgView, @NonNull ImageButton btnBack,
      @NonNull ImageTextView btnCreateNewPack, @NonNull TextView btnSave,
      @NonNull ImageButton btnShare, @NonNull CustomNativeView cluNative,
      @NonNull ImageView imvBgTop, @NonNull ImageView imvResult,
      @NonNull Space offsetTopRvPack, @NonNull RecyclerView rvPacks,
      @NonNull Space spaceBottomTopBg, @NonNull TextView tvSaveLabel,
      @NonNull TextView tvSaveLabelSub) {
    this.rootView = rootView;
    this.bottomMenuBgView = bottomMenuBgView;
    this.btnBack = btnBack;
    this.btnCreateNewPack = btnCreateNewPack;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cluNative = cluNative;
    this.imvBgTop = imvBgTop;
    this.imvResult = imvResult;
    this.offsetTopRvPack = offsetTopRvPack;
    this.rvPacks = rvPacks;
    this.spaceBottomTopBg = spaceBottomTopBg;
    this.tvSaveLabel = tvSaveLabel;
    this.tvSaveLabelSub = tvSaveLabelSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultOfCreativityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultOfCreativityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params through inflate with attachToRoot false,
    // and attaching happens only by the explicit addView below. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_result_of_creativity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultOfCreativityBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it holds the ID that failed. Later views
    // are not checked, and only the first gap in the layout is reported.
    int id;
    missingId: {
      id = R.id.bottomMenuBgView;
      View bottomMenuBgView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBgView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCreateNewPack;
      ImageTextView btnCreateNewPack = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewPack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imvBgTop;
      ImageView imvBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imvBgTop == null) {
        break missingId;
      }

      id = R.id.imvResult;
      ImageView imvResult = ViewBindings.findChildViewById(rootView, id);
      if (imvResult == null) {
        break missingId;
      }

      id = R.id.offsetTopRvPack;
      Space offsetTopRvPack = ViewBindings.findChildViewById(rootView, id);
      if (offsetTopRvPack == null) {
        break missingId;
      }

      id = R.id.rvPacks;
      RecyclerView rvPacks = ViewBindings.findChildViewById(rootView, id);
      if (rvPacks == null) {
        break missingId;
      }

      id = R.id.spaceBottomTopBg;
      Space spaceBottomTopBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomTopBg == null) {
        break missingId;
      }

      id = R.id.tvSaveLabel;
      TextView tvSaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLabel == null) {
        break missingId;
      }

      id = R.id.tvSaveLabelSub;
      TextView tvSaveLabelSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLabelSub == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; a different root type throws ClassCastException
      // at this cast rather than the missing-ID exception.
      return new ActivityResultOfCreativityBinding((ConstraintLayout) rootView, bottomMenuBgView,
          btnBack, btnCreateNewPack, btnSave, btnShare, cluNative, imvBgTop, imvResult,
          offsetTopRvPack, rvPacks, spaceBottomTopBg, tvSaveLabel, tvSaveLabelSub);
    }
    // Example: if rvPacks is missing, the earlier lookups succeed, id equals R.id.rvPacks, and the
    // exception message ends with a resource name of the form package:id/rvPacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
