/*
 * Wraps the general_meal_item layout: a ConstraintLayout root holding an ImageView, an EditText
 * and a second ConstraintLayout found by ID. inflate builds the tree and passes it to bind, which
 * checks the three children in order and builds the object only if none is missing.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class GeneralMealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText mealItem;

  @NonNull
  public final ConstraintLayout mealItemRoot;

  private GeneralMealItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull EditText mealItem, @NonNull ConstraintLayout mealItemRoot) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.mealItem = mealItem;
    this.mealItemRoot = mealItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralMealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns root itself; a given parent still supplies layout
    // parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.general_meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralMealItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // Setting missingId before each lookup lets a break report exactly which child was absent.
    missingId: {
      id = R.id.imageView2;
      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.meal_item;
      missingId = "mealItem";
      EditText mealItem = rootView.findViewById(id);
      if (mealItem == null) {
        break missingId;
      }

      id = R.id.meal_item_root;
      missingId = "mealItemRoot";
      // findViewById also checks the view it is called on, so this is rootView itself if the root
      // carries the meal_item_root ID.
      ConstraintLayout mealItemRoot = rootView.findViewById(id);
      if (mealItemRoot == null) {
        break missingId;
      }

      return new GeneralMealItemBinding((ConstraintLayout) rootView, imageView2, mealItem,
          mealItemRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
