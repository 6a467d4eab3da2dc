/*
 * Binds the activity_image_tool layout: the layout is inflated or an existing root is taken, each
 * required child view is found by ID, and all of them are stored in one object's final fields.
 * Calls flow from inflate to bind to the private constructor. Because only bind calls the
 * constructor, a binding exists only when every view was found. Three included menus are held as
 * their own binding objects rather than as views. The root is reachable both through getRoot and
 * through the main field. The first ID that cannot be found ends binding with a
 * NullPointerException that names that ID.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.norribex.emoijstich.R;
import com.norribex.emoijstich.libs.cropShape.CropLayout;
import com.norribex.emoijstich.ui.customview.DrawView;

public final class ActivityImageToolBinding implements ViewBinding {
  /**
   * This is the same object as main. It is private and exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomOptions;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDone;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnUndo;

  /**
   * Only the ID is looked up. If the view with the crop_view ID is not a CropLayout, the
   * assignment in bind fails with a ClassCastException rather than the missing-view
   * NullPointerException. The same holds for drawView and gestureView.
   */
  @NonNull
  public final CropLayout cropView;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final FrameLayout drawViewLayout;

  @NonNull
  public final GestureFrameLayout gestureView;

  @NonNull
  public final ImageView imvBgTop;

  @NonNull
  public final ConstraintLayout layoutEdit;

  /**
   * This holds the included menu's own binding, not its root view, so the menu's children are
   * reached through it. Its bind runs inside this class's bind, so a view absent from the include
   * fails from that nested call. layoutMenuShape and layoutMenuTool work the same way.
   */
  @NonNull
  public final LayoutMenuAiBinding layoutMenuAi;

  @NonNull
  public final LayoutMenuShapeBinding layoutMenuShape;

  @NonNull
  public final LayoutMenuToolBinding layoutMenuTool;

  @NonNull
  public final LinearLayout layoutSize;

  @NonNull
  public final FrameLayout loadingModal;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * This is set by casting the root, not by a lookup, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Space spaceBottomTopBg;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final SeekBar strokeBar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind. bind passes each argument only
   * after its null check, so every field can be read without a null test.
   */
  private ActivityImageToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomOptions, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnDone, @NonNull ImageButton btnRedo, @NonNull ImageButton btnUndo,
      @NonNull CropLayout cropView, @NonNull DrawView drawView, @NonNull FrameLayout drawViewLayout,
      @NonNull GestureFrameLayout gestureView, @NonNull ImageView imvBgTop,
      @NonNull ConstraintLayout layoutEdit, @NonNull LayoutMenuAiBinding layoutMenuAi,
      @NonNull LayoutMenuShapeBinding layoutMenuShape,
      @NonNull LayoutMenuToolBinding layoutMenuTool, @NonNull LinearLayout layoutSize,
      @NonNull FrameLayout loadingModal, @NonNull ProgressBar loadingView,
      @NonNull ConstraintLayout main, @NonNull Space spaceBottomTopBg, @NonNull Space statusBarSpace,
      @NonNull SeekBar strokeBar, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomOptions = bottomOptions;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.cropView = cropView;
    this.drawView = drawView;
    this.drawViewLayout = drawViewLayout;
    this.gestureView = gestureView;
    this.imvBgTop = imvBgTop;
    this.layoutEdit = layoutEdit;
    this.layoutMenuAi = layoutMenuAi;
    this.layoutMenuShape = layoutMenuShape;
    this.layoutMenuTool = layoutMenuTool;
    this.layoutSize = layoutSize;
    this.loadingModal = loadingModal;
    this.loadingView = loadingView;
    this.main = main;
    this.spaceBottomTopBg = spaceBottomTopBg;
    this.statusBarSpace = statusBarSpace;
    this.strokeBar = strokeBar;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout parameters have nothing to resolve against. Use
   * the three-argument form when a parent exists.
   */
  @NonNull
  public static ActivityImageToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, so the inflater uses parent only to build layout parameters.
    // Attaching happens separately through addView. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_image_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflated layouts go through the same ID checks as roots
    // that were bound directly.
    return bind(root);
  }

  /**
   * IDs are checked in a fixed order, and a binding is returned only when all of them resolve. If,
   * for example, both btnBack and tvTitle are absent, the exception names btnBack, because the
   * lookups stop at the first null.
   */
  @NonNull
  public static ActivityImageToolBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break exits this block past the return and lands on the error path below. At that point
    // id still holds the lookup that failed.
    missingId: {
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

      id = R.id.btnRedo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropLayout cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.drawView;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.drawViewLayout;
      FrameLayout drawViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawViewLayout == null) {
        break missingId;
      }

      id = R.id.gestureView;
      GestureFrameLayout gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.imvBgTop;
      ImageView imvBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imvBgTop == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      ConstraintLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_menu_ai;
      View layoutMenuAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuAi == null) {
        break missingId;
      }
      // The include is bound right after its lookup. A view missing inside it therefore throws
      // from LayoutMenuAiBinding.bind before any of the later IDs here are checked.
      LayoutMenuAiBinding binding_layoutMenuAi = LayoutMenuAiBinding.bind(layoutMenuAi);

      id = R.id.layout_menu_shape;
      View layoutMenuShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuShape == null) {
        break missingId;
      }
      LayoutMenuShapeBinding binding_layoutMenuShape = LayoutMenuShapeBinding.bind(layoutMenuShape);

      id = R.id.layout_menu_tool;
      View layoutMenuTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuTool == null) {
        break missingId;
      }
      LayoutMenuToolBinding binding_layoutMenuTool = LayoutMenuToolBinding.bind(layoutMenuTool);

      id = R.id.layout_size;
      LinearLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.loadingModal;
      FrameLayout loadingModal = ViewBindings.findChildViewById(rootView, id);
      if (loadingModal == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root gets no lookup or null check and is cast directly. A root of any other type
      // throws a ClassCastException here, after the earlier lookups have already passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.strokeBar;
      SeekBar strokeBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeBar == null) {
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

      // rootView is cast to ConstraintLayout again for the private field, so rootView and main end
      // up as the same object.
      return new ActivityImageToolBinding((ConstraintLayout) rootView, bottomOptions, btnBack,
          btnDone, btnRedo, btnUndo, cropView, drawView, drawViewLayout, gestureView, imvBgTop,
          layoutEdit, binding_layoutMenuAi, binding_layoutMenuShape, binding_layoutMenuTool,
          layoutSize, loadingModal, loadingView, main, spaceBottomTopBg, statusBarSpace, strokeBar,
          tvSize, tvTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. If btnUndo is
    // absent, for example, the message ends in id/btnUndo.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not returned, so inflate and bind either produce a
    // complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
