/*
 * Wraps the add-option dialog layout. It holds final, non-null references to its root
 * ConstraintLayout and to fourteen named child views. Callers either inflate the layout with one
 * of the two inflate methods or pass an existing view to bind. Both paths end in bind, which looks
 * up every child by id and throws if any is absent, so a returned instance never has a null field.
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

public final class DialogAddOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddTo;

  /**
   * Declared as a plain View rather than a widget subclass, so without a cast only View members
   * such as click listeners and visibility are available. The same holds for btnAddToTelegram and
   * btnAddToWhatsapp.
   */
  @NonNull
  public final View btnAddToLibrary;

  @NonNull
  public final View btnAddToTelegram;

  @NonNull
  public final View btnAddToWhatsapp;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imvIconLibrary;

  @NonNull
  public final ImageView imvIconTelegram;

  @NonNull
  public final ImageView imvIconWhatsapp;

  @NonNull
  public final TextView tvLibraryLabel;

  @NonNull
  public final TextView tvTelegramLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsappLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogAddOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddTo,
      @NonNull View btnAddToLibrary, @NonNull View btnAddToTelegram,
      @NonNull View btnAddToWhatsapp, @NonNull ImageView btnClose,
      @NonNull CustomNativeView cluNative, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imvIconLibrary, @NonNull ImageView imvIconTelegram,
      @NonNull ImageView imvIconWhatsapp, @NonNull TextView tvLibraryLabel,
      @NonNull TextView tvTelegramLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvWhatsappLabel) {
    this.rootView = rootView;
    this.btnAddTo = btnAddTo;
    this.btnAddToLibrary = btnAddToLibrary;
    this.btnAddToTelegram = btnAddToTelegram;
    this.btnAddToWhatsapp = btnAddToWhatsapp;
    this.btnClose = btnClose;
    this.cluNative = cluNative;
    this.contentLayout = contentLayout;
    this.imvIconLibrary = imvIconLibrary;
    this.imvIconTelegram = imvIconTelegram;
    this.imvIconWhatsapp = imvIconWhatsapp;
    this.tvLibraryLabel = tvLibraryLabel;
    this.tvTelegramLabel = tvTelegramLabel;
    this.tvTitle = tvTitle;
    this.tvWhatsappLabel = tvWhatsappLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. This lets the parent supply layout params while
    // this method decides whether to add the view itself. If attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout missing a required id fails here
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static DialogAddOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // Ids are checked in declaration order and the first absent one is reported. For example, if
      // both btnClose and tvTitle were missing, the message would name only btnClose.
      id = R.id.btnAddTo;
      TextView btnAddTo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTo == null) {
        break missingId;
      }

      id = R.id.btnAddToLibrary;
      View btnAddToLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToLibrary == null) {
        break missingId;
      }

      id = R.id.btnAddToTelegram;
      View btnAddToTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToTelegram == null) {
        break missingId;
      }

      id = R.id.btnAddToWhatsapp;
      View btnAddToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every child was found.
      return new DialogAddOptionBinding((ConstraintLayout) rootView, btnAddTo, btnAddToLibrary,
          btnAddToTelegram, btnAddToWhatsapp, btnClose, cluNative, contentLayout, imvIconLibrary,
          imvIconTelegram, imvIconWhatsapp, tvLibraryLabel, tvTelegramLabel, tvTitle,
          tvWhatsappLabel);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, such as
    // com.norribex.emoijstich:id/btnClose, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
