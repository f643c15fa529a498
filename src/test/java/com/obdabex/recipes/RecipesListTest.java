/*
 * Robolectric tests for RecipesListActivity: which intent extra picks the list, how the sort menu
 * and the up button act, and how selection mode returns its picks. Each test starts from emptied
 * stores and four Realm recipes with keys 1 to 4; no database nodes are written here. launch,
 * rows, drop and title are static so that RecipeRowTest can reuse them. The branch test builds one
 * intent that holds every selector and removes one extra per launch, which shows the order of
 * precedence: chef, search, category, cuisine, selection.
 */
package com.obdabex.recipes;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/** Job 7: RecipesListActivity's listings, sort menu, up, and selection mode. */
@RunWith(RobolectricTestRunner.class)
public class RecipesListTest {

    @Before
    public void setUp() {
        TestSupport.resetStores();
        Realm.getDefaultInstance().executeTransaction(r -> {
            // Arguments: image, title, rating sum, number of ratings, categories, chef, key,
            // cuisine. Chicken soup rates 14/4 = 3.5, Tomato Soup rates 6/3 = 2, and Apple pie has
            // no ratings.
            r.insertOrUpdate(new RecipesModelClass("i1", "Chicken soup", 14, 4, "3,7", 2, 1, "Italian"));
            r.insertOrUpdate(new RecipesModelClass("i2", "Beef stew", 5, 1, "13", 1, 2, "French"));
            r.insertOrUpdate(new RecipesModelClass("i3", "Tomato Soup", 6, 3, "7", 1, 3, "Italian, French"));
            r.insertOrUpdate(new RecipesModelClass("i4", "Apple pie", 0, 0, "1", 2, 4, "American"));
        });
    }

    static RecipesListActivity launch(Intent intent) {
        // setup takes the activity through create, start and resume; idling then lets posted query
        // results reach the adapter before rows are read.
        RecipesListActivity a = Robolectric.buildActivity(RecipesListActivity.class, intent).setup().get();
        TestSupport.idle();
        return a;
    }

    /** Titles of the rows shown, laid out on a tall list so every row is there. */
    static List<String> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.list);
        // RecyclerView only creates child views for rows that fit, so an exact 1000 by 20000
        // layout makes room for every seeded row.
        list.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<String> titles = new ArrayList<>();
        // Children come in display order, so the list can be compared directly with the expected
        // order.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
        }
        return titles;
    }

    static Intent drop(Intent in, String key) {
        // Changes and returns the same Intent, so successive drops add up: each launch in the
        // branch test has one selector fewer than the one before.
        in.removeExtra(key);
        return in;
    }

    static String title(RecipesListActivity a) {
        // String.valueOf turns a missing title into "null" instead of throwing.
        return String.valueOf(a.getSupportActionBar().getTitle());
    }

    @Test
    public void categoryListSortsAndGoesUp() {
        // Category "7" is found in "3,7" and "7", which selects Chicken soup and Tomato Soup.
        RecipesListActivity a = launch(new Intent().putExtra("p", "7").putExtra("title", "Soups"));
        assertEquals("Soups", title(a));
        // Before any sort, and again after sorting by latest, key 3 comes before key 1.
        assertEquals(asList("Tomato Soup", "Chicken soup"), rows(a));
        shadowOf(a).clickMenuItem(R.id.action_sort_by_rating); // 14/4 before 6/3
        assertEquals(asList("Chicken soup", "Tomato Soup"), rows(a));
        shadowOf(a).clickMenuItem(R.id.action_sort_by_latest);
        assertEquals(asList("Tomato Soup", "Chicken soup"), rows(a));
        shadowOf(a).clickMenuItem(android.R.id.home);
        // Up finishes the activity instead of starting another.
        assertTrue(a.isFinishing());
    }

    @Test
    public void branchPriorityAndStaticFilters() {
        // Every selector at once, and only the chef branch should act; chef 1 owns Beef stew and
        // Tomato Soup.
        Intent in = new Intent().putExtra("orderBy", "chef").putExtra("chef_id", 1).putExtra("chef_name", "Ann")
                .putExtra("queryText", "SOUP").putExtra("p", "3").putExtra("cuisinePosition", "0")
                .putExtra("title", "Italian").putExtra("selection", true);
        RecipesListActivity a = launch(in);
        // The chef branch titles the action bar with chef_name.
        assertEquals("Ann", title(a));
        assertEquals(asList("Tomato Soup", "Beef stew"), rows(a));
        a = launch(drop(in, "orderBy")); // search, case-insensitive
        assertEquals("Results for SOUP", title(a));
        // "SOUP" matches "Tomato Soup" and "Chicken soup" only because case is ignored.
        assertEquals(asList("Tomato Soup", "Chicken soup"), rows(a));
        a = launch(drop(in, "queryText")); // category "3" is a substring of "13" and "3,7"
        assertEquals(asList("Beef stew", "Chicken soup"), rows(a));
        a = launch(drop(in, "p")); // cuisine filters on "title"; the bundle cleared the old category
        assertEquals(asList("Tomato Soup", "Chicken soup"), rows(a));
        a = launch(drop(in, "cuisinePosition")); // selection lists all
        // Selection lists all four, in key order 4, 3, 2, 1.
        assertEquals(asList("Apple pie", "Tomato Soup", "Beef stew", "Chicken soup"), rows(a));
        // With a bundle still present but no selector left, nothing is listed; compare this with
        // the launch below that has no bundle.
        assertEquals(asList(), rows(launch(drop(in, "selection"))));
        // No bundle at all: the static filters of the last launch stay.
        launch(new Intent().putExtra("p", "7"));
        // The result of "p" 7, Tomato Soup then Chicken soup, as in the category test.
        assertEquals(asList("Tomato Soup", "Chicken soup"), rows(launch(new Intent())));
    }

    @Test
    public void selectionReturnsJsonThatEditDailyMealReads() {
        RecipesListActivity a = launch(new Intent().putExtra("selection", true));
        TextView done = a.findViewById(R.id.done_selection_button);
        done.performClick();
        // Nothing is selected: a toast appears and the activity stays open.
        assertEquals("Please select recipe to add", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // Lays out the rows so that their checkboxes exist to be clicked.
        rows(a);
        RecyclerView list = a.findViewById(R.id.list);
        // Display rows are 0 Apple pie, 1 Tomato Soup, 2 Beef stew, 3 Chicken soup; clicks on 0,
        // 1, 0, 3 leave Tomato Soup and Chicken soup checked.
        for (int row : new int[]{0, 1, 0, 3}) { // Apple pie checked then unchecked
            ((CheckBox) list.getChildAt(row).findViewById(R.id.select_recipe_item)).performClick();
        }
        done.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The "recipes" extra is a JSON array; the anonymous TypeToken keeps the generic list type
        // so Gson builds RecipesModelClass objects.
        List<RecipesModelClass> back = new Gson().fromJson(shadowOf(a).getResultIntent().getStringExtra("recipes"),
                new TypeToken<ArrayList<RecipesModelClass>>() {}.getType());
        assertEquals(2, back.size());
        // Key, title and image of both picks, with Tomato Soup first.
        assertEquals(asList(3, "Tomato Soup", "i3", 1, "Chicken soup", "i1"), asList(back.get(0).getKey(),
                back.get(0).getTitle(), back.get(0).getImage(), back.get(1).getKey(), back.get(1).getTitle(), back.get(1).getImage()));
    }
}
