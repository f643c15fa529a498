/*
 * Checks the week planner against DayPlans stored in Realm and recipes in the Firebase database.
 * meal and plan are shared with DayEditorTest: meal wraps items in a RealmList inside a Meal, and
 * plan writes a DayPlan in one transaction. box finds a meal's container for a day by building the
 * id name meal + "_items_container_" + day and resolving it with getIdentifier, so the lowercase
 * DAYS and MEALS entries must match the layout's id names. Each test seeds the stores before it
 * builds the activity, then checks the rows or the intents that taps start.
 */
package com.obdabex.recipes.Planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.database.FirebaseDatabase;
import com.obdabex.recipes.R;
import com.obdabex.recipes.RecipeDetailsActivity;
import com.obdabex.recipes.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.realm.Realm;
import io.realm.RealmList;

/** Job 11: the week planner (PlannerActivity) over the store. */
@RunWith(RobolectricTestRunner.class)
public class PlannerTest {
    /**
     * These are lowercase because they form part of view id names; the stored DayPlan uses the
     * capitalised day, as in "Monday".
     */
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    static final String[] MEALS = {"breakfast", "lunch", "dinner"};

    @Before
    public void setUp() {
        TestSupport.resetStores();
    }

    /**
     * With no arguments this gives a Meal with an empty item list; the planner shows such a meal
     * as one placeholder row.
     */
    static Meal meal(MealItem... items) {
        RealmList<MealItem> list = new RealmList<>();
        for (MealItem item : items) list.add(item);
        return new Meal("", list);
    }

    static void plan(DayPlan p) {
        // Each write runs in its own transaction on the default Realm and is done before the
        // activity is built and reads it.
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(p));
    }

    static LinearLayout box(PlannerActivity a, String meal, String day) {
        // getIdentifier gives 0 for a name with no matching id, so a misspelt meal or day finds no
        // view and the next call on it fails.
        return a.findViewById(a.getResources().getIdentifier(meal + "_items_container_" + day, "id", a.getPackageName()));
    }

    static View row(PlannerActivity a, String meal, String day, int i) {
        return box(a, meal, day).getChildAt(i);
    }

    static String text(View row) {
        return ((EditText) row.findViewById(R.id.edit_item)).getText().toString();
    }

    @Test
    public void showsTheWeekAndATapOpensTheRecipe() {
        // Puts recipe 12 in the database so a tap on its row has something to look up; the idle
        // lets the write settle before the planner opens.
        FirebaseDatabase.getInstance().getReference("Recipes/12")
                .setValue(TestSupport.recipe("Lentil soup", "3,7", 2, "Indian", 9, 2));
        TestSupport.idle();
        // Lunch holds key 12, which the database has, and key 99, which it does not.
        plan(new DayPlan("Monday", null, null, meal(new MealItem("12", "img", "Lentil soup"), new MealItem("99", "img", "Gone")), null));
        PlannerActivity a = Robolectric.buildActivity(PlannerActivity.class).setup().get();

        // A key with no recipe in the DB opens nothing.
        row(a, "lunch", "monday", 1).findViewById(R.id.open_recipe_details).performClick();
        TestSupport.idle();
        assertNull(shadowOf(a).getNextStartedActivity());

        View soup = row(a, "lunch", "monday", 0);
        assertEquals("Lentil soup", text(soup));
        soup.findViewById(R.id.open_recipe_details).performClick();
        TestSupport.idle();

        // The details intent carries every field as a string: the key in "p", "-1" in "cp", the
        // rating sum 9 and count 2 as "9" and "2", and a missing video as the text "null".
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(RecipeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("12", details.getStringExtra("p"));
        assertEquals("-1", details.getStringExtra("cp"));
        assertEquals("Lentil soup", details.getStringExtra("title"));
        assertEquals("https://img.example/Lentil-soup.jpg", details.getStringExtra("image_url"));
        assertEquals("<b>Ingredients</b> of Lentil soup", details.getStringExtra("ingredients"));
        assertEquals("Cook Lentil soup", details.getStringExtra("direction"));
        assertEquals("null", details.getStringExtra("video_url"));
        assertEquals("9", details.getStringExtra("rating"));
        assertEquals("2", details.getStringExtra("num_rating"));
        assertEquals("3,7", details.getStringExtra("catP"));
        assertEquals("Indian", details.getStringExtra("cuisineType"));
    }

    @Test
    public void everyEmptyMealGetsOnePlaceholderAndResumeDoesNotStackRows() {
        // Monday: breakfast missing, lunch two items, dinner an empty meal; every other day has no plan.
        plan(new DayPlan("Monday", null, null,
                meal(new MealItem("none", "none", "Toast"), new MealItem("none", "none", "Rice")), meal()));
        // Pausing and resuming runs resume a second time; each placeholder count of exactly 1
        // shows that the second resume does not add its rows to the first set.
        ActivityController<PlannerActivity> c = Robolectric.buildActivity(PlannerActivity.class).setup();
        c.pause().resume();
        PlannerActivity a = c.get();

        for (String day : DAYS) {
            for (String meal : MEALS) {
                // Monday lunch holds two real items, so it is left out of the loop and checked
                // after it.
                if (day.equals("monday") && meal.equals("lunch")) continue;
                assertEquals(day + " " + meal, 1, box(a, meal, day).getChildCount());
                View row = row(a, meal, day, 0);
                assertEquals("No items added", text(row));
                // A placeholder keeps the image's space (INVISIBLE) but drops the open control
                // from the layout (GONE).
                assertEquals(View.INVISIBLE, row.findViewById(R.id.imageView3).getVisibility());
                assertEquals(View.GONE, row.findViewById(R.id.open_recipe_details).getVisibility());
            }
        }
        assertEquals(2, box(a, "lunch", "monday").getChildCount());
        assertEquals("Toast", text(row(a, "lunch", "monday", 0)));
        assertEquals("Rice", text(row(a, "lunch", "monday", 1)));
        // A typed item (key "none") gets no open control: nothing to look up.
        assertEquals(View.GONE, row(a, "lunch", "monday", 0).findViewById(R.id.open_recipe_details).getVisibility());
    }

    @Test
    public void resetAllEmptiesTheWeekAndEditOpensTheDay() {
        plan(new DayPlan("Friday", null, meal(new MealItem("4", "img", "Pancakes")), null, null));
        PlannerActivity a = Robolectric.buildActivity(PlannerActivity.class).setup().get();
        assertEquals("Pancakes", text(row(a, "breakfast", "friday", 0)));

        // Reset removes every DayPlan from Realm, and the planner at once redraws each meal with
        // its placeholder.
        a.findViewById(R.id.all_reset_button).performClick();
        assertNull(Realm.getDefaultInstance().where(DayPlan.class).findFirst());
        assertEquals(1, box(a, "breakfast", "friday").getChildCount());
        assertEquals("No items added", text(row(a, "breakfast", "friday", 0)));

        // The edit button passes the day capitalised, as stored, under EditDailyMeal.DAY_OF_MEAL.
        a.findViewById(R.id.edit_day_button_wednesday).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditDailyMeal.class.getName(), edit.getComponent().getClassName());
        assertEquals("Wednesday", edit.getStringExtra(EditDailyMeal.DAY_OF_MEAL));
    }
}
