/*
 * Opens RecipeDetailsActivity with the extras the recipe list sends and checks what it shows and
 * what it starts. setUp puts two categories and a chef in the Firebase database; open() writes
 * Recipes/5 and copies its fields into intent extras, adding the extra pairs last so a test can
 * override or null any of them. Started intents are read through started(), which idles first so
 * that database callbacks can run. Favourites are checked both in the favorites.db table and in
 * the default shared preferences, and the static opened controller lets a test drive an earlier
 * screen's lifecycle after it opens another.
 */
package com.obdabex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Job 9: the recipe details screen: tabs, rating, links, favourite, share, up / back. */
@RunWith(RobolectricTestRunner.class)
public class RecipeDetailsTest {

    /**
     * Two image URLs joined by a comma; the screen shows one dot per image, and a saved favourite
     * stores the whole string as its image.
     */
    static final String IMAGES = "https://img.example/a.jpg,https://img.example/b.jpg";
    /** The controller of the screen open() opened last. */
    static ActivityController<RecipeDetailsActivity> opened;

    @Before
    public void setUp() {
        TestSupport.resetStores();
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        // Categories 3 and 7 and chef 2 match the ids that open() gives the recipe, so their names
        // resolve to "Soups", "Quick" and the chef's name.
        db.getReference("Categories/3").setValue(TestSupport.node("t", "Soups", "i", "x"));
        db.getReference("Categories/7").setValue(TestSupport.node("t", "Quick", "i", "x"));
        db.getReference("Chefs/2").setValue(TestSupport.node("t", "Anna", "i", "https://img.example/anna.jpg"));
        TestSupport.idle();
    }

    /** Puts Recipes/5 in the DB and opens it with the extras adapters/RecipeAdapter sends. */
    static RecipeDetailsActivity open(String categories, String cuisine, String video, String... more) {
        // Chef 2, with a rating sum of 14 from 4 raters.
        Map<String, Object> r = TestSupport.recipe("Chicken soup", categories, 2, cuisine, 14, 4);
        r.put("i", IMAGES);
        r.put("v", video);
        FirebaseDatabase.getInstance().getReference("Recipes/5").setValue(r);
        // Pairs of extra name and recipe child key; cuisineType is the same in both.
        String[] extraAndChild = {"image_url", "i", "title", "t", "ingredients", "ing", "direction", "dir",
                "video_url", "v", "rating", "r", "num_rating", "nr", "cuisineType", "cuisineType", "catP", "c"};
        Intent i = new Intent().putExtra("p", "5").putExtra("cp", "-1");
        // String.valueOf turns a missing child into the text "null", so every extra set here is a
        // string.
        for (int k = 0; k < extraAndChild.length; k += 2) i.putExtra(extraAndChild[k], String.valueOf(r.get(extraAndChild[k + 1])));
        // A later putExtra replaces an earlier one with the same name, so more can override
        // "rating" or "p"; a null value leaves the extra null.
        for (int k = 0; k < more.length; k += 2) i.putExtra(more[k], more[k + 1]);
        // Overwritten on every call, so it always holds the screen opened last.
        opened = Robolectric.buildActivity(RecipeDetailsActivity.class, i).setup();
        TestSupport.idle();
        return opened.get();
    }

    static <T extends Fragment> T fragment(RecipeDetailsActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        // Throws instead of returning null, so a missing fragment fails with its class name.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent started(Activity a) {
        TestSupport.idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void showsTheRecipe() {
        RecipeDetailsActivity a = open("3,7", "Italian,Mexican", "null");
        assertEquals(2, ((TabLayout) a.findViewById(R.id.tabDots)).getTabCount()); // a dot per image
        TabLayout tabs = a.findViewById(R.id.tab2);
        int[] titles = {R.string.ingredients, R.string.Instructions, R.string.video};
        for (int k = 0; k < 3; k++) assertEquals(a.getString(titles[k]), tabs.getTabAt(k).getText().toString());
        assertEquals("Ingredients of Chicken soup",
                ((TextView) fragment(a, IngredientsFragment.class).requireView().findViewById(R.id.textView)).getText().toString());
        assertEquals("Cook Chicken soup",
                ((TextView) fragment(a, DirectionsFragment.class).requireView().findViewById(R.id.textView)).getText().toString());
        View video = fragment(a, VideoFragment.class).requireView();
        assertEquals(View.VISIBLE, video.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.youtube_layout).getVisibility());

        assertEquals(3.5f, RecipeDetailsActivity.ratingBar.getRating(), 0.01f); // 14 / 4
        assertEquals("(4)", text(a, R.id.ratingCounter));
        // The ids "3,7" resolve to names joined with ", "; the two cuisines are split on the comma
        // and joined the same way.
        assertEquals("Soups, Quick", text(a, R.id.category_text));
        assertEquals("Italian, Mexican", text(a, R.id.cuisine_text));
        assertEquals("Anna", text(a, R.id.chef_name));
    }

