/*
 * Binds the create-new-pack layout, whose root is a CardView, to final references for a close
 * icon, a done text button, a Material text field with its TextInputLayout wrapper, a spacer and a
 * title. An instance comes from inflate followed by bind, or from bind called directly on an
 * existing view. bind verifies each of the six ids before the private constructor runs, so every
 * field is non-null once an instance exists.
 */
package com.norribex.emoijstich.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.emoijstich.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCreateNewPackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDone;

  /**
   * The editable field that sits inside textInputLayout. Entered text is read from here, while
   * hint and error display belong to the TextInputLayout wrapper.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final Space spaceTopButtonDone;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogCreateNewPackBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnDone, @NonNull TextInputEditText editText,
      @NonNull Space spaceTopButtonDone, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.editText = editText;
    this.spaceTopButtonDone = spaceTopButtonDone;
    this.textInputLayout = textInputLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewPackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only on request. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_create_new_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewPackBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first missing one ends the block and is reported.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.spaceTopButtonDone;
      Space spaceTopButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopButtonDone == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a CardView.
      return new DialogCreateNewPackBinding((CardView) rootView, btnClose, btnDone, editText,
          spaceTopButtonDone, textInputLayout, tvTitle);
    }
    // Builds the error text from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
