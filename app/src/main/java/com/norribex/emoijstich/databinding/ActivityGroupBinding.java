/*
 * Binds the activity_group layout, whose ConstraintLayout root holds a FrameLayout with the id
 * fragmentHost. It follows the same path as the other bindings: inflate unattached, optionally add
 * to parent, then bind. A missing fragmentHost is reported by its resource name.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class ActivityGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentHost;

  @NonNull
  public final ConstraintLayout main;

  private ActivityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentHost, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentHost = fragmentHost;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, comes back; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragmentHost;
      FrameLayout fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id main is taken by
      // casting rootView; main and getRoot therefore return the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityGroupBinding((ConstraintLayout) rootView, fragmentHost, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
