/*
 * Gives typed access to the layout_image_text_view layout: a RelativeLayout root with one image
 * view and five text labels named for top, bottom, left, right and center positions. inflate
 * builds the layout detached, optionally adds it to parent, and then calls bind. bind finds the
 * six children by id, in the order icon, bottom, center, left, right, top, and builds the holder
 * only when all are present. On the first miss it throws NullPointerException with that id's
 * resource name, so a maintainer adding or removing a label in the layout must keep these lookups
 * in step. All fields are final and are set once in the private constructor.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class LayoutImageTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLabelBottom;

  @NonNull
  public final AppCompatTextView tvLabelCenter;

  @NonNull
  public final AppCompatTextView tvLabelLeft;

  @NonNull
  public final AppCompatTextView tvLabelRight;

  @NonNull
  public final AppCompatTextView tvLabelTop;

  private LayoutImageTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvLabelBottom,
      @NonNull AppCompatTextView tvLabelCenter, @NonNull AppCompatTextView tvLabelLeft,
      @NonNull AppCompatTextView tvLabelRight, @NonNull AppCompatTextView tvLabelTop) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabelBottom = tvLabelBottom;
    this.tvLabelCenter = tvLabelCenter;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvLabelTop = tvLabelTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached here.
    View root = inflater.inflate(R.layout.layout_image_text_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first failed lookup breaks out with id still holding that view's id. For example, if
    // only tvLabelLeft were missing, ivIcon, tvLabelBottom and tvLabelCenter would be found, the
    // break would come with id equal to R.id.tvLabelLeft, and tvLabelRight and tvLabelTop would
    // not be searched.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabelBottom;
      AppCompatTextView tvLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBottom == null) {
        break missingId;
      }

      id = R.id.tvLabelCenter;
      AppCompatTextView tvLabelCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCenter == null) {
        break missingId;
      }

      id = R.id.tvLabelLeft;
      AppCompatTextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tvLabelRight;
      AppCompatTextView tvLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRight == null) {
        break missingId;
      }

      id = R.id.tvLabelTop;
      AppCompatTextView tvLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTop == null) {
        break missingId;
      }

      // All six lookups succeeded; the remaining risk is a root that is not a RelativeLayout,
      // which throws ClassCastException here.
      return new LayoutImageTextViewBinding((RelativeLayout) rootView, ivIcon, tvLabelBottom,
          tvLabelCenter, tvLabelLeft, tvLabelRight, tvLabelTop);
    }
    // Builds the error text from the resource name of the failed id; an id the resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
