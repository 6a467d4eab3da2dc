/*
 * Declares typed fields for the item_sticker_pack_new layout on top of the data-binding base class
 * ViewDataBinding. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. Each bind overload ends in the base class's bind with the same layout id. The base class
 * picks the concrete binding, and this abstract type is what callers hold. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.R;

/**
 * Abstract, so callers hold this type while the instance returned by inflate or bind is a concrete
 * subclass that fills the fields.
 */
public abstract class ItemStickerPackNewBinding extends ViewDataBinding {
  @NonNull
  public final View bgPackThumb;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvPackThumb;

  @NonNull
  public final ConstraintLayout layoutTextInfo;

  @NonNull
  public final TextView tvAmountDownload;

  @NonNull
  public final TextView tvAmountLike;

  @NonNull
  public final TextView tvAmountSticker;

  @NonNull
  public final TextView tvPackName;

  /**
   * _localFieldCount is passed to the base class and sets how many observable fields it tracks;
   * the concrete subclass passes zero.
   */
  public ItemStickerPackNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgPackThumb, ImageView imvDownload, ImageView imvLike, ImageView imvPackThumb,
      ConstraintLayout layoutTextInfo, TextView tvAmountDownload, TextView tvAmountLike,
      TextView tvAmountSticker, TextView tvPackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPackThumb = bgPackThumb;
    this.imvDownload = imvDownload;
    this.imvLike = imvLike;
    this.imvPackThumb = imvPackThumb;
    this.layoutTextInfo = layoutTextInfo;
    this.tvAmountDownload = tvAmountDownload;
    this.tvAmountLike = tvAmountLike;
    this.tvAmountSticker = tvAmountSticker;
    this.tvPackName = tvPackName;
  }

  @NonNull
  public static ItemStickerPackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerPackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerPackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is cast to this type by the
    // generic call.
    return ViewDataBinding.<ItemStickerPackNewBinding>inflateInternal(inflater, R.layout.item_sticker_pack_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerPackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerPackNewBinding>inflateInternal(inflater, R.layout.item_sticker_pack_new, null, false, component);
  }

  /**
   * bind checks the view against this layout id through the base class, so a view inflated from a
   * different layout is rejected rather than bound.
   */
  public static ItemStickerPackNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerPackNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding built for item_sticker_pack_new.
    return (ItemStickerPackNewBinding)bind(component, view, R.layout.item_sticker_pack_new);
  }
}
