/*
 * Gives typed access to the download-progress dialog layout: a CardView root and one TextView,
 * tv_percent_downloading, bound to the field tvPercentDownloading. inflate builds the view and
 * calls bind. bind throws a NullPointerException naming the id if that text view is absent.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class DialogDownloadStickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPercentDownloading;

  private DialogDownloadStickerBinding(@NonNull CardView rootView,
      @NonNull TextView tvPercentDownloading) {
    this.rootView = rootView;
    this.tvPercentDownloading = tvPercentDownloading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is added to it only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadStickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // The resource id is snake_case while the field is camelCase. The layout must keep this
      // exact id or bind throws.
      id = R.id.tv_percent_downloading;
      TextView tvPercentDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDownloading == null) {
        break missingId;
      }

      // Assumes the root element is a CardView; otherwise the cast throws ClassCastException.
      return new DialogDownloadStickerBinding((CardView) rootView, tvPercentDownloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
