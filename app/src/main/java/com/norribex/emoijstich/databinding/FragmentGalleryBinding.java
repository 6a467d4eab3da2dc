/*
 * Gives typed, final access to the views of the fragment_gallery layout and builds instances of
 * this binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_gallery, and every bind overload ends in the inherited bind with the same
 * layout id, so callers never name the layout themselves. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, so a
 * binding keeps the views of the single tree it was built from.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norribex.emoijstich.R;

/**
 * Abstract because finding the views is left to FragmentGalleryBindingImpl; this type only stores
 * them and offers the static factories.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAsk;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout btnCamera;

  @NonNull
  public final ConstraintLayout btnLibrary;

  @NonNull
  public final FrameLayout fragmentHost;

  @NonNull
  public final ImageView imgAskPermission;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imv1TabIcon;

  @NonNull
  public final ImageView imvBgTop;

  @NonNull
  public final ImageView imvTabAskIcon;

  @NonNull
  public final ImageView imvTabIcon;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutPermission;

  /**
   * Its type is an animation view, not a platform ProgressBar, so ProgressBar methods are not
   * available on it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final Space space1Left;

  @NonNull
  public final Space space1Right;

  @NonNull
  public final Space spaceAskLeft;

  @NonNull
  public final Space spaceAskRight;

  @NonNull
  public final Space spaceBottomTopBg;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final FrameLayout tab1Bg;

  @NonNull
  public final FrameLayout tabAskBg;

  @NonNull
  public final FrameLayout tabBg;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTab1Label;

  @NonNull
  public final TextView tvTabAskLabel;

  @NonNull
  public final TextView tvTabLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePermission;

  /**
   * Stores each view handed over by the subclass. The parameter order must match the order in
   * which FragmentGalleryBindingImpl casts its bindings slots, or views land in the wrong fields
   * or a cast fails before this body runs.
   */
  public FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAsk, ImageButton btnBack, ConstraintLayout btnCamera,
      ConstraintLayout btnLibrary, FrameLayout fragmentHost, ImageView imgAskPermission,
      ImageView imgBg, ImageView imgBlur, ImageView imv1TabIcon, ImageView imvBgTop,
      ImageView imvTabAskIcon, ImageView imvTabIcon, LinearLayout layoutButton,
      ConstraintLayout layoutContent, ConstraintLayout layoutPermission,
      LottieAnimationView progressBar, RecyclerView rvGallery, Space space1Left, Space space1Right,
      Space spaceAskLeft, Space spaceAskRight, Space spaceBottomTopBg, Space spaceLeft,
      Space spaceRight, FrameLayout tab1Bg, FrameLayout tabAskBg, FrameLayout tabBg,
      TextView tvPhoto, TextView tvTab1Label, TextView tvTabAskLabel, TextView tvTabLabel,
      TextView tvTitle, TextView tvTitlePermission) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentGalleryBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsk = btnAsk;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnLibrary = btnLibrary;
    this.fragmentHost = fragmentHost;
    this.imgAskPermission = imgAskPermission;
    this.imgBg = imgBg;
    this.imgBlur = imgBlur;
    this.imv1TabIcon = imv1TabIcon;
    this.imvBgTop = imvBgTop;
    this.imvTabAskIcon = imvTabAskIcon;
    this.imvTabIcon = imvTabIcon;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.layoutPermission = layoutPermission;
    this.progressBar = progressBar;
    this.rvGallery = rvGallery;
    this.space1Left = space1Left;
    this.space1Right = space1Right;
    this.spaceAskLeft = spaceAskLeft;
    this.spaceAskRight = spaceAskRight;
    this.spaceBottomTopBg = spaceBottomTopBg;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tab1Bg = tab1Bg;
    this.tabAskBg = tabAskBg;
    this.tabBg = tabBg;
    this.tvPhoto = tvPhoto;
    this.tvTab1Label = tvTab1Label;
    this.tvTabAskLabel = tvTabAskLabel;
    this.tvTabLabel = tvTabLabel;
    this.tvTitle = tvTitle;
    this.tvTitlePermission = tvTitlePermission;
  }

  /**
   * Inflates using the default component. With attachToRoot true the new tree is added to root;
   * with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets layout parameters only once something adds it
   * to a container.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both root-taking overloads end here: inflateInternal inflates R.layout.fragment_gallery with
   * the given component and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new tree, using the default
   * component.
   */
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the base class builds the binding that belongs to
    // fragment_gallery around view; the result is then cast to this type.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
