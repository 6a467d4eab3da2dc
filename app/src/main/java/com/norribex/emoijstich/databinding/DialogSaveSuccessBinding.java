/*
 * Binds the save-success dialog layout: a root ConstraintLayout plus an ok button, a
 * CustomNativeView slot, an inner content layout, a top image and a title. inflate creates the
 * views and delegates to bind. bind looks up the five ids in order and either returns an instance
 * with every field set or throws with the first missing id's resource name.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;

public final class DialogSaveSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * findChildViewById is generic, so the type is only checked on assignment. If the layout puts
   * this id on a view that is not a CustomNativeView, the assignment throws ClassCastException.
   */
  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final TextView tvTitle;

  private DialogSaveSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull CustomNativeView cluNative, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imvTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cluNative = cluNative;
    this.contentLayout = contentLayout;
    this.imvTop = imvTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent resolves layout params, but attachment happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveSuccessBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // Checked in field order, so the earliest missing id is the one reported.
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imvTop;
      ImageView imvTop = ViewBindings.findChildViewById(rootView, id);
      if (imvTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSaveSuccessBinding((ConstraintLayout) rootView, btnOk, cluNative,
          contentLayout, imvTop, tvTitle);
    }
    // Resolves the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
