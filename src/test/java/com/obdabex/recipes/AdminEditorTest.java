/*
 * Runs the admin recipe editor under Robolectric against a seeded Recipes/5 node and checks both
 * directions: the fields are filled from the DB, and the save and clear buttons change the DB or
 * the fields. The FIELDS table maps each DB child to its edit field, its own save and clear
 * buttons and its toast label, so both tests loop over the table instead of naming views. setUp
 * writes the recipe before it starts the activity with the extra "recipe" = 5, so the editor's
 * first load finds data.
 */
package com.obdabex.recipes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.obdabex.recipes.TheRecipeEditorAdmin.EditRecipesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;

/** Job 14: the admin recipe editor loads Recipes/<recipe>, saves and clears its fields. */
@RunWith(RobolectricTestRunner.class)
public class AdminEditorTest {

    // DB child, field, its save and clear buttons (none for the cuisine type), toast label.
    static final Object[][] FIELDS = {
            {"t", R.id.tittle_edit_field, R.id.save_tittle_button, R.id.clear_tittle_button, "Title"},
            {"i", R.id.image_edit_field, R.id.save_image_button, R.id.clear_image_button, "Image"},
            {"ing", R.id.ingredients_edit_field, R.id.save_ingredients_button, R.id.clear_ingredients_button, "Ingredients"},
            {"dir", R.id.instructions_edit_field, R.id.save_instructions_button, R.id.clear_instructions_button, "Instructions"},
            {"v", R.id.video_edit_field, R.id.save_video_button, R.id.clear_video_button, "Video"},
            {"c", R.id.categories_edit_field, R.id.save_category_button, R.id.clear_category_button, "Categories"},
            {"cuisineType", R.id.cousine_type_text_field, 0, 0, null}};

    /**
     * The map doubles as the expected DB contents, and the first test changes it as it edits the
     * fields. JUnit builds a new instance for each test method, so each test starts from an
     * unedited copy.
     */
    Map<String, Object> recipe = TestSupport.recipe("Chicken soup", "3,7", 2, "Italian", 14, 4);
    EditRecipesActivity editor;

    @Before
    public void setUp() {
        TestSupport.resetStores();
        FirebaseDatabase.getInstance().getReference("Recipes/5").setValue(recipe);
        editor = Robolectric.buildActivity(EditRecipesActivity.class,
                new Intent().putExtra("recipe", 5)).setup().get();
        // Lets the DB listener deliver Recipes/5 before any test reads the fields.
        TestSupport.idle();
    }

    TextView field(Object[] f) {
        return editor.findViewById((Integer) f[1]);
    }

    /** Recipes/5 as stored, in the DB's key order. */
    static void assertStored(Map<String, Object> expected) {
        // Comparing printed forms makes an Integer in the expected map equal a Long read back from
        // the DB, since both print the same digits.
        assertEquals(new TreeMap<>(expected).toString(), String.valueOf(CommentsTest.read("Recipes/5")));
    }

    @Test
    public void loadsTheRecipeAndSavesOrClearsAll() {
        for (Object[] f : FIELDS) {
            // String.valueOf lets a non-string child be compared with the field text, and it gives
            // "null" for a child the map lacks.
            assertEquals(String.valueOf(recipe.get(f[0])), field(f).getText().toString());
            field(f).setText("new " + f[0]);
            recipe.put((String) f[0], "new " + f[0]);
        }
        // The one save button writes every field, the cuisine type included, which is why the
        // expected map took all seven new values.
        editor.findViewById(R.id.save_button).performClick();
        assertEquals("Recipe saved", ShadowToast.getTextOfLatestToast());
        assertStored(recipe);

        editor.findViewById(R.id.clear_button).performClick();
        // The general clear button also empties the cuisine type field, which has no clear button
        // of its own.
        for (Object[] f : FIELDS) assertEquals("", field(f).getText().toString());
    }

    @Test
    public void eachSaveWritesOnlyItsFieldAndEachClearEmptiesOnlyIts() {
        // Stopping before the last row avoids its button ids of 0.
        for (int k = 0; k < FIELDS.length - 1; k++) { // the cuisine type has no buttons of its own
            Object[] f = FIELDS[k];
            field(f).setText("edited");
            editor.findViewById((Integer) f[2]).performClick();
            TestSupport.idle();
            assertEquals(f[4] + " saved", ShadowToast.getTextOfLatestToast());
            Map<String, Object> expected = new TreeMap<>(recipe);
            expected.put((String) f[0], "edited");
            assertStored(expected);
            // Puts the child back in the DB, so the next pass's expected map, built from the
            // untouched recipe, differs in one child only.
            FirebaseDatabase.getInstance().getReference("Recipes/5/" + f[0]).setValue(recipe.get(f[0]));

            editor.findViewById((Integer) f[3]).performClick();
            // Clears add up from pass to pass. For example, at k = 2 the title, image and
            // ingredients fields are empty, while instructions onward still hold their text.
            for (int g = 0; g < FIELDS.length; g++) assertEquals(g <= k, field(FIELDS[g]).length() == 0);
        }
    }
}
