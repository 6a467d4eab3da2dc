/*
 * Binds the item_meme_layer layout, which holds a layer thumbnail, a label, and hide and drag
 * image views. Inflation goes through inflate to bind. bind resolves imvHide, imvLayerThumb,
 * ivDrag and tvLayerLabel by ID in that order, stopping at the first one that is absent. The
 * parent field is not looked up by ID; it is the root view itself.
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

import com.norribex.emoijstich.R;

public final class ItemMemeLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvHide;

  @NonNull
  public final ImageView imvLayerThumb;

  @NonNull
  public final ImageView ivDrag;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, not to the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvLayerLabel;

  private ItemMemeLayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvHide,
      @NonNull ImageView imvLayerThumb, @NonNull ImageView ivDrag,
      @NonNull ConstraintLayout parent, @NonNull TextView tvLayerLabel) {
    this.rootView = rootView;
    this.imvHide = imvHide;
    this.imvLayerThumb = imvLayerThumb;
    this.ivDrag = ivDrag;
    this.parent = parent;
    this.tvLayerLabel = tvLayerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemeLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemeLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meme_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemeLayerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imvHide;
      ImageView imvHide = ViewBindings.findChildViewById(rootView, id);
      if (imvHide == null) {
        break missingId;
      }

      id = R.id.imvLayerThumb;
      ImageView imvLayerThumb = ViewBindings.findChildViewById(rootView, id);
      if (imvLayerThumb == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      // The root doubles as the parent field. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here before tvLayerLabel is even checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvLayerLabel;
      TextView tvLayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerLabel == null) {
        break missingId;
      }

      return new ItemMemeLayerBinding((ConstraintLayout) rootView, imvHide, imvLayerThumb, ivDrag,
          parent, tvLayerLabel);
    }
    // A missing view and a wrong root type fail differently. The first throws NullPointerException
    // with the resource name; the second throws ClassCastException from the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
