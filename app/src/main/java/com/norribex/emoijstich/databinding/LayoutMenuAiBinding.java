/*
 * Gives typed access to the layout_menu_ai layout: a ConstraintLayout root and four ImageTextView
 * buttons for erase, invert, reset and restore. aiMenuGroup is not a separate child view: it is
 * the root itself, so the holder exposes the same ConstraintLayout through both getRoot and
 * aiMenuGroup. inflate builds the layout detached, adds it to parent on request, then calls bind.
 * bind needs only the four buttons to be found by id and throws NullPointerException naming the
 * first one that is missing.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;
import com.norribex.emoijstich.ui.customview.ImageTextView;

public final class LayoutMenuAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aiMenuGroup;

  @NonNull
  public final ImageTextView btnEraseAi;

  @NonNull
  public final ImageTextView btnInvertAi;

  @NonNull
  public final ImageTextView btnResetAi;

  @NonNull
  public final ImageTextView btnRestoreAi;

  private LayoutMenuAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiMenuGroup, @NonNull ImageTextView btnEraseAi,
      @NonNull ImageTextView btnInvertAi, @NonNull ImageTextView btnResetAi,
      @NonNull ImageTextView btnRestoreAi) {
    this.rootView = rootView;
    this.aiMenuGroup = aiMenuGroup;
    this.btnEraseAi = btnEraseAi;
    this.btnInvertAi = btnInvertAi;
    this.btnResetAi = btnResetAi;
    this.btnRestoreAi = btnRestoreAi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_menu_ai, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root is used directly instead of being looked up, so aiMenuGroup can never be the
      // missing view; a root that is not a ConstraintLayout throws ClassCastException here, before
      // any button lookup.
      ConstraintLayout aiMenuGroup = (ConstraintLayout) rootView;

      // Lookups run in the order erase, invert, reset, restore. For example, if btnResetAi is
      // absent, id is R.id.btnResetAi at the break and btnRestoreAi is not searched for.
      id = R.id.btnEraseAi;
      ImageTextView btnEraseAi = ViewBindings.findChildViewById(rootView, id);
      if (btnEraseAi == null) {
        break missingId;
      }

      id = R.id.btnInvertAi;
      ImageTextView btnInvertAi = ViewBindings.findChildViewById(rootView, id);
      if (btnInvertAi == null) {
        break missingId;
      }

      id = R.id.btnResetAi;
      ImageTextView btnResetAi = ViewBindings.findChildViewById(rootView, id);
      if (btnResetAi == null) {
        break missingId;
      }

      id = R.id.btnRestoreAi;
      ImageTextView btnRestoreAi = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreAi == null) {
        break missingId;
      }

      // rootView and aiMenuGroup passed here are the same view.
      return new LayoutMenuAiBinding((ConstraintLayout) rootView, aiMenuGroup, btnEraseAi,
          btnInvertAi, btnResetAi, btnRestoreAi);
    }
    // The message carries the failed id's resource name; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
