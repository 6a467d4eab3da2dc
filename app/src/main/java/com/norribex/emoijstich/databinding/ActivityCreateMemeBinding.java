/*
 * Gives typed, final references to every required view of the activity_create_meme layout,
 * including a text field, a list, a pager, tabs and a sticker view, so callers skip id lookups and
 * casts. Both inflate overloads end in bind. bind checks each view under the root in a fixed
 * order, wraps the banner subtree in a nested binding, and feeds all results to the private
 * constructor. Three fields are typed as plain View, so any view class with those ids is accepted.
 * A missing required view makes bind throw rather than return a partial binding.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.databinding.BannerViewHolderBinding;
import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;
import com.google.android.material.tabs.TabLayout;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityCreateMemeBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; the public fields below are all views found
   * by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  /**
   * A nested binding over the view with id bannerBottomLayout, not the view itself; that subtree's
   * own views are reached through it.
   */
  @NonNull
  public final BannerViewHolderBinding bannerBottomLayout;

  /**
   * Declared as plain View, so no cast is applied and any view class with this id satisfies bind;
   * only its presence is checked.
   */
  @NonNull
  public final View bgAddTextLayout;

  @NonNull
  public final View bgListLayerView;

  @NonNull
  public final ImageButton btnAddText;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final ImageButton btnDoneEditText;

  @NonNull
  public final ImageButton btnRedo;

  /**
   * Bound separately from btnRedo, so the card and the button are two distinct references that can
   * be changed independently.
   */
  @NonNull
  public final CardView btnRedoLayout;

  @NonNull
  public final ImageButton btnShowLayer;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final CardView btnUndoLayout;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final ConstraintLayout edtLayout;

  @NonNull
  public final EditText edtTextSticker;

  @NonNull
  public final ImageView imvBgTop;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * The pager is bound with no adapter; pages appear only after a caller sets one.
   */
  @NonNull
  public final ViewPager2 memeComponentViewPager;

  @NonNull
  public final View offsetSpaceNavBar;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so it shows
   * no items until a caller attaches them.
   */
  @NonNull
  public final RecyclerView rvLayer;

  @NonNull
  public final ConstraintLayout rvLayerContainer;

  @NonNull
  public final Space spaceBottomTapComponent;

  @NonNull
  public final Space spaceBottomTopBg;

  @NonNull
  public final Space spaceTopListLayers;

  @NonNull
  public final Space statusBarSpace;

  /**
   * Typed as the library's StickerView, so the view with this id must be that class or a subclass,
   * or bind fails on the cast.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * The tabs and the pager are bound independently; nothing in this class links the tabs to the
   * pager's pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is its only caller; each argument is stored in the field of the same name
   * with no checks here.
   */
  private ActivityCreateMemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsLayout, @NonNull BannerViewHolderBinding bannerBottomLayout,
      @NonNull View bgAddTextLayout, @NonNull View bgListLayerView,
      @NonNull ImageButton btnAddText, @NonNull ImageButton btnBack, @NonNull ImageButton btnDone,
      @NonNull ImageButton btnDoneEditText, @NonNull ImageButton btnRedo,
      @NonNull CardView btnRedoLayout, @NonNull ImageButton btnShowLayer,
      @NonNull ImageButton btnUndo, @NonNull CardView btnUndoLayout,
      @NonNull CustomNativeView cluNative, @NonNull ConstraintLayout edtLayout,
      @NonNull EditText edtTextSticker, @NonNull ImageView imvBgTop,
      @NonNull ConstraintLayout layoutItem, @NonNull ViewPager2 memeComponentViewPager,
      @NonNull View offsetSpaceNavBar, @NonNull RecyclerView rvLayer,
      @NonNull ConstraintLayout rvLayerContainer, @NonNull Space spaceBottomTapComponent,
      @NonNull Space spaceBottomTopBg, @NonNull Space spaceTopListLayers,
      @NonNull Space statusBarSpace, @NonNull StickerView stickerView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerBottomLayout = bannerBottomLayout;
    this.bgAddTextLayout = bgAddTextLayout;
    this.bgListLayerView = bgListLayerView;
    this.btnAddText = btnAddText;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnDoneEditText = btnDoneEditText;
    this.btnRedo = btnRedo;
    this.btnRedoLayout = btnRedoLayout;
    this.btnShowLayer = btnShowLayer;
    this.btnUndo = btnUndo;
    this.btnUndoLayout = btnUndoLayout;
    this.cluNative = cluNative;
    this.edtLayout = edtLayout;
    this.edtTextSticker = edtTextSticker;
    this.imvBgTop = imvBgTop;
    this.layoutItem = layoutItem;
    this.memeComponentViewPager = memeComponentViewPager;
    this.offsetSpaceNavBar = offsetSpaceNavBar;
    this.rvLayer = rvLayer;
    this.rvLayerContainer = rvLayerContainer;
    this.spaceBottomTapComponent = spaceBottomTapComponent;
    this.spaceBottomTopBg = spaceBottomTopBg;
    this.spaceTopListLayers = spaceTopListLayers;
    this.statusBarSpace = statusBarSpace;
    this.stickerView = stickerView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes the root's layout params,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_create_meme, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      id = R.id.adsLayout;
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bannerBottomLayout;
      // Typed as View only for the presence check; typed access comes from the nested binding
      // built next.
      View bannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomLayout == null) {
        break missingId;
      }
      // This method checks only that the banner root exists; its inner views are left to
      // BannerViewHolderBinding.bind.
      BannerViewHolderBinding binding_bannerBottomLayout = BannerViewHolderBinding.bind(bannerBottomLayout);

      id = R.id.bgAddTextLayout;
      View bgAddTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgAddTextLayout == null) {
        break missingId;
      }

      id = R.id.bgListLayerView;
      View bgListLayerView = ViewBindings.findChildViewById(rootView, id);
      if (bgListLayerView == null) {
        break missingId;
      }

      id = R.id.btnAddText;
      ImageButton btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDoneEditText;
      ImageButton btnDoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneEditText == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnRedoLayout;
      // The generic lookup result is cast to CardView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      CardView btnRedoLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnRedoLayout == null) {
        break missingId;
      }

      id = R.id.btnShowLayer;
      ImageButton btnShowLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLayer == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnUndoLayout;
      CardView btnUndoLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnUndoLayout == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.edtLayout;
      ConstraintLayout edtLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLayout == null) {
        break missingId;
      }

      id = R.id.edtTextSticker;
      EditText edtTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (edtTextSticker == null) {
        break missingId;
      }

      id = R.id.imvBgTop;
      ImageView imvBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imvBgTop == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.memeComponentViewPager;
      ViewPager2 memeComponentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (memeComponentViewPager == null) {
        break missingId;
      }

      id = R.id.offsetSpaceNavBar;
      // No cast happens for View-typed lookups like this one, so only a missing id can stop the
      // binding at this step.
      View offsetSpaceNavBar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSpaceNavBar == null) {
        break missingId;
      }

      id = R.id.rvLayer;
      RecyclerView rvLayer = ViewBindings.findChildViewById(rootView, id);
      if (rvLayer == null) {
        break missingId;
      }

      id = R.id.rvLayerContainer;
      ConstraintLayout rvLayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvLayerContainer == null) {
        break missingId;
      }

      id = R.id.spaceBottomTapComponent;
      Space spaceBottomTapComponent = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomTapComponent == null) {
        break missingId;
      }

      id = R.id.spaceBottomTopBg;
      Space spaceBottomTopBg = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomTopBg == null) {
        break missingId;
      }

      id = R.id.spaceTopListLayers;
      Space spaceTopListLayers = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopListLayers == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.stickerView;
      // Checks run in declaration order, so if both stickerView and tvTitle were absent, the
      // message would name stickerView, the earlier one.
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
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

      // The root is cast to ConstraintLayout, so binding a root of any other class throws
      // ClassCastException even if every child was found.
      return new ActivityCreateMemeBinding((ConstraintLayout) rootView, adsLayout,
          binding_bannerBottomLayout, bgAddTextLayout, bgListLayerView, btnAddText, btnBack,
          btnDone, btnDoneEditText, btnRedo, btnRedoLayout, btnShowLayer, btnUndo, btnUndoLayout,
          cluNative, edtLayout, edtTextSticker, imvBgTop, layoutItem, memeComponentViewPager,
          offsetSpaceNavBar, rvLayer, rvLayerContainer, spaceBottomTapComponent, spaceBottomTopBg,
          spaceTopListLayers, statusBarSpace, stickerView, tabLayout, tvTitle);
    }
    // The message carries the full resource name, for example "com.norribex.emoijstich:id/stickerView"
    // when the sticker view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns, so a caller either gets a binding with every view present or an
    // unchecked exception naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
