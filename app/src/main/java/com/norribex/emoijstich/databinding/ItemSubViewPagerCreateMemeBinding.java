/*
 * Wraps the item_sub_view_pager_create_meme layout, whose root is itself a RecyclerView, so there
 * are no child views to look up. inflate creates the layout and bind casts the root to
 * RecyclerView, throwing ClassCastException for any other root type.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norribex.emoijstich.R;

public final class ItemSubViewPagerCreateMemeBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  private ItemSubViewPagerCreateMemeBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubViewPagerCreateMemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubViewPagerCreateMemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the RecyclerView root rather than the parent, because attaching is done separately
    // by addView.
    View root = inflater.inflate(R.layout.item_sub_view_pager_create_meme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubViewPagerCreateMemeBinding bind(@NonNull View rootView) {
    // Explicit null check so a null argument fails with the message "rootView" instead of inside
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSubViewPagerCreateMemeBinding((RecyclerView) rootView);
  }
}
