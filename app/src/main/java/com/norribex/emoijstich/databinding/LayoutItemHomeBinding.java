/*
 * Gives typed access to the home list item layout: a ConstraintLayout root with a title, an icon,
 * a "show all" group with its image, a create button, a RecyclerView and a CustomNativeView.
 * inflate builds the layout detached, adds it to parent only on request, and passes it to bind.
 * bind requires all seven children and looks them up in a fixed order. It throws
 * NullPointerException naming the first one it cannot find, so no holder is ever returned with a
 * missing view. Fields are final and assigned once in the private constructor, so a caller that
 * needs another layout must inflate or bind again.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;

public final class LayoutItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAll;

  @NonNull
  public final AppCompatImageView btnCreate;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAll, @NonNull AppCompatImageView btnCreate,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgAll,
      @NonNull AppCompatImageView imgIcon, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCreate = btnCreate;
    this.cluNative = cluNative;
    this.imgAll = imgAll;
    this.imgIcon = imgIcon;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment happens in the explicit step
    // below.
    View root = inflater.inflate(R.layout.layout_item_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks out with id naming it. For example, if btnAll and btnCreate exist but
    // cluNative does not, id is R.id.cluNative at the break and the four later views are not
    // searched for.
    missingId: {
      id = R.id.btnAll;
      ConstraintLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatImageView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cluNative;
      // The CustomNativeView from the admodule manager package is required like every other child;
      // a layout variant without it makes bind throw.
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imgAll;
      AppCompatImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is only located here; adapters and layout managers are not set up in this
      // class.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must also be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new LayoutItemHomeBinding((ConstraintLayout) rootView, btnAll, btnCreate, cluNative,
          imgAll, imgIcon, recycler, tvTitle);
    }
    // Turns the failed id into its resource name for the message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
