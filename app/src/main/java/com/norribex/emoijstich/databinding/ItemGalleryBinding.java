/*
 * Holds the item_gallery layout's ConstraintLayout root and its single imvPackThumb image view.
 * Inflation and binding follow one path: inflate creates the view tree without attaching it and
 * optionally adds it to the parent. bind then looks up imvPackThumb and fails with a
 * NullPointerException naming the ID if it is absent.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPackThumb;

  private ItemGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvPackThumb) {
    this.rootView = rootView;
    this.imvPackThumb = imvPackThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply that parent's layout params to the root even though
    // attachment is deferred.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imvPackThumb;
      ImageView imvPackThumb = ViewBindings.findChildViewById(rootView, id);
      if (imvPackThumb == null) {
        break missingId;
      }

      return new ItemGalleryBinding((ConstraintLayout) rootView, imvPackThumb);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
