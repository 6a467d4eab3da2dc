/*
 * Holds typed references to the views of the activity_create_sticker layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each required id below that root in a fixed order. It wraps the two included
 * layouts in their own binding classes and only then calls the private constructor. The first id
 * that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException, so a returned binding has every field set, all pointing into the one tree
 * that getRoot returns.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.databinding.BannerViewHolderBinding;
import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.emoijstich.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Implementing ViewBinding lets shared code reach the layout root through getRoot without knowing
 * this layout; the view fields are public and final, so they never change after bind returns.
 */
public final class ActivityCreateStickerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object the caller passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  /**
   * A binding object built by BannerViewHolderBinding.bind on the included view, not the view
   * itself, so the views inside that include are reached through it.
   */
  @NonNull
  public final BannerViewHolderBinding bannerBottomLayout;

  @NonNull
  public final View bgAddTextLayout;

  @NonNull
  public final View bgListLayerView;

  @NonNull
  public final FrameLayout bottomOptions;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final ImageButton btnDoneEditText;

  @NonNull
  public final ImageButton btnRedo;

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
  public final FrameLayout drawViewLayout;

  @NonNull
  public final ConstraintLayout edtLayout;

  @NonNull
  public final EditText edtTextSticker;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ShapeableImageView imgOutline;

  @NonNull
  public final ShapeableImageView imgOutline2;

  @NonNull
  public final ImageView imvBgTop;

  /**
   * Like bannerBottomLayout, this holds a nested binding made from the included view found under
   * R.id.layout_menu_edit, not the View.
   */
  @NonNull
  public final LayoutMenuEditBinding layoutMenuEdit;

  @NonNull
  public final ConstraintLayout layoutOutline;

  @NonNull
  public final LinearLayout layoutSize;

  @NonNull
  public final ConstraintLayout layoutSticker;

  @NonNull
  public final ViewPager2 memeComponentViewPager;

  @NonNull
  public final View offsetSpaceNavBar;

  @NonNull
  public final RecyclerView rvColors;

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

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final Slider strokeBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivityCreateStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsLayout, @NonNull BannerViewHolderBinding bannerBottomLayout,
      @NonNull View bgAddTextLayout, @NonNull View bgListLayerView,
      @NonNull FrameLayout bottomOptions, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnDone, @NonNull ImageButton btnDoneEditText,
      @NonNull ImageButton btnRedo, @NonNull CardView btnRedoLayout,
      @NonNull ImageButton btnShowLayer, @NonNull ImageButton btnUndo,
      @NonNull CardView btnUndoLayout, @NonNull CustomNativeView cluNative,
      @NonNull FrameLayout drawViewLayout, @NonNull ConstraintLayout edtLayout,
      @NonNull EditText edtTextSticker, @NonNull Guideline guideLine,
      @NonNull ShapeableImageView imgOutline, @NonNull ShapeableImageView imgOutline2,
      @NonNull ImageView imvBgTop, @NonNull LayoutMenuEditBinding layoutMenuEdit,
      @NonNull ConstraintLayout layoutOutline, @NonNull LinearLayout layoutSize,
      @NonNull ConstraintLayout layoutSticker, @NonNull ViewPager2 memeComponentViewPager,
      @NonNull View offsetSpaceNavBar, @NonNull RecyclerView rvColors,
      @NonNull RecyclerView rvLayer, @NonNull ConstraintLayout rvLayerContainer,
      @NonNull Space spaceBottomTapComponent, @NonNull Space spaceBottomTopBg,
      @NonNull Space spaceTopListLayers, @NonNull Space statusBarSpace,
      @NonNull StickerView stickerView, @NonNull Slider strokeBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerBottomLayout = bannerBottomLayout;
    this.bgAddTextLayout = bgAddTextLayout;
    this.bgListLayerView = bgListLayerView;
    this.bottomOptions = bottomOptions;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnDoneEditText = btnDoneEditText;
    this.btnRedo = btnRedo;
    this.btnRedoLayout = btnRedoLayout;
    this.btnShowLayer = btnShowLayer;
    this.btnUndo = btnUndo;
    this.btnUndoLayout = btnUndoLayout;
    this.cluNative = cluNative;
    this.drawViewLayout = drawViewLayout;
    this.edtLayout = edtLayout;
    this.edtTextSticker = edtTextSticker;
    this.guideLine = guideLine;
    this.imgOutline = imgOutline;
    this.imgOutline2 = imgOutline2;
    this.imvBgTop = imvBgTop;
    this.layoutMenuEdit = layoutMenuEdit;
    this.layoutOutline = layoutOutline;
    this.layoutSize = layoutSize;
    this.layoutSticker = layoutSticker;
    this.memeComponentViewPager = memeComponentViewPager;
    this.offsetSpaceNavBar = offsetSpaceNavBar;
    this.rvColors = rvColors;
    this.rvLayer = rvLayer;
    this.rvLayerContainer = rvLayerContainer;
    this.spaceBottomTapComponent = spaceBottomTapComponent;
    this.spaceBottomTopBg = spaceBottomTopBg;
    this.spaceTopListLayers = spaceTopListLayers;
    this.statusBarSpace = statusBarSpace;
    this.stickerView = stickerView;
    this.strokeBar = strokeBar;
    this.tabLayout = tabLayout;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view bind received, which is the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container and the caller must place it.
   */
  @NonNull
  public static ActivityCreateStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, because with attach true LayoutInflater returns the
    // parent instead of the new root, and bind needs the root; parent is still passed so the
    // root's layout attributes become LayoutParams for that container.
    View root = inflater.inflate(R.layout.activity_create_sticker, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, this call fails with the exception thrown at
    // the end of bind.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it has these ids. When several ids are
   * missing, the lookup order below decides which one the error reports.
   */
  @NonNull
  public static ActivityCreateStickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if btnDone is absent, adsLayout through btnBack succeed, id equals R.id.btnDone at
    // the break, and the message names btnDone.
    missingId: {
      id = R.id.adsLayout;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // when no such id exists, which every null check in this block relies on.
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bannerBottomLayout;
      // Fetched as a plain View because this include's root is handed to its own binding class on
      // the next step.
      View bannerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomLayout == null) {
        break missingId;
      }
      // Because the include is bound right here, anything BannerViewHolderBinding.bind throws
      // happens before the remaining ids in this method are looked up.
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

      // Looks up R.id.bottom_options; the field name drops the underscore, as with
      // layout_menu_edit and layout_size below.
      id = R.id.bottom_options;
      FrameLayout bottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptions == null) {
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

      id = R.id.drawViewLayout;
      FrameLayout drawViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawViewLayout == null) {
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

      id = R.id.guideLine;
      // A Guideline draws nothing, but its id is still required, so a layout without it fails to
      // bind.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.imgOutline;
      ShapeableImageView imgOutline = ViewBindings.findChildViewById(rootView, id);
      if (imgOutline == null) {
        break missingId;
      }

      id = R.id.imgOutline2;
      ShapeableImageView imgOutline2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOutline2 == null) {
        break missingId;
      }

      id = R.id.imvBgTop;
      ImageView imvBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imvBgTop == null) {
        break missingId;
      }

      id = R.id.layout_menu_edit;
      View layoutMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuEdit == null) {
        break missingId;
      }
      // The same include pattern as bannerBottomLayout: the found view is bound at once, before
      // layoutOutline and the later ids are checked.
      LayoutMenuEditBinding binding_layoutMenuEdit = LayoutMenuEditBinding.bind(layoutMenuEdit);

      id = R.id.layoutOutline;
      ConstraintLayout layoutOutline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutline == null) {
        break missingId;
      }

      id = R.id.layout_size;
      LinearLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.layoutSticker;
      ConstraintLayout layoutSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker == null) {
        break missingId;
      }

      id = R.id.memeComponentViewPager;
      ViewPager2 memeComponentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (memeComponentViewPager == null) {
        break missingId;
      }

      id = R.id.offsetSpaceNavBar;
      View offsetSpaceNavBar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSpaceNavBar == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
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
      // As with every lookup here, the generic result is cast at this assignment, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.strokeBar;
      Slider strokeBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException only after all children were found.
      return new ActivityCreateStickerBinding((ConstraintLayout) rootView, adsLayout,
          binding_bannerBottomLayout, bgAddTextLayout, bgListLayerView, bottomOptions, btnBack,
          btnDone, btnDoneEditText, btnRedo, btnRedoLayout, btnShowLayer, btnUndo, btnUndoLayout,
          cluNative, drawViewLayout, edtLayout, edtTextSticker, guideLine, imgOutline, imgOutline2,
          imvBgTop, binding_layoutMenuEdit, layoutOutline, layoutSize, layoutSticker,
          memeComponentViewPager, offsetSpaceNavBar, rvColors, rvLayer, rvLayerContainer,
          spaceBottomTapComponent, spaceBottomTopBg, spaceTopListLayers, statusBarSpace,
          stickerView, strokeBar, tabLayout, tvSize, tvTitle);
    }
    // getResourceName gives the package:type/name form of the failed id, which points the message
    // at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException from bind, so a caller never
    // receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
