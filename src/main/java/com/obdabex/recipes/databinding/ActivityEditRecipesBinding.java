/*
 * Gives the edit-recipe screen typed, non-null references to all thirty views of the
 * activity_edit_recipes layout, so other code can read and wire its text fields, labels and save
 * and clear buttons without doing lookups itself. inflate builds that layout from a LayoutInflater
 * and passes the root to bind; bind can also be called on a root built elsewhere. bind looks the
 * ids up one by one under the root and stops at the first that is absent, throwing with that
 * field's name. Only when every lookup succeeds does it call the private constructor. All
 * references are final, so one instance stays tied to the single view tree it was bound to.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

/**
 * The private constructor leaves bind as the only way to create an instance, and the ViewBinding
 * interface lets generic code reach the layout through getRoot.
 */
public final class ActivityEditRecipesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found under the id with the matching snake_case spelling,
   * here R.id.categories_edit_field. bind never constructs an instance with any of them absent, so
   * callers need no null checks.
   */
  @NonNull
  public final EditText categoriesEditField;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button clearCategoryButton;

  @NonNull
  public final Button clearImageButton;

  @NonNull
  public final Button clearIngredientsButton;

  @NonNull
  public final Button clearInstructionsButton;

  @NonNull
  public final Button clearTittleButton;

  @NonNull
  public final Button clearVideoButton;

  @NonNull
  public final EditText cousineTypeTextField;

  @NonNull
  public final TextView editCategoriesLabel;

  @NonNull
  public final TextView editCuisineTypeLabel;

  @NonNull
  public final TextView editDirectionsLabel;

  @NonNull
  public final TextView editImageLabel;

  @NonNull
  public final TextView editIngredientsLabel;

  @NonNull
  public final TextView editTittleLabel;

  @NonNull
  public final TextView editVideoLabel;

  @NonNull
  public final EditText imageEditField;

  @NonNull
  public final EditText ingredientsEditField;

  @NonNull
  public final EditText instructionsEditField;

  /**
   * Typed as TextView like the other labels. bind assigns the lookup result straight to this type,
   * so a view of an unrelated class under note_for_catgories fails with ClassCastException rather
   * than being stored.
   */
  @NonNull
  public final TextView noteForCatgories;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button saveCategoryButton;

  @NonNull
  public final Button saveImageButton;

  @NonNull
  public final Button saveIngredientsButton;

  @NonNull
  public final Button saveInstructionsButton;

  @NonNull
  public final Button saveTittleButton;

  @NonNull
  public final Button saveVideoButton;

  @NonNull
  public final EditText tittleEditField;

  @NonNull
  public final EditText videoEditField;

  /**
   * Only stores what bind passes in, in parameter order, and does no lookups or checks of its own.
   * The non-null guarantee of the fields therefore rests entirely on bind, its only caller.
   */
  private ActivityEditRecipesBinding(@NonNull ScrollView rootView,
      @NonNull EditText categoriesEditField, @NonNull Button clearButton,
      @NonNull Button clearCategoryButton, @NonNull Button clearImageButton,
      @NonNull Button clearIngredientsButton, @NonNull Button clearInstructionsButton,
      @NonNull Button clearTittleButton, @NonNull Button clearVideoButton,
      @NonNull EditText cousineTypeTextField, @NonNull TextView editCategoriesLabel,
      @NonNull TextView editCuisineTypeLabel, @NonNull TextView editDirectionsLabel,
      @NonNull TextView editImageLabel, @NonNull TextView editIngredientsLabel,
      @NonNull TextView editTittleLabel, @NonNull TextView editVideoLabel,
      @NonNull EditText imageEditField, @NonNull EditText ingredientsEditField,
      @NonNull EditText instructionsEditField, @NonNull TextView noteForCatgories,
      @NonNull TextView noteText, @NonNull Button saveButton,
      @NonNull Button saveCategoryButton, @NonNull Button saveImageButton,
      @NonNull Button saveIngredientsButton, @NonNull Button saveInstructionsButton,
      @NonNull Button saveTittleButton, @NonNull Button saveVideoButton,
      @NonNull EditText tittleEditField, @NonNull EditText videoEditField) {
    this.rootView = rootView;
    this.categoriesEditField = categoriesEditField;
    this.clearButton = clearButton;
    this.clearCategoryButton = clearCategoryButton;
    this.clearImageButton = clearImageButton;
    this.clearIngredientsButton = clearIngredientsButton;
    this.clearInstructionsButton = clearInstructionsButton;
    this.clearTittleButton = clearTittleButton;
    this.clearVideoButton = clearVideoButton;
    this.cousineTypeTextField = cousineTypeTextField;
    this.editCategoriesLabel = editCategoriesLabel;
    this.editCuisineTypeLabel = editCuisineTypeLabel;
    this.editDirectionsLabel = editDirectionsLabel;
    this.editImageLabel = editImageLabel;
    this.editIngredientsLabel = editIngredientsLabel;
    this.editTittleLabel = editTittleLabel;
    this.editVideoLabel = editVideoLabel;
    this.imageEditField = imageEditField;
    this.ingredientsEditField = ingredientsEditField;
    this.instructionsEditField = instructionsEditField;
    this.noteForCatgories = noteForCatgories;
    this.noteText = noteText;
    this.saveButton = saveButton;
    this.saveCategoryButton = saveCategoryButton;
    this.saveImageButton = saveImageButton;
    this.saveIngredientsButton = saveIngredientsButton;
    this.saveInstructionsButton = saveInstructionsButton;
    this.saveTittleButton = saveTittleButton;
    this.saveVideoButton = saveVideoButton;
    this.tittleEditField = tittleEditField;
    this.videoEditField = videoEditField;
  }

  /**
   * Returns exactly the view bind received, with the return type narrowed from View to ScrollView
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves placement of the root to
   * the caller, for example as an activity's content view.
   */
  @NonNull
  public static ActivityEditRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it. When
   * it is false, parent may be null.
   */
  @NonNull
  public static ActivityEditRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout's own root, using parent only
    // to build its layout parameters. Attaching is done separately below, so bind always receives
    // that root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty ids, whether it came from inflate or
   * elsewhere. rootView itself must be a ScrollView, because the last step casts it.
   */
  @NonNull
  public static ActivityEditRecipesBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    // Overwritten just before each lookup, so at any break it names the field whose lookup just
    // came back null.
    String missingId;
    // The labeled block gives every failure a single exit: break jumps to the throw after it, and
    // the only normal way out is the return at its end.
    missingId: {
      id = R.id.categories_edit_field;
      missingId = "categoriesEditField";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Its generic result is cast to the declared type here, so a view of the wrong class
      // under this id throws ClassCastException instead.
      EditText categoriesEditField = rootView.findViewById(id);
      if (categoriesEditField == null) {
        break missingId;
      }

      // Example: if categories_edit_field is present but clear_button is not, missingId is
      // clearButton when the break runs. The later lookups are skipped, and the exception reads
      // Missing required view with ID: clearButton.
      id = R.id.clear_button;
      missingId = "clearButton";
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_category_button;
      missingId = "clearCategoryButton";
      Button clearCategoryButton = rootView.findViewById(id);
      if (clearCategoryButton == null) {
        break missingId;
      }

      id = R.id.clear_image_button;
      missingId = "clearImageButton";
      Button clearImageButton = rootView.findViewById(id);
      if (clearImageButton == null) {
        break missingId;
      }

      id = R.id.clear_ingredients_button;
      missingId = "clearIngredientsButton";
      Button clearIngredientsButton = rootView.findViewById(id);
      if (clearIngredientsButton == null) {
        break missingId;
      }

      id = R.id.clear_instructions_button;
      missingId = "clearInstructionsButton";
      Button clearInstructionsButton = rootView.findViewById(id);
      if (clearInstructionsButton == null) {
        break missingId;
      }

      id = R.id.clear_tittle_button;
      missingId = "clearTittleButton";
      Button clearTittleButton = rootView.findViewById(id);
      if (clearTittleButton == null) {
        break missingId;
      }

      id = R.id.clear_video_button;
      missingId = "clearVideoButton";
      Button clearVideoButton = rootView.findViewById(id);
      if (clearVideoButton == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the field names, so when several views are
      // absent only the alphabetically first is reported. After that one is restored, the next
      // call reports the next one.
      id = R.id.cousine_type_text_field;
      missingId = "cousineTypeTextField";
      EditText cousineTypeTextField = rootView.findViewById(id);
      if (cousineTypeTextField == null) {
        break missingId;
      }

      id = R.id.edit_categories_label;
      missingId = "editCategoriesLabel";
      TextView editCategoriesLabel = rootView.findViewById(id);
      if (editCategoriesLabel == null) {
        break missingId;
      }

      id = R.id.edit_cuisine_type_label;
      missingId = "editCuisineTypeLabel";
      TextView editCuisineTypeLabel = rootView.findViewById(id);
      if (editCuisineTypeLabel == null) {
        break missingId;
      }

      id = R.id.edit_directions_label;
      missingId = "editDirectionsLabel";
      TextView editDirectionsLabel = rootView.findViewById(id);
      if (editDirectionsLabel == null) {
        break missingId;
      }

      id = R.id.edit_image_label;
      missingId = "editImageLabel";
      TextView editImageLabel = rootView.findViewById(id);
      if (editImageLabel == null) {
        break missingId;
      }

      id = R.id.edit_ingredients_label;
      missingId = "editIngredientsLabel";
      TextView editIngredientsLabel = rootView.findViewById(id);
      if (editIngredientsLabel == null) {
        break missingId;
      }

      id = R.id.edit_tittle_label;
      missingId = "editTittleLabel";
      TextView editTittleLabel = rootView.findViewById(id);
      if (editTittleLabel == null) {
        break missingId;
      }

      id = R.id.edit_video_label;
      missingId = "editVideoLabel";
      TextView editVideoLabel = rootView.findViewById(id);
      if (editVideoLabel == null) {
        break missingId;
      }

      id = R.id.image_edit_field;
      missingId = "imageEditField";
      EditText imageEditField = rootView.findViewById(id);
      if (imageEditField == null) {
        break missingId;
      }

      id = R.id.ingredients_edit_field;
      missingId = "ingredientsEditField";
      EditText ingredientsEditField = rootView.findViewById(id);
      if (ingredientsEditField == null) {
        break missingId;
      }

      id = R.id.instructions_edit_field;
      missingId = "instructionsEditField";
      EditText instructionsEditField = rootView.findViewById(id);
      if (instructionsEditField == null) {
        break missingId;
      }

      id = R.id.note_for_catgories;
      missingId = "noteForCatgories";
      TextView noteForCatgories = rootView.findViewById(id);
      if (noteForCatgories == null) {
        break missingId;
      }

      id = R.id.note_text;
      missingId = "noteText";
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      // saveButton is looked up on its own id, apart from the six per-item save buttons that
      // follow; all seven must be present.
      id = R.id.save_button;
      missingId = "saveButton";
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_category_button;
      missingId = "saveCategoryButton";
      Button saveCategoryButton = rootView.findViewById(id);
      if (saveCategoryButton == null) {
        break missingId;
      }

      id = R.id.save_image_button;
      missingId = "saveImageButton";
      Button saveImageButton = rootView.findViewById(id);
      if (saveImageButton == null) {
        break missingId;
      }

      id = R.id.save_ingredients_button;
      missingId = "saveIngredientsButton";
      Button saveIngredientsButton = rootView.findViewById(id);
      if (saveIngredientsButton == null) {
        break missingId;
      }

      id = R.id.save_instructions_button;
      missingId = "saveInstructionsButton";
      Button saveInstructionsButton = rootView.findViewById(id);
      if (saveInstructionsButton == null) {
        break missingId;
      }

      id = R.id.save_tittle_button;
      missingId = "saveTittleButton";
      Button saveTittleButton = rootView.findViewById(id);
      if (saveTittleButton == null) {
        break missingId;
      }

      id = R.id.save_video_button;
      missingId = "saveVideoButton";
      Button saveVideoButton = rootView.findViewById(id);
      if (saveVideoButton == null) {
        break missingId;
      }

      id = R.id.tittle_edit_field;
      missingId = "tittleEditField";
      EditText tittleEditField = rootView.findViewById(id);
      if (tittleEditField == null) {
        break missingId;
      }

      id = R.id.video_edit_field;
      missingId = "videoEditField";
      EditText videoEditField = rootView.findViewById(id);
      if (videoEditField == null) {
        break missingId;
      }

      // Reached only when every one of the thirty lookups found a view. The cast to ScrollView
      // still throws ClassCastException if rootView is another kind of view, even with all
      // children present.
      return new ActivityEditRecipesBinding((ScrollView) rootView, categoriesEditField, clearButton,
          clearCategoryButton, clearImageButton, clearIngredientsButton, clearInstructionsButton,
          clearTittleButton, clearVideoButton, cousineTypeTextField, editCategoriesLabel,
          editCuisineTypeLabel, editDirectionsLabel, editImageLabel, editIngredientsLabel,
          editTittleLabel, editVideoLabel, imageEditField, ingredientsEditField,
          instructionsEditField, noteForCatgories, noteText, saveButton, saveCategoryButton,
          saveImageButton, saveIngredientsButton, saveInstructionsButton, saveTittleButton,
          saveVideoButton, tittleEditField, videoEditField);
    }
    // Reached only through a break. The message carries the Java field name, such as noteText,
    // rather than the numeric resource id held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
