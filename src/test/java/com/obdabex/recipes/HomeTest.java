/*
 * Seeds three categories under keys 1, 2 and 10 and two cuisines under "it" and "mx", starts
 * MainActivity and finds its HomeFragment. Tests tap rows of the fragment's list and read the
 * intent it starts, and they switch the list between categories and cuisines through the selector
 * popup. They also count adapter notifications to see which DB listeners are still attached. The
 * App's tap counter and the fragment's static interstitial and static categories adapter are
 * shared state that outlives one activity.
 */
package com.obdabex.recipes;

import static com.obdabex.recipes.TestSupport.idle;
import static com.obdabex.recipes.TestSupport.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.obdabex.recipes.Application.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 3: the Home page's categories and cuisines, the key a tapped row opens, the ad pacing. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() {
        TestSupport.resetStores();
        FirebaseDatabase.getInstance().getReference("Categories").setValue(node(
                "1", node("i", "img1", "t", "One"), "2", node("i", "img2", "t", "Two"), "10", node("i", "img10", "t", "Ten")));
        FirebaseDatabase.getInstance().getReference("Cuisines").setValue(node(
                "it", node("i", "imgI", "t", "Italian"), "mx", node("i", "imgM", "t", "Mexican")));
    }

    private void start() {
        // The controller is kept so later steps can drive the lifecycle through pause, stop and
        // destroy.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
    }

    /** Taps the row at position and returns its shown title. */
    private String tap(int position) {
        RecyclerView list = home.getView().findViewById(R.id.list);
        list.scrollToPosition(position);
        idle();
        // Scrolling and idling first make the holder exist; for a row not laid out the lookup
        // returns null.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.item).performClick();
        return ((TextView) row.findViewById(R.id.titleText)).getText().toString();
    }

    /** Binds the first shown row's holder again, as RecyclerView does on a change; returns the shown titles. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rebindFirstRow(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binding the first visible holder again mimics a change notification. The caller then
        // reads every laid-out row to see that only row 0 was rebound, and to the same text.
        adapter.bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
        }
        return titles;
    }

    private Intent opened() {
        return shadowOf(main).getNextStartedActivity();
    }

    private void chooseCuisines() {
        home.getView().findViewById(R.id.categories_selector_button).performClick();
        // Popup item 1 picks cuisines; item 0, used further down, goes back to categories.
        home.listPopupWindow.performItemClick(1);
        idle();
    }

    @Test
    public void tapOpensTheCategoryOrCuisineShownInTheRow() {
        start();
        // Integer keys numerically: 1, 2, 10, so the row at position 1 is "2".
        assertEquals("Two", tap(1));
        idle();
        Intent intent = opened();
        assertEquals(RecipesListActivity.class.getName(), intent.getComponent().getClassName());
        // A category's key travels as the string extra "p", while a cuisine's key travels as
        // "cuisinePosition".
        assertEquals("2", intent.getStringExtra("p"));
        assertEquals("Two", intent.getStringExtra("title"));

        chooseCuisines();
        assertEquals("Cuisine", ((TextView) home.getView().findViewById(R.id.categories_selector_button)).getText().toString());
        assertEquals("Mexican", tap(1));
        idle();
        intent = opened();
        assertEquals("mx", intent.getStringExtra("cuisinePosition"));
        assertEquals("Mexican", intent.getStringExtra("title"));
        // A cuisine intent carries no "p", so the two kinds of intent stay apart.
        assertNull(intent.getStringExtra("p"));
    }

    @Test
    public void rowKeysFollowCategoriesAddedWhileShown() {
        start();
        tap(0);
        idle();
        assertEquals("1", opened().getStringExtra("p"));
        // Key 5 sorts between 2 and 10, so it lands at position 2 and pushes "Ten" down. The tap
        // then shows that the key comes from the current row and not from a list captured at
        // start.
        FirebaseDatabase.getInstance().getReference("Categories/5").setValue(node("i", "img5", "t", "Five"));
        idle();
        assertEquals("Five", tap(2));
        idle();
        assertEquals("5", opened().getStringExtra("p"));
    }

    @Test
    public void everyCounterthTapShowsTheAdThenOpensTheList() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ads", "p").commit();
        App app = (App) RuntimeEnvironment.getApplication();
        int every = Integer.parseInt(app.getString(R.string.counter));
        start();
        chooseCuisines();
        // The interstitial is loaded before the counted taps begin.
        assertTrue(HomeFragment.mInterstitialAd.isLoaded());
        for (int count = 1; count < every; count++) {
            tap(0);
            idle();
            assertEquals(count + 1, app.getCounter());
            // Position 0 among cuisines is "it".
            assertEquals("it", opened().getStringExtra("cuisinePosition"));
        }
        tap(1);
        assertFalse(HomeFragment.mInterstitialAd.isLoaded()); // shown
        // Showing the ad resets the counter to 1.
        assertEquals(1, app.getCounter());
        assertNull(opened());
        idle(); // the ad closes, then the list opens for the cuisine tapped
        assertEquals("mx", opened().getStringExtra("cuisinePosition"));
        // After the ad closes, a new one is loaded for the next cycle.
        assertTrue(HomeFragment.mInterstitialAd.isLoaded());
    }

    @Test
    public void rebindingARowLeavesTheOtherRowsAsTheyAre() {
        start();
        RecyclerView list = home.getView().findViewById(R.id.list);
        List<String> rows = rebindFirstRow(list);
        // Only laid-out rows are compared, so subList trims the expected titles to however many
        // rows the list shows.
        assertEquals(Arrays.asList("One", "Two", "Ten").subList(0, rows.size()), rows);
        assertTrue(rows.size() > 1);
        chooseCuisines();
        rows = rebindFirstRow(list);
        assertEquals(Arrays.asList("Italian", "Mexican"), rows);
    }

    /** How often the shown categories list hears of one category written to the DB. */
    private int notificationsOfOneWrite(String key) {
        int[] heard = new int[1];
        // Only full onChanged calls are counted; range notifications fall to the observer's empty
        // default methods.
        RecyclerView.AdapterDataObserver counter = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                heard[0]++;
            }
        };
        // The adapter is reached through the fragment's static field, so the count still works
        // after the activity is destroyed.
        RecyclerView.Adapter<?> shown = HomeFragment.firebaseRecyclerAdapterCategories;
        shown.registerAdapterDataObserver(counter);
        FirebaseDatabase.getInstance().getReference("Categories/" + key).setValue(node("i", "img", "t", key));
        idle();
        shown.unregisterAdapterDataObserver(counter);
        return heard[0];
    }

    @Test
    public void switchedAndLeftListsStopFollowingTheDb() {
        start();
        // Baseline: the notifications one write produces while just the current list listens.
        int once = notificationsOfOneWrite("20");
        // Two round trips from categories to cuisines and back replace the adapters twice. If the
        // replaced ones kept listening, the next count would be higher.
        for (int k = 0; k < 2; k++) {
            chooseCuisines();
            home.getView().findViewById(R.id.categories_selector_button).performClick();
            home.listPopupWindow.performItemClick(0);
            idle();
        }
        assertEquals(once, notificationsOfOneWrite("21")); // the replaced lists' listeners are gone

        controller.pause().stop();
        assertFalse(Thread.currentThread().isInterrupted());
        controller.destroy();
        assertEquals(once - 2, notificationsOfOneWrite("22")); // the list's own and its child listener
    }
}
