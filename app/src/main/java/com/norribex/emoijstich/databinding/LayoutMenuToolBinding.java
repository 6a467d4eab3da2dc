/*
 * Exposes the four tool buttons of the layout_menu_tool layout (btnAiCut, btnErase, btnLasso,
 * btnShape) and its ConstraintLayout root as fields. inflate builds the hierarchy and passes it to
 * bind. bind searches the root's descendants for each button in declaration order and stops at the
 * first gap with a NullPointerException naming that ID. menuToolGroup and getRoot return the same
 * view object, and no field is reassigned after construction.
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

public final class LayoutMenuToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView btnAiCut;

  @NonNull
  public final ImageTextView btnErase;

  @NonNull
  public final ImageTextView btnLasso;

  @NonNull
  public final ImageTextView btnShape;

  @NonNull
  public final ConstraintLayout menuToolGroup;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private LayoutMenuToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView btnAiCut, @NonNull ImageTextView btnErase,
      @NonNull ImageTextView btnLasso, @NonNull ImageTextView btnShape,
      @NonNull ConstraintLayout menuToolGroup) {
    this.rootView = rootView;
    this.btnAiCut = btnAiCut;
    this.btnErase = btnErase;
    this.btnLasso = btnLasso;
    this.btnShape = btnShape;
    this.menuToolGroup = menuToolGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually rather than through the inflater. Passing true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_menu_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuToolBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnAiCut;
      ImageTextView btnAiCut = ViewBindings.findChildViewById(rootView, id);
      if (btnAiCut == null) {
        break missingId;
      }

      id = R.id.btnErase;
      ImageTextView btnErase = ViewBindings.findChildViewById(rootView, id);
      if (btnErase == null) {
        break missingId;
      }

      id = R.id.btnLasso;
      ImageTextView btnLasso = ViewBindings.findChildViewById(rootView, id);
      if (btnLasso == null) {
        break missingId;
      }

      id = R.id.btnShape;
      ImageTextView btnShape = ViewBindings.findChildViewById(rootView, id);
      if (btnShape == null) {
        break missingId;
      }

      // No separate lookup is done for menuToolGroup because it is the root itself. A root of any
      // other class than ConstraintLayout throws ClassCastException here.
      ConstraintLayout menuToolGroup = (ConstraintLayout) rootView;

      return new LayoutMenuToolBinding((ConstraintLayout) rootView, btnAiCut, btnErase, btnLasso,
          btnShape, menuToolGroup);
    }
    // For example, if btnLasso is absent, the lookups of btnAiCut and btnErase succeed, id becomes
    // R.id.btnLasso, and the message ends with that ID's package:id/btnLasso name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
