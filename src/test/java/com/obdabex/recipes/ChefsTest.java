/*
 * Seeds twelve chefs under DB keys 1 to 12, starts MainActivity on its Chefs page, finds the
 * ChefsFragment's list, then taps cards and inspects the intent the fragment starts. The tests
 * check that cards follow numeric key order and that the intent carries the tapped chef's id, name
 * and image. They also check that rebinding one card leaves the others unchanged. With ads on,
 * every counter-th tap shows the interstitial first and starts the list only after the ad closes.
 * The App's tap counter carries over between taps and drives that pacing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;
import com.obdabex.recipes.Application.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 5: the Chefs page lists DB "Chefs" (keys 1..n); a tap lists that chef's recipes, paced by ads. */
@RunWith(RobolectricTestRunner.class)
public class ChefsTest {

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.resetStores();
        for (int key = 1; key <= 12; key++) {
            // Twelve keys make "10", "11" and "12" exist, which string order would place between
            // "1" and "2".
            FirebaseDatabase.getInstance().getReference("Chefs/" + key).setValue(node("i", "chef" + key + ".jpg", "t", "Chef " + key));
        }
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The fragment is looked up among those the manager holds, because the ViewPager
            // creates it.
            if (f instanceof ChefsFragment) list = f.getView().findViewById(R.id.list);
        }
    }

    /** Taps the card at position and returns the chef name it shows. */
    private String tap(int position) {
        // Scrolling first makes the holder exist. findViewHolderForAdapterPosition returns null
        // for a position that isn't laid out.
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.item).performClick();
        return ((TextView) row.findViewById(R.id.titleText)).getText().toString();
    }

    @Test
    public void tapListsThatChefsRecipes() {
        start();
        assertEquals(12, list.getAdapter().getItemCount());
        // Keys in numeric order: position 9 is chef 10 (not "10" between "1" and "2").
        assertEquals("Chef 10", tap(9));
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipesListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("chef", intent.getStringExtra("orderBy"));
        // The chef id is the numeric DB key, passed as an int extra.
        assertEquals(10, intent.getIntExtra("chef_id", -1));
        assertEquals("Chef 10", intent.getStringExtra("chef_name"));
        assertEquals("chef10.jpg", intent.getStringExtra("image_url"));
    }

    @Test
    public void rebindingACardLeavesTheOtherCardsAsTheyAre() {
        start();
        List<String> cards = HomeTest.rebindFirstRow(list);
        // More than one card must be laid out, or the check could not show that the other cards
        // kept their text.
        assertTrue(cards.size() > 1);
        for (int i = 0; i < cards.size(); i++) assertEquals("Chef " + (i + 1), cards.get(i));
    }

    @Test
    public void everyCounterthTapShowsTheAdThenListsTheChef() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ads", "p").commit();
        App app = (App) RuntimeEnvironment.getApplication();
        // The pacing interval comes from the "counter" string resource, so the loop follows
        // whatever value it holds.
        int every = Integer.parseInt(app.getString(R.string.counter));
        start();
        // Each tap before the counter-th opens the list at once and raises the counter by one.
        // With every = 3, the counter goes 1 to 2, then 2 to 3, and the third tap shows the ad.
        for (int count = 1; count < every; count++) {
            tap(0);
            idle();
            assertEquals(count + 1, app.getCounter());
            assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("chef_id", -1));
        }
        tap(2);
        assertFalse(ChefsFragment.mInterstitialAd.isLoaded()); // shown
        // Showing the ad resets the counter to 1.
        assertEquals(1, app.getCounter());
        // No intent yet, because starting the list waits for the ad to close.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(); // the ad closes, then the chef's list opens
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("chef_id", -1));
    }
}
