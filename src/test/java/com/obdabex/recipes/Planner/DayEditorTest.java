/*
 * Drives the day editor for Monday under Robolectric and, after each action, checks both the rows
 * on screen and the DayPlan stored in the default Realm. The helpers open the editor with the day
 * extra, read Monday's plan back from Realm, and add, read or close rows inside a meal's
 * LinearLayout container through each row's edit_item and close_button views. Each test seeds the
 * store through PlannerTest.plan and meal, presses the editor's buttons, then compares container
 * rows with stored MealItem names. setUp resets the stores before every test, so each test starts
 * from them as reset.
 */
package com.obdabex.recipes.Planner;

import static com.obdabex.recipes.Planner.PlannerTest.meal;
import static com.obdabex.recipes.Planner.PlannerTest.plan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obdabex.recipes.R;
import com.obdabex.recipes.RecipesListActivity;
import com.obdabex.recipes.RecipesModelClass;
import com.obdabex.recipes.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/** Job 12: the day editor (EditDailyMeal) and its rules. */
@RunWith(RobolectricTestRunner.class)
public class DayEditorTest {

    @Before
    public void setUp() {
        TestSupport.resetStores();
    }

    /**
     * Builds a new editor on each call; setup() takes it through create, start and resume, so its
     * rows are already filled from the store on return. A test can call it again to see what a
     * save left in the store.
     */
    static EditDailyMeal open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditDailyMeal.class)
                .putExtra(EditDailyMeal.DAY_OF_MEAL, "Monday");
        return Robolectric.buildActivity(EditDailyMeal.class, i).setup().get();
    }

    static DayPlan monday() {
        // findFirst gives null while no Monday plan is stored, so callers that go on to read a
        // meal must call this only after a plan exists.
        return Realm.getDefaultInstance().where(DayPlan.class).equalTo("day", "Monday").findFirst();
    }

    /**
     * Keeps the stored order, so the assertions check order as well as content.
     */
    static List<String> names(Meal meal) {
        List<String> out = new ArrayList<>();
        for (MealItem item : meal.getItems()) out.add(item.getDishName());
        return out;
    }

    /**
     * Reads each child's edit_item text in child order; every child of the container must have an
     * edit_item, or field returns null and getText throws.
     */
    static List<String> rows(Activity a, int container) {
        LinearLayout box = a.findViewById(container);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < box.getChildCount(); i++) out.add(field(box, i).getText().toString());
        return out;
    }

    static EditText field(LinearLayout box, int i) {
        return box.getChildAt(i).findViewById(R.id.edit_item);
    }

    /** Adds a typed row through the meal's add button. */
    static void type(Activity a, int addButton, int container, String text) {
        a.findViewById(addButton).performClick();
        LinearLayout box = a.findViewById(container);
        // The add button appends its row at the end, so the new row is the last child, at index
        // childCount - 1, and the text goes there after the click.
        field(box, box.getChildCount() - 1).setText(text);
    }

    /**
     * The row index counts the rows as they are now, after any earlier closes.
     */
    static void close(Activity a, int container, int row) {
        ((LinearLayout) a.findViewById(container)).getChildAt(row).findViewById(R.id.close_button).performClick();
    }

    @Test
    public void typedRowsAreSavedAndShownAgain() {
        EditDailyMeal e = open();
        type(e, R.id.add_new_field_lunch, R.id.lunch_items_container, "Soup");
        type(e, R.id.add_new_field_lunch, R.id.lunch_items_container, "Bread");
        e.findViewById(R.id.save_lunch).performClick();

        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Soup", "Bread"), names(monday().getLunch()));
        // A typed row comes from no recipe, so its stored item gets the ID "none".
        assertEquals("none", monday().getLunch().getItems().get(0).getID());
        assertNull(monday().getBreakFast());
        // A new editor builds its rows from the store, so this shows the save was written and not
        // only left in the old view.
        assertEquals(Arrays.asList("Soup", "Bread"), rows(open(), R.id.lunch_items_container));
    }

    @Test
    public void saveAddsOnlyNamesNotStoredNorRepeated() {
        // Breakfast already holds "Oats" when the editor opens, so it appears as the first
        // breakfast row.
        plan(new DayPlan("Monday", null, meal(new MealItem("none", "none", "Oats")), null, null));
        EditDailyMeal e = open();
        // Stored "Oats" is shown; "oats" matches it, "TOAST" repeats "Toast", an empty row is skipped.
        for (String s : new String[]{"oats", "Toast", "TOAST", ""}) {
            type(e, R.id.add_new_field, R.id.breakfast_items_container, s);
        }
        e.findViewById(R.id.save_breakfast).performClick();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The stored item keeps its place and the one new name follows: [Oats, Toast].
        assertEquals(Arrays.asList("Oats", "Toast"), names(monday().getBreakFast()));

        // A second save with the same rows finds every name already stored, writes nothing and
        // shows the other toast; the count stays 2.
        e.findViewById(R.id.save_breakfast).performClick();
        assertEquals("Nothing to Save/Update", ShadowToast.getTextOfLatestToast());
        assertEquals(2, monday().getBreakFast().getItems().size());

        // No lunch stored yet: only the repeat within the save is dropped.
        type(e, R.id.add_new_field_lunch, R.id.lunch_items_container, "Pie");
        type(e, R.id.add_new_field_lunch, R.id.lunch_items_container, "PIE");
        e.findViewById(R.id.save_lunch).performClick();
        assertEquals(Arrays.asList("Pie"), names(monday().getLunch()));
    }

    @Test
    public void closeRemovesItsRowAndItemAndClearEmptiesOneMeal() {
        // DayPlan takes the day, then a null, then breakfast, lunch and dinner, so this seeds Oats
        // / Soup, Rice / Stew.
        plan(new DayPlan("Monday", null, meal(new MealItem("none", "none", "Oats")),
                meal(new MealItem("none", "none", "Soup"), new MealItem("none", "none", "Rice")),
                meal(new MealItem("none", "none", "Stew"))));
        EditDailyMeal e = open();

        // Closing lunch row 1 (Rice) removes the row and its stored item at once, with no save
        // click.
        close(e, R.id.lunch_items_container, 1);
        assertEquals(Arrays.asList("Soup"), rows(e, R.id.lunch_items_container));
        assertEquals(Arrays.asList("Soup"), names(monday().getLunch()));

        // A row never saved just goes.
        type(e, R.id.add_new_field_lunch, R.id.lunch_items_container, "Tea");
        // "Tea" is row 1 here; the store check shows closing it leaves the saved "Soup" in place.
        close(e, R.id.lunch_items_container, 1);
        assertEquals(Arrays.asList("Soup"), rows(e, R.id.lunch_items_container));
        assertEquals(Arrays.asList("Soup"), names(monday().getLunch()));

        e.findViewById(R.id.clear_all_lunch).performClick();
        // The rows go as soon as the button is clicked; the store is read only after
        // TestSupport.idle() lets pending work run.
        assertEquals(0, ((LinearLayout) e.findViewById(R.id.lunch_items_container)).getChildCount());
        TestSupport.idle();
        // Clearing one meal sets only that meal to null; the other two keep their items.
        assertNull(monday().getLunch());
        assertEquals(Arrays.asList("Oats"), names(monday().getBreakFast()));
        assertEquals(Arrays.asList("Stew"), names(monday().getDinner()));

        e.findViewById(R.id.clear_all_dinner).performClick();
        assertEquals(0, ((LinearLayout) e.findViewById(R.id.dinner_items_container)).getChildCount());
        TestSupport.idle();
        assertNull(monday().getDinner());
        assertEquals(Arrays.asList("Oats"), names(monday().getBreakFast()));

        e.findViewById(R.id.clear_all_breakfast).performClick();
        TestSupport.idle();
        assertNull(monday().getBreakFast());
    }

    /** Issue 8: closing one of two equal lunch (or dinner) rows removes exactly one stored item. */
    @Test
    public void closingOneOfTwoEqualItemsKeepsTheOther() {
        // Each meal holds two items equal in ID, image and name, so the checks show that one close
        // removes one stored item and not every equal one.
        plan(new DayPlan("Monday", null, null,
                meal(new MealItem("5", "img", "Soup"), new MealItem("5", "img", "Soup")),
                meal(new MealItem("6", "img", "Stew"), new MealItem("6", "img", "Stew"))));
        EditDailyMeal e = open();

        // Closes the first lunch row and the second dinner row, so both positions are covered.
        close(e, R.id.lunch_items_container, 0);
        close(e, R.id.dinner_items_container, 1);

        assertEquals(Arrays.asList("Soup"), names(monday().getLunch()));
        assertEquals(Arrays.asList("Soup"), rows(e, R.id.lunch_items_container));
        assertEquals(Arrays.asList("Stew"), names(monday().getDinner()));
        assertEquals(Arrays.asList("Stew"), rows(e, R.id.dinner_items_container));
    }

    @Test
    public void recipesPickedInTheListJoinTheMeal() {
        // The seventh constructor argument is the recipe's key, 7 here, which later becomes the
        // meal item's ID.
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(
                new RecipesModelClass("https://img.example/pho.jpg", "Pho", 8, 2, "3", 1, 7, "Vietnamese")));
        EditDailyMeal e = open();
        e.findViewById(R.id.add_from_recipes_lunch).performClick();
        // The pick button starts the recipe list for a result, with the boolean "selection" extra
        // set to true.
        ShadowActivity.IntentForResult pick = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(RecipesListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertTrue(pick.intent.getBooleanExtra("selection", false));

        // Robolectric does not launch the started activity, so the list is built by hand from the
        // same intent.
        RecipesListActivity list = Robolectric.buildActivity(RecipesListActivity.class, pick.intent).setup().get();
        TestSupport.idle();
        // Ticks the checkbox of the only recipe, then the done button finishes the list with its
        // result.
        RecyclerView rv = list.findViewById(R.id.list);
        ((CheckBox) rv.getChildAt(0).findViewById(R.id.select_recipe_item)).performClick();
        list.findViewById(R.id.done_selection_button).performClick();
        assertTrue(list.isFinishing());
        // receiveResult hands the list's result code and intent back to the editor, as a real
        // return would, and the editor then adds the pick to lunch.
        shadowOf(e).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        // The stored item takes its ID from the recipe key, its name from the title and its image
        // URL from the recipe image.
        MealItem item = monday().getLunch().getItems().get(0);
        assertEquals("7", item.getID());
        assertEquals("Pho", item.getDishName());
        assertEquals("https://img.example/pho.jpg", item.getImageUrl());
        assertNull(monday().getBreakFast());
        assertEquals(Arrays.asList("Pho"), rows(e, R.id.lunch_items_container));
    }
}
