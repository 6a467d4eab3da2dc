/*
 * Binds the activity_main layout, whose root is a CoordinatorLayout. bind finds each required
 * child by ID, wraps the included banner in its own binding, and passes everything to a private
 * constructor. Lookups run in a fixed order, and the first one that returns null ends binding with
 * a NullPointerException naming that ID, so a returned binding has every field set. Both inflate
 * overloads pass through bind, so they share these checks.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.databinding.BannerViewHolderBinding;
import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;
import com.norribex.emoijstich.ui.customview.ImageTextView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot; no public field aliases it in
   * this binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  /**
   * This included banner is held as its own binding type from com.norribex.admodule rather than as a
   * bare view. Reach its children through it.
   */
  @NonNull
  public final BannerViewHolderBinding bannerBottomLayout;

  /**
   * This is typed as a plain View, so any view class with the bgMenuCreateLayout ID passes bind's
   * type check. placeholder behaves the same way.
   */
  @NonNull
  public final View bgMenuCreateLayout;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final ImageTextView btnChat;

  @NonNull
  public final TextView btnCreateEmoji;

  @NonNull
  public final TextView btnCreateMeme;

  @NonNull
  public final TextView btnCreateSticker;

  @NonNull
  public final ImageView btnFab;

  @NonNull
  public final ImageTextView btnHome;

  @NonNull
  public final ImageTextView btnMyProfile;

  @NonNull
  public final ImageTextView btnSetting;

  /**
   * cluNative and cluNativeMain are separate views with distinct IDs. Each is checked on its own
   * in bind, so both must be present for binding to succeed.
   */
  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final CustomNativeView cluNativeMain;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout menuCreateLayout;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and called only from bind, after every lookup has returned
   * non-null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adsLayout, @NonNull BannerViewHolderBinding bannerBottomLayout,
      @NonNull View bgMenuCreateLayout, @NonNull BottomAppBar bottomAppBar,
      @NonNull ImageTextView btnChat, @NonNull TextView btnCreateEmoji,
      @NonNull TextView btnCreateMeme, @NonNull TextView btnCreateSticker,
      @NonNull ImageView btnFab, @NonNull ImageTextView btnHome, @NonNull ImageTextView btnMyProfile,
      @NonNull ImageTextView btnSetting, @NonNull CustomNativeView cluNative,
      @NonNull CustomNativeView cluNativeMain, @NonNull ViewPager2 contentViewPager,
      @NonNull FloatingActionButton fab, @NonNull ConstraintLayout menuCreateLayout,
      @NonNull View placeholder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerBottomLayout = bannerBottomLayout;
    this.bgMenuCreateLayout = bgMenuCreateLayout;
    this.bottomAppBar = bottomAppBar;
    this.btnChat = btnChat;
    this.btnCreateEmoji = btnCreateEmoji;
    this.btnCreateMeme = btnCreateMeme;
    this.btnCreateSticker = btnCreateSticker;
    this.btnFab = btnFab;
    this.btnHome = btnHome;
    this.btnMyProfile = btnMyProfile;
    this.btnSetting = btnSetting;
    this.cluNative = cluNative;
    this.cluNativeMain = cluNativeMain;
    this.contentViewPager = contentViewPager;
    this.fab = fab;
    this.menuCreateLayout = menuCreateLayout;
    this.placeholder = placeholder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attach, so the root's layout parameters get no parent to
   * resolve against.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so attaching happens only through addView below, and only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which ID is reported. If adsLayout and fab are both absent, for
   * example, the message names adsLayout, because it is checked first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adsLayout;
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      // The banner is found as a plain View and then bound by BannerViewHolderBinding.bind, which
      // runs its own lookups. A view missing inside the banner fails from that call, before any of
      // the later IDs here are checked.
      id = R.id.bannerBottomLayout;
      View bannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomLayout == null) {
        break missingId;
      }
      BannerViewHolderBinding binding_bannerBottomLayout = BannerViewHolderBinding.bind(bannerBottomLayout);

      id = R.id.bgMenuCreateLayout;
      View bgMenuCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgMenuCreateLayout == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ImageTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnCreateEmoji;
      TextView btnCreateEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEmoji == null) {
        break missingId;
      }

      id = R.id.btnCreateMeme;
      TextView btnCreateMeme = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateMeme == null) {
        break missingId;
      }

      id = R.id.btnCreateSticker;
      TextView btnCreateSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSticker == null) {
        break missingId;
      }

      id = R.id.btnFab;
      ImageView btnFab = ViewBindings.findChildViewById(rootView, id);
      if (btnFab == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMyProfile;
      ImageTextView btnMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnMyProfile == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // cluNative is checked before cluNativeMain, so if both are absent the exception names
      // cluNative.
      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.cluNativeMain;
      CustomNativeView cluNativeMain = ViewBindings.findChildViewById(rootView, id);
      if (cluNativeMain == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.menuCreateLayout;
      ConstraintLayout menuCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only at this point. A root that is not a CoordinatorLayout passes every
      // lookup and then throws a ClassCastException here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adsLayout,
          binding_bannerBottomLayout, bgMenuCreateLayout, bottomAppBar, btnChat, btnCreateEmoji,
          btnCreateMeme, btnCreateSticker, btnFab, btnHome, btnMyProfile, btnSetting, cluNative,
          cluNativeMain, contentViewPager, fab, menuCreateLayout, placeholder, tvTitle);
    }
    // The integer ID of the failed lookup is resolved to its full package:type/entry name. If the
    // fab view is absent, for example, the message ends in id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of inflate or bind get either a complete binding or this
    // exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
