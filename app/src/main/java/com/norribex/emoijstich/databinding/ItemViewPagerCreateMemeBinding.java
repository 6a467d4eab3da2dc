/*
 * Holds the views of one create-meme pager page, a TabLayout, a nested ViewPager2 and a bottom
 * Space inside a ConstraintLayout root. inflate builds the layout detached, adds it to parent only
 * when asked, then passes it to bind. bind resolves the three children by id in a fixed order and
 * constructs the holder only when every one exists. Otherwise it throws NullPointerException
 * naming the first id it could not find.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.emoijstich.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemViewPagerCreateMemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceBottomTapComponent;

  @NonNull
  public final ViewPager2 subViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private ItemViewPagerCreateMemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceBottomTapComponent, @NonNull ViewPager2 subViewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.spaceBottomTapComponent = spaceBottomTapComponent;
    this.subViewPager = subViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerCreateMemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerCreateMemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps parent's layout params on the root without attaching it; the attach step is
    // done separately below.
    View root = inflater.inflate(R.layout.item_view_pager_create_meme, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerCreateMemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves id set to the lookup that failed. For example, with the Space present but no
    // subViewPager, id is R.id.subViewPager, and tabLayout is never searched for.
    missingId: {
      id = R.id.spaceBottomTapComponent;
      Space spaceBottomTapComponent = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomTapComponent == null) {
        break missingId;
      }

      id = R.id.subViewPager;
      ViewPager2 subViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new ItemViewPagerCreateMemeBinding((ConstraintLayout) rootView,
          spaceBottomTapComponent, subViewPager, tabLayout);
    }
    // The id is turned into its full resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
