/*
 * Holds typed references to an editable meal text field layout: a ConstraintLayout root with a
 * close ImageButton, an EditText and a ConstraintLayout found by its own id. inflate builds the
 * view hierarchy and passes its root to bind. bind looks up the three views in order and returns
 * the holder only if all exist; otherwise it throws an exception naming the first one missing.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class EditMealTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText editItem;

  /**
   * Kept separately from rootView because it is resolved by id, and it may or may not be the same
   * view as the root.
   */
  @NonNull
  public final ConstraintLayout editMealItemRoot;

  private EditMealTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull EditText editItem,
      @NonNull ConstraintLayout editMealItemRoot) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.editItem = editItem;
    this.editMealItemRoot = editMealItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMealTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMealTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value this layout's root instead of the parent; parent only supplies
    // layout params unless addView attaches the view below.
    View root = inflater.inflate(R.layout.edit_meal_text_field, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMealTextFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its binding name so a missing view can be reported
    String missingId;
    // Any failed lookup breaks out of this block, skipping the return and landing on the throw.
    missingId: {
      missingId = "closeButton";
      ImageButton closeButton = (ImageButton) rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      missingId = "editItem";
      EditText editItem = (EditText) rootView.findViewById(R.id.edit_item);
      if (editItem == null) {
        break missingId;
      }

      missingId = "editMealItemRoot";
      // findViewById checks the root as well as its descendants, so this returns rootView itself
      // when the root has this id.
      ConstraintLayout editMealItemRoot = (ConstraintLayout) rootView.findViewById(R.id.edit_meal_item_root);
      if (editMealItemRoot == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new EditMealTextFieldBinding((ConstraintLayout) rootView, closeButton, editItem,
          editMealItemRoot);
    }
    // Example: if edit_item is absent, the message ends with editItem, the field name rather than
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
