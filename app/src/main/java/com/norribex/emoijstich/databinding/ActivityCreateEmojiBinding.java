/*
 * Gives typed, final references to every required view of the activity_create_emoji layout, so
 * callers avoid repeated id lookups and casts. Both inflate overloads end in bind. bind looks up
 * each view under the root in a fixed order, wraps the banner subtree in its own nested binding,
 * and passes everything to the private constructor. Because bind is the only caller of that
 * constructor, a returned instance never holds a missing view. If any required view is absent,
 * bind throws instead of returning a partial binding.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.databinding.BannerViewHolderBinding;
import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCreateEmojiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  /**
   * Holds a nested binding built from the view with id bannerBottomLayout, so the views inside
   * that subtree are reached through this object rather than by id lookups here.
   */
  @NonNull
  public final BannerViewHolderBinding bannerBottomLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDeleteComponent;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final ImageView imvBgTop;

  @NonNull
  public final ImageView imvDecor;

  @NonNull
  public final ImageView imvEye;

  @NonNull
  public final ImageView imvEyebrow;

  @NonNull
  public final ImageView imvGlasses;

  @NonNull
  public final ImageView imvHat;

  @NonNull
  public final ImageView imvLip;

  @NonNull
  public final ImageView imvMustache;

  @NonNull
  public final ImageView imvShape;

  @NonNull
  public final ViewPager2 memeComponentViewPager;

  @NonNull
  public final Space spaceBottomTopBg;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller; it just stores the references and does no checking of
   * its own, relying on bind having rejected every null.
   */
  private ActivityCreateEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsLayout, @NonNull BannerViewHolderBinding bannerBottomLayout,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnDeleteComponent,
      @NonNull ImageButton btnDone, @NonNull CustomNativeView cluNative,
      @NonNull ConstraintLayout emojiLayout, @NonNull ImageView imvBgTop,
      @NonNull ImageView imvDecor, @NonNull ImageView imvEye, @NonNull ImageView imvEyebrow,
      @NonNull ImageView imvGlasses, @NonNull ImageView imvHat, @NonNull ImageView imvLip,
      @NonNull ImageView imvMustache, @NonNull ImageView imvShape,
      @NonNull ViewPager2 memeComponentViewPager, @NonNull Space spaceBottomTopBg,
      @NonNull Space statusBarSpace, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerBottomLayout = bannerBottomLayout;
    this.btnBack = btnBack;
    this.btnDeleteComponent = btnDeleteComponent;
    this.btnDone = btnDone;
    this.cluNative = cluNative;
    this.emojiLayout = emojiLayout;
    this.imvBgTop = imvBgTop;
    this.imvDecor = imvDecor;
    this.imvEye = imvEye;
    this.imvEyebrow = imvEyebrow;
    this.imvGlasses = imvGlasses;
    this.imvHat = imvHat;
    this.imvLip = imvLip;
    this.imvMustache = imvMustache;
    this.imvShape = imvShape;
    this.memeComponentViewPager = memeComponentViewPager;
    this.spaceBottomTopBg = spaceBottomTopBg;
    this.statusBarSpace = statusBarSpace;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below keeps attachment explicit; a
    // non-null parent is still used by the inflater to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_create_emoji, parent, false);
    // attachToParent true requires a non-null parent, because a null parent here makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the exact view
      // that failed.
      id = R.id.adsLayout;
      // Lookups follow this fixed order, so when several views are missing only the first is
      // reported: with imvHat and tvTitle both absent, the message names imvHat.
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bannerBottomLayout;
      View bannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomLayout == null) {
        break missingId;
      }
      // Only the presence of the banner root is checked in this method; its contents are handed to
      // BannerViewHolderBinding.bind.
      BannerViewHolderBinding binding_bannerBottomLayout = BannerViewHolderBinding.bind(bannerBottomLayout);

      id = R.id.btnBack;
      // The lookup result is cast to the variable's declared type at assignment, so a view with
      // this id but of another class fails with ClassCastException rather than reaching the null
      // check.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteComponent;
      ImageButton btnDeleteComponent = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteComponent == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.emojiLayout;
      ConstraintLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.imvBgTop;
      ImageView imvBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imvBgTop == null) {
        break missingId;
      }

      id = R.id.imvDecor;
      ImageView imvDecor = ViewBindings.findChildViewById(rootView, id);
      if (imvDecor == null) {
        break missingId;
      }

      id = R.id.imvEye;
      ImageView imvEye = ViewBindings.findChildViewById(rootView, id);
      if (imvEye == null) {
        break missingId;
      }

      id = R.id.imvEyebrow;
      ImageView imvEyebrow = ViewBindings.findChildViewById(rootView, id);
      if (imvEyebrow == null) {
        break missingId;
      }

      id = R.id.imvGlasses;
      ImageView imvGlasses = ViewBindings.findChildViewById(rootView, id);
      if (imvGlasses == null) {
        break missingId;
      }

      id = R.id.imvHat;
      ImageView imvHat = ViewBindings.findChildViewById(rootView, id);
      if (imvHat == null) {
        break missingId;
      }

      id = R.id.imvLip;
      ImageView imvLip = ViewBindings.findChildViewById(rootView, id);
      if (imvLip == null) {
        break missingId;
      }

      id = R.id.imvMustache;
      ImageView imvMustache = ViewBindings.findChildViewById(rootView, id);
      if (imvMustache == null) {
        break missingId;
      }

      id = R.id.imvShape;
      ImageView imvShape = ViewBindings.findChildViewById(rootView, id);
      if (imvShape == null) {
        break missingId;
      }

      id = R.id.memeComponentViewPager;
      ViewPager2 memeComponentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (memeComponentViewPager == null) {
        break missingId;
      }

      id = R.id.spaceBottomTopBg;
      Space spaceBottomTopBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomTopBg == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is present.
      return new ActivityCreateEmojiBinding((ConstraintLayout) rootView, adsLayout,
          binding_bannerBottomLayout, btnBack, btnDeleteComponent, btnDone, cluNative, emojiLayout,
          imvBgTop, imvDecor, imvEye, imvEyebrow, imvGlasses, imvHat, imvLip, imvMustache, imvShape,
          memeComponentViewPager, spaceBottomTopBg, statusBarSpace, tabLayout, tvTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.norribex.emoijstich:id/tvTitle" when tvTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is produced on this path, so callers see a missing view as an unchecked
    // exception, never as a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
