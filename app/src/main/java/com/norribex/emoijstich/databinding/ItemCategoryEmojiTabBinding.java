/*
 * Gives typed access to the image, label and two background views of the item_category_emoji_tab
 * layout, whose root is a ConstraintLayout. The inflate overloads create the view tree and pass
 * its root to bind. bind looks up the four children one at a time. If any is missing, it stops at
 * that lookup and throws a NullPointerException naming the id it was looking for.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;

public final class ItemCategoryEmojiTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTabLabel;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgBottom;

  private ItemCategoryEmojiTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvTabLabel, @NonNull View viewBg, @NonNull View viewBgBottom) {
    this.rootView = rootView;
    this.image = image;
    this.tvTabLabel = tvTabLabel;
    this.viewBg = viewBg;
    this.viewBgBottom = viewBgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent provides only layout parameters. Attaching, when asked,
    // happens explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category_emoji_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryEmojiTabBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can report it
    int id;
    // Any null lookup breaks out of this block, skipping the return at its end, which is reached
    // only when all four views are found. Lookups run in a fixed order, so only the first missing
    // view is reported. For example, if both tvTabLabel and viewBg are absent, the exception names
    // tvTabLabel, because the breaking lookup left id set to it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTabLabel;
      TextView tvTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLabel == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgBottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemCategoryEmojiTabBinding((ConstraintLayout) rootView, image, tvTabLabel, viewBg,
          viewBgBottom);
    }
    // Reached only through a break, with id holding the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