    @Test
    public void showsARatingWithoutItsCountAndNoRatingAtAll() {
        // With a rating of "4" and a count of "null", the bar shows 4 as given, without dividing
        // by a count.
        open("3", "Italian", "null", "rating", "4", "num_rating", "null");
        assertEquals(4f, RecipeDetailsActivity.ratingBar.getRating(), 0.01f);
        // A null rating shows 0, while the counter still reads "(4)" from the recipe's num_rating
        // extra.
        RecipeDetailsActivity a = open("3", "Italian", "null", "rating", null);
        assertEquals(0f, RecipeDetailsActivity.ratingBar.getRating(), 0.01f);
        assertEquals("(4)", text(a, R.id.ratingCounter));
    }

    /** Clicks each link span of a text view; returns the intents started, in order. */
    static Intent[] clickLinks(Activity a, int id) {
        TextView view = a.findViewById(id);
        // Each link span is clicked in the order getSpans returns them, and each click must start
        // the recipe list.
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class);
        Intent[] out = new Intent[spans.length];
        for (int k = 0; k < spans.length; k++) {
            spans[k].onClick(view);
            out[k] = started(a);
            assertEquals(RecipesListActivity.class.getName(), out[k].getComponent().getClassName());
        }
        return out;
    }

    static void assertExtras(Intent[] intents, String... keyValues) {
        // each is the number of strings per intent: 8 strings over 2 intents gives 4, so the pairs
        // at k = 0 and 2 are checked on intents[0] and those at 4 and 6 on intents[1]. Every
        // intent must have the same number of pairs.
        int each = keyValues.length / intents.length;
        for (int k = 0; k < keyValues.length; k += 2) {
            assertEquals(keyValues[k], keyValues[k + 1], intents[k / each].getStringExtra(keyValues[k]));
        }
    }

    @Test
    public void categoryCuisineAndChefLinksOpenTheirLists() {
        RecipeDetailsActivity a = open("3,7", "Italian,Mexican", "null");
        // A category link carries its id in "p" and its name in "title"; a cuisine link carries
        // "cuisinePosition" "-1" and its name.
        assertExtras(clickLinks(a, R.id.category_text), "p", "3", "title", "Soups", "p", "7", "title", "Quick");
        assertExtras(clickLinks(a, R.id.cuisine_text), "cuisinePosition", "-1", "title", "Italian",
                "cuisinePosition", "-1", "title", "Mexican");
        for (int id : new int[]{R.id.chef_image, R.id.chef_name}) {
            a.findViewById(id).performClick();
            Intent i = started(a);
            assertEquals(RecipesListActivity.class.getName(), i.getComponent().getClassName());
            assertEquals("chef", i.getStringExtra("orderBy"));
            // The chef id is read as an int extra and the chef name as a CharSequence.
            assertEquals(2, i.getIntExtra("chef_id", -1));
            assertEquals("Anna", i.getCharSequenceExtra("chef_name").toString());
        }

        a = open("3", "Italian", "null"); // one category, one cuisine: one link each
        assertExtras(clickLinks(a, R.id.category_text), "p", "3", "title", "Soups");
        assertExtras(clickLinks(a, R.id.cuisine_text), "cuisinePosition", "-1", "title", "Italian");
    }

    @Test
    public void videoTabAndShareCarryTheVideo() {
        RecipeDetailsActivity a = open("3", "Italian", "abc123");
        View video = fragment(a, VideoFragment.class).requireView();
        assertEquals(View.GONE, video.findViewById(R.id.noData).getVisibility());
        // Tapping the video area starts a VIEW intent on the watch address built from the video id
        // "abc123".
        video.findViewById(R.id.youtube_layout).performClick();
        Intent watch = started(a);
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=abc123", watch.getDataString());

        // Gives the image view a 4x4 bitmap so the share has an image to write out.
        a.imageView.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        a.findViewById(R.id.fab).performClick();
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Chicken soup\n\nIngredients of Chicken soup\n\nCook Chicken soup\n\nhttps://www.youtube.com/watch?v=abc123"
                + "\n\nBrowse more recipes on the app: https://share.example/app", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM); // readable by the receiving app
        // Drops everything after the last slash, so only the FileProvider authority and path are
        // compared and not the file name.
        assertEquals("content://com.obdabex.recipes.fileprovider/pictures/", image.toString().replaceAll("[^/]*$", ""));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    static int favourites(Activity a) {
        // Opened read-only and closed in finally, so the check leaves the file as it was.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(a.getDatabasePath("favorites.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM favorites WHERE title = ? AND image = ? AND recipe_key = ?",
                new String[]{"Chicken soup", IMAGES, "5"})) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    static MenuItem saved(Activity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.saved);
    }

    static int icon(Activity a) {
        // getCreatedFromResId gives the drawable resource the icon was loaded from.
        return shadowOf(saved(a).getIcon()).getCreatedFromResId();
    }

    @Test
    public void saveMenuTogglesTheFavourite() {
        RecipeDetailsActivity a = open("3", "Italian", "null");
        assertEquals(R.drawable.favorite_item, icon(a));
        // Calls onOptionsItemSelected directly with the toolbar's saved item.
        a.onOptionsItemSelected(saved(a));
        assertEquals(1, favourites(a));
        // The preference key is "favorite" + title and its value is the recipe key; removing the
        // favourite writes "" and does not delete the key.
        assertEquals("5", PreferenceManager.getDefaultSharedPreferences(a).getString("favoriteChicken soup", null));
        assertEquals(R.drawable.favorite_item_pressed_white, icon(a));
        TestSupport.idle();
        // The idle lets the snackbar show before its text is read.
        assertEquals(a.getString(R.string.addfavorite), text(a, R.id.snackbar_text));

        a = open("3", "Italian", "null"); // a new screen shows it saved
        assertEquals(R.drawable.favorite_item_pressed_white, icon(a));
        a.onOptionsItemSelected(saved(a));
        assertEquals(0, favourites(a));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(a).getString("favoriteChicken soup", null));
        assertEquals(R.drawable.favorite_item, icon(a));
        TestSupport.idle();
        assertEquals(a.getString(R.string.removefavorite), text(a, R.id.snackbar_text));
    }

    @Test
    public void savesItsOwnRecipeAfterAnotherWasOpenedFromIt() {
        RecipeDetailsActivity a = open("3", "Italian", "null");
        ActivityController<RecipeDetailsActivity> first = opened;
        // The first screen is paused and stopped as if another recipe had been opened from it; the
        // second screen, opened with "p" = "6", replaces opened, and then the first is restarted
        // and resumed.
        first.pause().stop();
        open("3", "Italian", "null", "p", "6");
        opened.pause().stop();
        first.restart().resume(); // back from the other recipe
        a.onOptionsItemSelected(saved(a));
        // The save must still record key "5", the first screen's own recipe, and not the "6" of
        // the screen opened after it.
        assertEquals("5", PreferenceManager.getDefaultSharedPreferences(a).getString("favoriteChicken soup", null));
    }

    @Test
    public void upAndBackGoToMainOnlyFromANotification() {
        RecipeDetailsActivity a = open("3", "Italian", "null");
        // Without the "notification" extra, up only finishes the screen and starts nothing.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
        assertNull(started(a));

        for (int way = 0; way < 2; way++) {
            // With "notification" = "yes", up (way 0) and back (way 1) must each start
            // MainActivity with exactly NEW_TASK | CLEAR_TASK as its flags.
            a = open("3", "Italian", "null", "notification", "yes");
            if (way == 0) shadowOf(a).clickMenuItem(android.R.id.home);
            else a.onBackPressed();
            Intent main = started(a);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        }
        assertTrue(a.isFinishing());
    }
}
