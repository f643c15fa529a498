/*
 * Wraps the main_meal_item layout, rooted in a ConstraintLayout, and exposes four child views: an
 * editable text field, an inner ConstraintLayout, an image and a text view. inflate builds the
 * tree, and bind looks the children up in a fixed order. bind stops at the first absent child with
 * a NullPointerException naming it, so only a full set of successful lookups reaches the private
 * constructor.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class MainMealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editItem;

  /**
   * Looked up by R.id.edit_meal_item_root. Because findViewById checks the view it is called on
   * first, this is the root itself if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout editMealItemRoot;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView openRecipeDetails;

  private MainMealItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editItem,
      @NonNull ConstraintLayout editMealItemRoot, @NonNull ImageView imageView3,
      @NonNull TextView openRecipeDetails) {
    this.rootView = rootView;
    this.editItem = editItem;
    this.editMealItemRoot = editMealItemRoot;
    this.imageView3 = imageView3;
    this.openRecipeDetails = openRecipeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root. The parent only supplies
    // layout parameters until addView runs.
    View root = inflater.inflate(R.layout.main_meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMealItemBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The lookup order decides which name is reported: with both R.id.edit_item and
      // R.id.imageView3 absent, the message is 'Missing required view with ID: editItem'.
      EditText editItem = rootView.findViewById(R.id.edit_item);
      if (editItem == null) {
        missingId = "editItem";
        break missingId;
      }

      ConstraintLayout editMealItemRoot = rootView.findViewById(R.id.edit_meal_item_root);
      if (editMealItemRoot == null) {
        missingId = "editMealItemRoot";
        break missingId;
      }

      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        missingId = "imageView3";
        break missingId;
      }

      TextView openRecipeDetails = rootView.findViewById(R.id.open_recipe_details);
      if (openRecipeDetails == null) {
        missingId = "openRecipeDetails";
        break missingId;
      }

      // Casting throws ClassCastException unless the bound view is a ConstraintLayout.
      return new MainMealItemBinding((ConstraintLayout) rootView, editItem, editMealItemRoot,
          imageView3, openRecipeDetails);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
