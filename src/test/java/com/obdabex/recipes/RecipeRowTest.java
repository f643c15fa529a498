/*
 * Robolectric tests for a single row of the recipe list: tapping it, the pacing of interstitial
 * ads, the favourite button and the admin edit button. Each test starts from emptied stores that
 * hold one recipe, key 5, both as a Realm row and as the database node Recipes/5. It then launches
 * RecipesListActivity through RecipesListTest.launch and acts on the first laid-out child. Several
 * checks loop over the three listing intents, and each of them matches that one recipe: category
 * "3" is in "3,7", "chick" is in the title and chef 2 is its chef. Some state outlives a single
 * launch: the static BaseActivity.isAdmin flag, the App tap counter, the default preferences and
 * the favorites.db file.
 */
package com.obdabex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.obdabex.recipes.Application.App;
import com.obdabex.recipes.TheRecipeEditorAdmin.EditRecipesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** Job 8: a row of adapters/RecipeAdapter: tap to details, ad pacing, favourite toggle, admin edit. */
@RunWith(RobolectricTestRunner.class)
public class RecipeRowTest {

    /**
     * TestSupport.recipe derives this URL from "Chicken soup" by turning the space into a hyphen,
     * so the Realm row, the database node and the favourites row all carry the same image.
     */
    static final String IMAGE = "https://img.example/Chicken-soup.jpg";
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * The test app's default preferences; the tests write "ads" here and read the "favorite" plus
     * title key.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    // The three listings, each with its own retrieve and favourite branch.
    final Intent[] listings = {new Intent().putExtra("p", "3"), new Intent().putExtra("queryText", "chick"),
            new Intent().putExtra("orderBy", "chef").putExtra("chef_id", 2)};

    @Before
    public void setUp() {
        // Empties Realm and the database first, so recipes left by other test classes cannot show
        // up as extra rows.
        TestSupport.resetStores();
        // The constructor arguments are read back in RecipesListTest in this order: image, title,
        // rating sum 14, 4 ratings, categories "3,7", chef 2, key 5, cuisine.
        Realm.getDefaultInstance().executeTransaction(r ->
                r.insertOrUpdate(new RecipesModelClass(IMAGE, "Chicken soup", 14, 4, "3,7", 2, 5, "Italian")));
        // The ingredients and direction that the details intent carries exist only in this node,
        // not in the Realm row, so the tap test shows they are read from here.
        FirebaseDatabase.getInstance().getReference("Recipes/5")
                .setValue(TestSupport.recipe("Chicken soup", "3,7", 2, "Italian", 14, 4));
        // Lets the posted database work finish before any activity is launched.
        TestSupport.idle();
    }

    @After
    public void tearDown() {
        // isAdmin is static and lives for the whole test JVM, so clearing it keeps the admin test
        // from showing the edit button in later tests.
        BaseActivity.isAdmin = null;
    }

    /**
     * RecipesListTest.rows measures and lays out the list so its children exist; child 0 is the
     * only row because one recipe is seeded.
     */
    static View row(Activity a) {
        RecipesListTest.rows(a);
        return ((RecyclerView) a.findViewById(R.id.list)).getChildAt(0);
    }

