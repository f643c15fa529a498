/*
 * Wraps one recipes_list_item_layout card: a CardView root with seven required children, among
 * them a ConstraintLayout, a check box, a rating bar, an image and several text views. Both
 * inflate overloads end in bind, which looks the children up once in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise bind casts the root and builds the
 * instance through the private constructor. Callers reach the card through getRoot and each child
 * through its public final field.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class RecipesListItemLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can hand back the card without the caller casting it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout checkContainer;

  /**
   * Declared as a TextView, so the view found for R.id.edit_button must be a TextView. Otherwise
   * the assignment in bind throws ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final CheckBox selectRecipeItem;

  @NonNull
  public final TextView titleText;

  private RecipesListItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout checkContainer, @NonNull TextView editButton,
      @NonNull TextView favorite, @NonNull ImageView image, @NonNull RatingBar rating,
      @NonNull CheckBox selectRecipeItem, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkContainer = checkContainer;
    this.editButton = editButton;
    this.favorite = favorite;
    this.image = image;
    this.rating = rating;
    this.selectRecipeItem = selectRecipeItem;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card itself comes back and the parent only supplies layout
    // parameters. Attaching, if asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.recipes_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Worked case: a card whose layout lacks both R.id.rating and R.id.titleText gets through
      // four lookups and fails at the fifth with 'Missing required view with ID: rating'.
      ConstraintLayout checkContainer = rootView.findViewById(R.id.check_container);
      if (checkContainer == null) {
        missingId = "checkContainer";
        break missingId;
      }

      TextView editButton = rootView.findViewById(R.id.edit_button);
      if (editButton == null) {
        missingId = "editButton";
        break missingId;
      }

      TextView favorite = rootView.findViewById(R.id.favorite);
      if (favorite == null) {
        missingId = "favorite";
        break missingId;
      }

      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      RatingBar rating = rootView.findViewById(R.id.rating);
      if (rating == null) {
        missingId = "rating";
        break missingId;
      }

      CheckBox selectRecipeItem = rootView.findViewById(R.id.select_recipe_item);
      if (selectRecipeItem == null) {
        missingId = "selectRecipeItem";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        missingId = "titleText";
        break missingId;
      }

      return new RecipesListItemLayoutBinding((CardView) rootView, checkContainer, editButton,
          favorite, image, rating, selectRecipeItem, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
