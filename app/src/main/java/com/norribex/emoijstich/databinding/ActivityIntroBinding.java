/*
 * Binds the activity_intro layout in the same way. inflate leads to bind, which finds six required
 * child views by ID and passes them, with the root, to a private constructor. The first ID that
 * cannot be found ends binding with a NullPointerException naming that ID's resource name. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CustomNativeView cluNative;

  /**
   * The declared type is LinearLayout. Whatever view carries the imageView ID is cast to that type
   * in bind, so a different class there throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final ConstraintLayout introLayout;

  @NonNull
  public final ViewPager2 introPager;

  @NonNull
  public final FrameLayout splashLayout;

  /**
   * The constructor is only reached from bind, after every lookup has passed its null check.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull CustomNativeView cluNative, @NonNull LinearLayout imageView,
      @NonNull ConstraintLayout introLayout, @NonNull ViewPager2 introPager,
      @NonNull FrameLayout splashLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cluNative = cluNative;
    this.imageView = imageView;
    this.introLayout = introLayout;
    this.introPager = introPager;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout parameters here. Attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id left at the entry
    // that failed.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imageView;
      LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.introLayout;
      ConstraintLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.introPager;
      ViewPager2 introPager = ViewBindings.findChildViewById(rootView, id);
      if (introPager == null) {
        break missingId;
      }

      id = R.id.splashLayout;
      FrameLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      // The cast makes the root's type a requirement. A root that is not a ConstraintLayout throws
      // a ClassCastException even after all six lookups succeed.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnContinue, cluNative,
          imageView, introLayout, introPager, splashLayout);
    }
    // The failing ID is turned into its full resource name, so the exception message names the
    // view, for example ending in id/introPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
