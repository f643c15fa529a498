/*
 * Tests the Recent tab of MainActivity and the worker that adds recipes to the store. start()
 * builds MainActivity, finds the RecentFragment among its fragments and keeps the fragment and its
 * RecyclerView in fields that the helpers share. shown() reads each title by scrolling to its
 * adapter position so that a holder is bound there, and storedKeys reads Realm sorted by Key.
 * Tests seed Realm or the database, start the screen, then compare stored keys and shown titles;
 * the retry test instead runs the worker by hand, once for each attempt number.
 */
package com.obdabex.recipes;

import static com.obdabex.recipes.TestSupport.idle;
import static com.obdabex.recipes.TestSupport.recipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentManager;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.database.FirebaseDatabase;
import com.obdabex.recipes.Application.App;
import com.obdabex.recipes.Workers.RecipesListUpdateWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;
import io.realm.Sort;

/** Job 4: the Recent grid from the store (or DB "Recipes" when empty), its sort, the update worker. */
@RunWith(RobolectricTestRunner.class)
public class RecentTest {

    /**
     * Set by start(); list has to be found again whenever the fragment's view is rebuilt.
     */
    private RecentFragment recent;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.resetStores();
    }

    private static void putRecipe(int key, String title, int rateSum, int raters) {
        // Every recipe gets category "1", chef 1 and cuisine "it"; only the key, title, rating sum
        // and number of raters vary.
        FirebaseDatabase.getInstance().getReference("Recipes/" + key).setValue(recipe(title, "1", 1, "it", rateSum, raters));
    }

    private void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle lets database reads and fragment setup finish before the fragments are
        // searched.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentFragment) recent = (RecentFragment) f;
        }
        list = recent.getView().findViewById(R.id.list);
    }

    private List<String> shown() {
        idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and then idling lays out the row at i, so findViewHolderForAdapterPosition
            // returns a holder and not null.
            list.scrollToPosition(i);
            idle();
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.titleText)).getText().toString());
        }
        return titles;
    }

    private static List<Integer> storedKeys() {
        List<Integer> keys = new ArrayList<>();
        for (RecipesModelClass r : Realm.getDefaultInstance().where(RecipesModelClass.class).sort("Key", Sort.ASCENDING).findAll()) {
            keys.add(r.getKey());
        }
        return keys;
    }

    @Test
    public void emptyStoreFillsFromDbThenSortsByRating() {
        putRecipe(1, "Soup", 4, 2);     // 2.0
        putRecipe(2, "Stew", 9, 2);     // 4.5
        putRecipe(10, "Salad", 0, 0);   // unrated
        start();
        // The store was empty, so it was filled with all three database recipes, keys 1, 2 and 10.
        assertEquals(Arrays.asList(1, 2, 10), storedKeys());
        assertEquals(Arrays.asList("Salad", "Stew", "Soup"), shown()); // latest first

        recent.getView().findViewById(R.id.filterFab).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Picks the rating sort by calling the popup's listener directly with that menu item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_sort_by_rating));
        // Ordered by average rating: Stew 9 / 2 = 4.5, Soup 4 / 2 = 2.0, and the unrated Salad
        // last.
        assertEquals(Arrays.asList("Stew", "Soup", "Salad"), shown());

        // A later store change keeps the chosen order.
        Realm.getDefaultInstance().executeTransaction(realm ->
                realm.insertOrUpdate(new RecipesModelClass("i", "Pie", 3, 1, "1", 1, 11, "")));
        // Pie averages 3 / 1 = 3.0, so it goes between Stew and Soup.
        assertEquals(Arrays.asList("Stew", "Pie", "Soup", "Salad"), shown());
    }

    @Test
    public void workerStoresFromTheHighestLocalKeyUntilAKeyIsMissing() throws Exception {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Keys 3 and 5 are stored locally, and 5 is the highest, so fetching starts from key
            // 5.
            realm.insertOrUpdate(new RecipesModelClass("i", "Three", 0, 0, "1", 1, 3, ""));
            realm.insertOrUpdate(new RecipesModelClass("i", "Old five", 0, 0, "1", 1, 5, ""));
        });
        putRecipe(4, "Four", 1, 1);     // below the highest local key: not fetched
        putRecipe(5, "Five", 1, 1);
        putRecipe(6, "Six", 1, 1);
        putRecipe(7, "Seven", 1, 1);
        putRecipe(9, "Nine", 1, 1);     // after the gap at 8
        // The work needs a connected network; WorkManager counts only a validated one.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // WorkManager and its constraint trackers are one per process and outlive each test's App;
        // work-testing, which renews them, isn't served: renew them here on this App's own
        // configuration (an in-memory work database), so they see the network set above.
        Trackers.setInstance(null);
        App app = (App) RuntimeEnvironment.getApplication();
        Configuration config = app.getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        start();
        WorkManager workManager = WorkManager.getInstance(app);
        // Idles for up to 200 rounds until the unique work "RecipesFetchWorker" has finished; the
        // bound stops a stuck worker from hanging the test, and the assertion below reports its
        // final state. get(0) relies on start() having enqueued that work.
        for (int i = 0; i < 200 && !workManager.getWorkInfosForUniqueWork("RecipesFetchWorker").get().get(0).getState().isFinished(); i++) {
            idle();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosForUniqueWork("RecipesFetchWorker").get().get(0).getState());
        // Key 4 is below 5 and is not read; 5 is fetched again, 6 and 7 are added, and the missing
        // 8 ends the run, so 9 is never stored. The title "Five" in place of "Old five" shows that
        // key 5 was overwritten from the database.
        assertEquals(Arrays.asList(3, 5, 6, 7), storedKeys());
        assertEquals(Arrays.asList("Seven", "Six", "Five", "Three"), shown());
    }

    @Test
    public void aNewViewOfTheTabShowsTheStoredRecipes() {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.insertOrUpdate(new RecipesModelClass("i", "One", 0, 0, "1", 1, 1, ""));
            realm.insertOrUpdate(new RecipesModelClass("i", "Two", 0, 0, "1", 1, 2, ""));
        });
        start();
        FragmentManager fragments = recent.getParentFragmentManager();
        // Detaching and attaching again rebuilds the fragment's view, so list is found anew; the
        // new view must still list the stored recipes, highest key first.
        fragments.beginTransaction().detach(recent).commitNow();
        fragments.beginTransaction().attach(recent).commitNow();
        list = recent.getView().findViewById(R.id.list);
        assertEquals(Arrays.asList("Two", "One"), shown());
    }

    @Test
    public void aFailingUpdateIsRetriedTwiceThenGivenUp() throws Exception {
        // Recipes/3 holds the non-numeric rating "many", and the test expects every update attempt
        // on it to fail.
        FirebaseDatabase.getInstance().getReference("Recipes/3").setValue(TestSupport.node("t", "Bad", "i", "i", "r", "many"));
        for (int attempt = 0; attempt <= 2; attempt++) {
            // Each attempt gets its own WorkerParameters, with input "key" = "3" and
            // runAttemptCount set to attempt; Runnable::run as the executor runs the work on the
            // calling thread.
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), new Data.Builder().putString("key", "3").build(),
                    Collections.emptyList(), new WorkerParameters.RuntimeExtras(), attempt, Runnable::run, null, null, null, null);
            ListenableFuture<ListenableWorker.Result> result = new RecipesListUpdateWorker(RuntimeEnvironment.getApplication(), params).startWork();
            idle();
            // Attempts 0 and 1 ask for a retry; at attempt 2 the worker gives up, and its future
            // ends cancelled instead of with a result.
            if (attempt < 2) assertTrue(result.get() instanceof ListenableWorker.Result.Retry);
            else assertTrue(result.isCancelled());
        }
    }
}
