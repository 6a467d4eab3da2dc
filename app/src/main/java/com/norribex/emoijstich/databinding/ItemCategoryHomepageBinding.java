/*
 * Binds the item_category_homepage layout, whose root view is itself the ImageView exposed as
 * itvStatus. bind therefore needs no child lookup: it rejects a null root with a
 * NullPointerException, casts the root, and stores that one object in both final fields. The
 * inflate overloads build the view and then pass its root to bind.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.emoijstich.R;

public final class ItemCategoryHomepageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itvStatus;

  private ItemCategoryHomepageBinding(@NonNull ImageView rootView, @NonNull ImageView itvStatus) {
    this.rootView = rootView;
    this.itvStatus = itvStatus;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view to parent only on request. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHomepageBinding bind(@NonNull View rootView) {
    // This is the one failure bind can report: the root is the only view there is to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itvStatus and rootView are the same ImageView object. The cast requires the inflated root to
    // be an ImageView.
    ImageView itvStatus = (ImageView) rootView;

    return new ItemCategoryHomepageBinding((ImageView) rootView, itvStatus);
  }
}
