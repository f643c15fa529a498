/*
 * Launches MainActivity with the "ads" preference "n" and empty stores, then checks the shell
 * around the pages: page titles, two-way sync between bottom navigation and pager, the banner,
 * drawer entries, the admin lookup and search. BaseActivity.isAdmin is static, so it is cleared
 * before and after each test. launch idles so that DB reads started during setup finish before any
 * assertion. The search test follows the toolbar query to RecipesListActivity as "queryText" and
 * checks which titles that list shows.
 */
package com.obdabex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.obdabex.recipes.Planner.PlannerActivity;
import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.Settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 2 and 6: the main screen's pages, banner, drawer, admin lookup and search hand-off. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        TestSupport.resetStores();
        // Cleared so that each launch sets the flag from the DB and not from an earlier test.
        BaseActivity.isAdmin = null;
        // Unlike the pacing tests' "p", this value is in force here, and the first test still
        // expects a loaded banner under it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ads", "n").commit();
    }

    @After
    public void tearDown() {
        BaseActivity.isAdmin = null; // static: other tests' rows must not show the admin button
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        return main;
    }

    @Test
    public void pagesFollowBottomNavigationBothWaysBannerAndDrawer() {
        MainActivity main = launch();
        ViewPager pager = main.findViewById(R.id.viewpager);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertEquals(Arrays.asList("Home", "Recent", "Chefs"), Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2)));
        // A loaded AdView has child views; the pro test expects none.
        assertTrue("banner loaded", ((AdView) main.findViewById(R.id.adView)).getChildCount() > 0);

        int[] items = {R.id.navigation_recent, R.id.navigation_chefs, R.id.navigation_home};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            // Item i selects page (i + 1) % 3: recent goes to 1, chefs to 2 and home to 0.
            assertEquals((i + 1) % 3, pager.getCurrentItem());
        }
        for (int page : new int[]{2, 1, 0}) {
            pager.setCurrentItem(page);
            // The reverse direction: setting the page checks the menu item at the same index.
            assertTrue(navigation.getMenu().getItem(page).isChecked());
        }

        NavigationView drawer = main.findViewById(R.id.navigationView);
        // performIdentifierAction runs the drawer's selection handler without opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.nav_planner, 0);
        assertEquals(PlannerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void proUserGetsNoBanner() {
        // The pro flag is set before launch, so it is already in place when the activity builds
        // its banner.
        new PurchasePrefManager(RuntimeEnvironment.getApplication()).setIsProVersion(true);
        AdView banner = launch().findViewById(R.id.adView);
        // GONE with no children: the banner is hidden and was never loaded.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void isAdminOnlyForTheSignedInUsersAdminsNode() {
        // An admin entry under another user's id leaves the flag false.
        FirebaseDatabase.getInstance().getReference("Admins/someone-else").setValue(true);
        launch();
        assertFalse(BaseActivity.isAdmin);

        // "local-user" is the signed-in id in these tests, the same id CommentsTest finds comments
        // stored under.
        FirebaseDatabase.getInstance().getReference("Admins/local-user").setValue(true);
        // The second launch looks the flag up again and now finds the user's own node.
        launch();
        assertTrue(BaseActivity.isAdmin);
    }

    @Test
    public void searchOpensRecipeListWithMatchingTitles() {
        FirebaseDatabase.getInstance().getReference("Recipes").setValue(TestSupport.node(
                1, TestSupport.recipe("Chicken soup", "1", 1, "Thai", 8, 2),
                2, TestSupport.recipe("Apple pie", "2", 1, "French", 5, 1),
                3, TestSupport.recipe("Tomato SOUP", "1", 2, "Italian", 0, 0)));
        MainActivity main = launch(); // the Recent page fills the store from DB "Recipes"

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing true submits the query, which hands off to the recipe list.
        search.setQuery("Soup", true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipesListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Soup", intent.getStringExtra("queryText"));

        RecipesListActivity list = Robolectric.buildActivity(RecipesListActivity.class, intent).setup().get();
        TestSupport.idle();
        RecyclerView rows = list.findViewById(R.id.list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
        }
        // Both "SOUP" and "soup" match the query "Soup", while "Apple pie" is left out.
        assertEquals(Arrays.asList("Tomato SOUP", "Chicken soup"), titles);
    }
}
