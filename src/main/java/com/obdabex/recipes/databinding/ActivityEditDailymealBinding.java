/*
 * Holds references to the views of the activity_edit_dailymeal layout, whose root is a ScrollView.
 * Its twenty-four child fields split by name into three parallel sets of eight, for breakfast,
 * lunch and dinner. Each set has a heading text, an items LinearLayout, two image and text pairs,
 * a clear-all button and a save button. inflate creates the tree and hands it to bind. bind looks
 * up every child before it constructs anything, so no field of a returned binding is null.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

public final class ActivityEditDailymealBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is also the cast target at the end of
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are listed alphabetically, not by meal. As a result, the breakfast members addNewField,
   * addFromRecipes and addItemFromRecipesImage, which carry no meal suffix, sit apart from their
   * Lunch and Dinner counterparts.
   */
  @NonNull
  public final ImageView addBreakfastItemImage;

  @NonNull
  public final ImageView addDinnerItemImage;

  /**
   * The name is used exactly as written, with a lowercase "item", in the field, the constructor,
   * bind and the reported label.
   */
  @NonNull
  public final ImageView addDinneritemFromRecipesImage;

  @NonNull
  public final TextView addFromRecipes;

  @NonNull
  public final TextView addFromRecipesDinner;

  @NonNull
  public final TextView addFromRecipesLunch;

  @NonNull
  public final ImageView addItemFromRecipesImage;

  @NonNull
  public final ImageView addLunchItemFromRecipesImage;

  @NonNull
  public final ImageView addLunchItemImage;

  @NonNull
  public final TextView addNewField;

  @NonNull
  public final TextView addNewFieldDinner;

  @NonNull
  public final TextView addNewFieldLunch;

  /**
   * The three ItemsContainer fields are LinearLayouts, the only ViewGroup types among the public
   * fields.
   */
  @NonNull
  public final LinearLayout breakfastItemsContainer;

  @NonNull
  public final TextView breakfastText;

  /**
   * The clearAll and save buttons exist once per meal, six buttons in all.
   */
  @NonNull
  public final Button clearAllBreakfast;

  @NonNull
  public final Button clearAllDinner;

  @NonNull
  public final Button clearAllLunch;

  @NonNull
  public final LinearLayout dinnerItemsContainer;

  @NonNull
  public final TextView dinnerText;

  @NonNull
  public final LinearLayout lunchItemsContainer;

  @NonNull
  public final TextView lunchText;

  @NonNull
  public final Button saveBreakfast;

  @NonNull
  public final Button saveDinner;

  @NonNull
  public final Button saveLunch;

  /**
   * Parameter order matches both the field order and the argument order in bind. Many parameters
   * share a type, so swapping two TextViews or two ImageViews still compiles but binds the wrong
   * view.
   */
  private ActivityEditDailymealBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addBreakfastItemImage, @NonNull ImageView addDinnerItemImage,
      @NonNull ImageView addDinneritemFromRecipesImage, @NonNull TextView addFromRecipes,
      @NonNull TextView addFromRecipesDinner, @NonNull TextView addFromRecipesLunch,
      @NonNull ImageView addItemFromRecipesImage, @NonNull ImageView addLunchItemFromRecipesImage,
      @NonNull ImageView addLunchItemImage, @NonNull TextView addNewField,
      @NonNull TextView addNewFieldDinner, @NonNull TextView addNewFieldLunch,
      @NonNull LinearLayout breakfastItemsContainer, @NonNull TextView breakfastText,
      @NonNull Button clearAllBreakfast, @NonNull Button clearAllDinner,
      @NonNull Button clearAllLunch, @NonNull LinearLayout dinnerItemsContainer,
      @NonNull TextView dinnerText, @NonNull LinearLayout lunchItemsContainer,
      @NonNull TextView lunchText, @NonNull Button saveBreakfast, @NonNull Button saveDinner,
      @NonNull Button saveLunch) {
    this.rootView = rootView;
    this.addBreakfastItemImage = addBreakfastItemImage;
    this.addDinnerItemImage = addDinnerItemImage;
    this.addDinneritemFromRecipesImage = addDinneritemFromRecipesImage;
    this.addFromRecipes = addFromRecipes;
    this.addFromRecipesDinner = addFromRecipesDinner;
    this.addFromRecipesLunch = addFromRecipesLunch;
    this.addItemFromRecipesImage = addItemFromRecipesImage;
    this.addLunchItemFromRecipesImage = addLunchItemFromRecipesImage;
    this.addLunchItemImage = addLunchItemImage;
    this.addNewField = addNewField;
    this.addNewFieldDinner = addNewFieldDinner;
    this.addNewFieldLunch = addNewFieldLunch;
    this.breakfastItemsContainer = breakfastItemsContainer;
    this.breakfastText = breakfastText;
    this.clearAllBreakfast = clearAllBreakfast;
    this.clearAllDinner = clearAllDinner;
    this.clearAllLunch = clearAllLunch;
    this.dinnerItemsContainer = dinnerItemsContainer;
    this.dinnerText = dinnerText;
    this.lunchItemsContainer = lunchItemsContainer;
    this.lunchText = lunchText;
    this.saveBreakfast = saveBreakfast;
    this.saveDinner = saveDinner;
    this.saveLunch = saveLunch;
  }

  /**
   * Returns the ScrollView that bind cast from its argument, the top of the whole tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller is left to place getRoot().
   */
  @NonNull
  public static ActivityEditDailymealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDailymealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout parameters.
    // The manual addView below then runs only when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_edit_dailymeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDailymealBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the fixed order below, and the first one that returns null ends the block
    // through break, skipping every later lookup.
    missingId: {
      missingId = "addBreakfastItemImage";
      // Reported labels use the field's camelCase name while the lookup uses the snake_case
      // resource ID. For example, a missing R.id.add_breakfast_item_image is reported as
      // "addBreakfastItemImage", so a search for the message text finds the field rather than the
      // layout ID.
      ImageView addBreakfastItemImage = rootView.findViewById(R.id.add_breakfast_item_image);
      if (addBreakfastItemImage == null) {
        break missingId;
      }

      missingId = "addDinnerItemImage";
      ImageView addDinnerItemImage = rootView.findViewById(R.id.add_dinner_item_image);
      if (addDinnerItemImage == null) {
        break missingId;
      }

      missingId = "addDinneritemFromRecipesImage";
      // The ID keeps the same lowercase "item" spelling as the field,
      // add_dinneritem_from_recipes_image.
      ImageView addDinneritemFromRecipesImage = rootView.findViewById(R.id.add_dinneritem_from_recipes_image);
      if (addDinneritemFromRecipesImage == null) {
        break missingId;
      }

      missingId = "addFromRecipes";
      TextView addFromRecipes = rootView.findViewById(R.id.add_from_recipes);
      if (addFromRecipes == null) {
        break missingId;
      }

      missingId = "addFromRecipesDinner";
      TextView addFromRecipesDinner = rootView.findViewById(R.id.add_from_recipes_dinner);
      if (addFromRecipesDinner == null) {
        break missingId;
      }

      missingId = "addFromRecipesLunch";
      TextView addFromRecipesLunch = rootView.findViewById(R.id.add_from_recipes_lunch);
      if (addFromRecipesLunch == null) {
        break missingId;
      }

      missingId = "addItemFromRecipesImage";
      ImageView addItemFromRecipesImage = rootView.findViewById(R.id.add_item_from_recipes_image);
      if (addItemFromRecipesImage == null) {
        break missingId;
      }

      missingId = "addLunchItemFromRecipesImage";
      ImageView addLunchItemFromRecipesImage = rootView.findViewById(R.id.add_lunch_item_from_recipes_image);
      if (addLunchItemFromRecipesImage == null) {
        break missingId;
      }

      missingId = "addLunchItemImage";
      ImageView addLunchItemImage = rootView.findViewById(R.id.add_lunch_item_image);
      if (addLunchItemImage == null) {
        break missingId;
      }

      missingId = "addNewField";
      TextView addNewField = rootView.findViewById(R.id.add_new_field);
      if (addNewField == null) {
        break missingId;
      }

      missingId = "addNewFieldDinner";
      TextView addNewFieldDinner = rootView.findViewById(R.id.add_new_field_dinner);
      if (addNewFieldDinner == null) {
        break missingId;
      }

      missingId = "addNewFieldLunch";
      TextView addNewFieldLunch = rootView.findViewById(R.id.add_new_field_lunch);
      if (addNewFieldLunch == null) {
        break missingId;
      }

      missingId = "breakfastItemsContainer";
      // From here on the checks move from the add* views to the containers, headings and buttons,
      // still in alphabetical order. A missing view near the end is found only after all earlier
      // lookups have succeeded.
      LinearLayout breakfastItemsContainer = rootView.findViewById(R.id.breakfast_items_container);
      if (breakfastItemsContainer == null) {
        break missingId;
      }

      missingId = "breakfastText";
      TextView breakfastText = rootView.findViewById(R.id.breakfast_text);
      if (breakfastText == null) {
        break missingId;
      }

      missingId = "clearAllBreakfast";
      Button clearAllBreakfast = rootView.findViewById(R.id.clear_all_breakfast);
      if (clearAllBreakfast == null) {
        break missingId;
      }

      missingId = "clearAllDinner";
      Button clearAllDinner = rootView.findViewById(R.id.clear_all_dinner);
      if (clearAllDinner == null) {
        break missingId;
      }

      missingId = "clearAllLunch";
      Button clearAllLunch = rootView.findViewById(R.id.clear_all_lunch);
      if (clearAllLunch == null) {
        break missingId;
      }

      missingId = "dinnerItemsContainer";
      LinearLayout dinnerItemsContainer = rootView.findViewById(R.id.dinner_items_container);
      if (dinnerItemsContainer == null) {
        break missingId;
      }

      missingId = "dinnerText";
      TextView dinnerText = rootView.findViewById(R.id.dinner_text);
      if (dinnerText == null) {
        break missingId;
      }

      missingId = "lunchItemsContainer";
      LinearLayout lunchItemsContainer = rootView.findViewById(R.id.lunch_items_container);
      if (lunchItemsContainer == null) {
        break missingId;
      }

      missingId = "lunchText";
      TextView lunchText = rootView.findViewById(R.id.lunch_text);
      if (lunchText == null) {
        break missingId;
      }

      missingId = "saveBreakfast";
      Button saveBreakfast = rootView.findViewById(R.id.save_breakfast);
      if (saveBreakfast == null) {
        break missingId;
      }

      missingId = "saveDinner";
      Button saveDinner = rootView.findViewById(R.id.save_dinner);
      if (saveDinner == null) {
        break missingId;
      }

      missingId = "saveLunch";
      Button saveLunch = rootView.findViewById(R.id.save_lunch);
      if (saveLunch == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. The cast still needs
      // rootView itself to be a ScrollView, otherwise it throws ClassCastException.
      return new ActivityEditDailymealBinding((ScrollView) rootView, addBreakfastItemImage,
          addDinnerItemImage, addDinneritemFromRecipesImage, addFromRecipes, addFromRecipesDinner,
          addFromRecipesLunch, addItemFromRecipesImage, addLunchItemFromRecipesImage, addLunchItemImage,
          addNewField, addNewFieldDinner, addNewFieldLunch, breakfastItemsContainer, breakfastText,
          clearAllBreakfast, clearAllDinner, clearAllLunch, dinnerItemsContainer, dinnerText,
          lunchItemsContainer, lunchText, saveBreakfast, saveDinner, saveLunch);
    }
    // Example: if R.id.clear_all_lunch is absent but every earlier view is present, the lookups
    // through clearAllDinner succeed. missingId becomes "clearAllLunch", and the lookups from
    // dinnerItemsContainer onward never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