    /**
     * Idles first because a tap's work is posted before an activity starts; returns null when
     * nothing started, and the intent it returns is taken off Robolectric's queue.
     */
    static Intent started(Activity a) {
        TestSupport.idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void tapOpensDetailsWithTheDbRecipe() {
        for (Intent listing : listings) {
            RecipesListActivity a = RecipesListTest.launch(listing);
            row(a).performClick();
            Intent i = started(a);
            assertEquals(RecipeDetailsActivity.class.getName(), i.getComponent().getClassName());
            // Key and value pairs. video_url is the string "null" because the node stores "null"
            // as text, and p is the key 5 as a string.
            String[] expected = {"image_url", IMAGE, "title", "Chicken soup", "ingredients", "<b>Ingredients</b> of Chicken soup",
                    "direction", "Cook Chicken soup", "video_url", "null", "rating", "14", "num_rating", "4",
                    "p", "5", "cp", "-1", "cuisineType", "Italian", "catP", "3,7"};
            // Steps by two and uses the extra's name as the assertion message, so a failure names
            // the key.
            for (int k = 0; k < expected.length; k += 2) assertEquals(expected[k], expected[k + 1], i.getStringExtra(expected[k]));
        }
        // Offline: a toast, nothing opens.
        RecipesListActivity a = RecipesListTest.launch(listings[0]);
        // With no active network, the row treats the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(a).performClick();
        assertNull(started(a));
        assertEquals(app.getString(R.string.checkInternet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialEveryCounterTaps() {
        // "p" is what the splash stores when ad consent is given (see StartTest), so ads are on.
        prefs.edit().putString("ads", "p").commit();
        RecipesListActivity a = RecipesListTest.launch(listings[0]);
        App application = (App) app;
        // Taps per interstitial, read from a string resource; the test expects the counter to
        // cycle from 1 up to this number. With 3, taps one and two open details and leave the
        // counter at 2 and then 3; tap three shows the ad and sets it back to 1; tap four makes it
        // 2.
        int every = Integer.parseInt(app.getString(R.string.counter));
        for (int tap = 1; tap < every; tap++) { // no ad: straight to details
            row(a).performClick();
            // Until its turn comes, the preloaded ad stays loaded.
            assertTrue(RecipesListActivity.mInterstitialAd.isLoaded());
            assertEquals(tap + 1, application.getCounter());
            assertEquals("5", started(a).getStringExtra("p"));
        }
        row(a).performClick(); // the ad shows; details open when it is closed
        assertFalse(RecipesListActivity.mInterstitialAd.isLoaded());
        assertEquals(1, application.getCounter());
        // Read directly, without idling, to show that nothing has started while the ad is up.
        assertNull(shadowOf(a).getNextStartedActivity());
        // started idles the looper first, and only then is the details intent there.
        assertEquals("5", started(a).getStringExtra("p"));
        assertTrue(RecipesListActivity.mInterstitialAd.isLoaded()); // the next one preloaded
        row(a).performClick();
        assertEquals(2, application.getCounter());
        assertEquals("5", started(a).getStringExtra("p"));
    }

    /**
     * Opens favorites.db read-only from the app's database path and counts the rows that match all
     * three columns; the arguments go in placeholder order: title, image, recipe key.
     */
    static int rowsIn(Context c, String... titleImageKey) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(c.getDatabasePath("favorites.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cur = db.rawQuery("SELECT COUNT(*) FROM favorites WHERE title = ? AND image = ? AND recipe_key = ?", titleImageKey)) {
            // COUNT(*) with no grouping always yields one row, so moveToFirst has a row to land
            // on.
            cur.moveToFirst();
            return cur.getInt(0);
        } finally {
            // The cursor closes through try-with-resources; the database closes here even when the
            // query throws.
            db.close();
        }
    }

    static int icon(View row) {
        // Robolectric records which drawable resource a Drawable was loaded from, so the button's
        // background can be compared with R.drawable ids.
        return shadowOf(row.findViewById(R.id.favorite).getBackground()).getCreatedFromResId();
    }

    static String snackbar(Activity a) {
        TestSupport.idle();
        // snackbar_text is the Material snackbar's own text view, which can be found once idling
        // has attached the snackbar.
        return ((TextView) a.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void favouriteAddedThenRemoved() {
        // Each listing adds the favourite and then removes it, so the next listing starts again
        // with no row and the plain icon.
        for (Intent listing : listings) {
            RecipesListActivity a = RecipesListTest.launch(listing);
            assertEquals(R.drawable.favorite_item, icon(row(a)));
            row(a).findViewById(R.id.favorite).performClick();
            assertEquals(1, rowsIn(a, "Chicken soup", IMAGE, "5"));
            assertEquals("5", prefs.getString("favoriteChicken soup", null));
            assertEquals(R.drawable.favorite_item_pressed, icon(row(a)));
            assertEquals(app.getString(R.string.addfavorite), snackbar(a));

            // A fresh activity shows that the pressed icon comes from stored state, not from the
            // earlier click.
            a = RecipesListTest.launch(listing); // a new row shows the stored flag
            assertEquals(R.drawable.favorite_item_pressed, icon(row(a)));
            row(a).findViewById(R.id.favorite).performClick();
            assertEquals(0, rowsIn(a, "Chicken soup", IMAGE, "5"));
            // Removal leaves the key holding an empty string instead of deleting it; a deleted key
            // would read as null here.
            assertEquals("", prefs.getString("favoriteChicken soup", null));
            assertEquals(R.drawable.favorite_item, icon(row(a)));
            assertEquals(app.getString(R.string.removefavorite), snackbar(a));
        }
    }

    @Test
    public void editButtonOnlyForAdmins() {
        // isAdmin is null after tearDown, and the button is hidden.
        View row = row(RecipesListTest.launch(listings[0]));
        assertEquals(View.GONE, row.findViewById(R.id.edit_button).getVisibility());

        // Set before launch so the new activity's rows are bound with it.
        BaseActivity.isAdmin = true;
        RecipesListActivity a = RecipesListTest.launch(listings[0]);
        View edit = row(a).findViewById(R.id.edit_button);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        Intent i = started(a);
        assertEquals(EditRecipesActivity.class.getName(), i.getComponent().getClassName());
        // The recipe key travels here as an int, unlike the string "p" extra of the details
        // intent; -1 would mean it is missing.
        assertEquals(5, i.getIntExtra("recipe", -1));
    }
}
