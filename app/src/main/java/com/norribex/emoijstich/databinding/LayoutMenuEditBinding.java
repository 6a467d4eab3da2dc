/*
 * Holds typed references to the views of the layout_menu_edit layout so callers avoid repeated
 * lookups. An instance comes from inflate, which builds the view tree and hands it to bind, or
 * from bind called directly on a tree that is already inflated. bind looks up the four
 * ImageTextView buttons in a fixed order and throws on the first one it cannot find. The root,
 * which must be a ConstraintLayout, serves both as the binding root and as menuToolGroup, and no
 * field changes after construction.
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

public final class LayoutMenuEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView btnOutline;

  @NonNull
  public final ImageTextView btnPhoto;

  @NonNull
  public final ImageTextView btnSticker;

  @NonNull
  public final ImageTextView btnText;

  @NonNull
  public final ConstraintLayout menuToolGroup;

  /**
   * Private, so every instance comes through bind, which has already checked that each reference
   * is present.
   */
  private LayoutMenuEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView btnOutline, @NonNull ImageTextView btnPhoto,
      @NonNull ImageTextView btnSticker, @NonNull ImageTextView btnText,
      @NonNull ConstraintLayout menuToolGroup) {
    this.rootView = rootView;
    this.btnOutline = btnOutline;
    this.btnPhoto = btnPhoto;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.menuToolGroup = menuToolGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false defers attaching to
    // the explicit addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_menu_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnOutline;
      ImageTextView btnOutline = ViewBindings.findChildViewById(rootView, id);
      if (btnOutline == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      ImageTextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnSticker;
      ImageTextView btnSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnSticker == null) {
        break missingId;
      }

      id = R.id.btnText;
      ImageTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The root doubles as menuToolGroup, and the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout menuToolGroup = (ConstraintLayout) rootView;

      return new LayoutMenuEditBinding((ConstraintLayout) rootView, btnOutline, btnPhoto, btnSticker,
          btnText, menuToolGroup);
    }
    // Reached only through a break. For example, if btnSticker is absent, id is R.id.btnSticker
    // and the message ends with that ID's full resource name in package:id/btnSticker form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
