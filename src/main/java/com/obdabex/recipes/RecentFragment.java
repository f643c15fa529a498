/*
 * Shows every locally stored recipe in a two-column grid, ordered newest first or by rating.
 * onCreateView sets up interstitial ads for non-pro users and registers an asynchronous Realm
 * query whose change listener re-sorts by recentFilter and republishes. It then reads Realm
 * synchronously through getFromDB. An empty local table triggers a one-time Firebase read of the
 * Recipes node ordered by key; otherwise the newest key is saved in itemIndexLast, the list is
 * published and a background update job is queued with that key. onDestroy detaches the listener,
 * clears the list and cancels the queued job.
 */
package com.obdabex.recipes;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.obdabex.recipes.Interfaces.RecipesCallback;
import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.Utils.FirebaseMethods;
import com.obdabex.recipes.Workers.RecipesListUpdateWorker;
import com.obdabex.recipes.adapters.RecipeAdapter;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class RecentFragment extends Fragment {

    /**
     * Read from PurchasePrefManager in onCreateView; when true no interstitial is created here, so
     * the static mInterstitialAd keeps whatever value it already had.
     */
    public boolean proVersion = false;
    static int allNods;
    /**
     * These statics are shared by every instance and by other code in the package; publishData
     * hands their current values straight to RecipeAdapter.
     */
    static int chef_id;
    static String orderBy;
    public static int currentPosition;
    static String queryText = "";
    static int AdCounter;
    static String p;
    static String cp;

    static Query query2;
    /**
     * Static because the static requestNewInterstitial reads it; it must be assigned before that
     * method runs, or getString is called on null.
     */
    static SharedPreferences preferences;

    RecyclerView mRecipesList;
    RecipeAdapter mAdapter;
    ProgressBar listprogressBar;

    FirebaseDatabase database;

    FirebaseAuth mAuth;
    FirebaseMethods firebaseMethods;
    Realm realm;
    /**
     * Live async result of the whole recipes table, kept in a field so onDestroy can detach
     * realmChangeListener from it.
     */
    private RealmResults<RecipesModelClass> recipesTable = null;
    static Typeface typeface;
    PurchasePrefManager purchasePrefs;
    /**
     * Static and passed into each RecipeAdapter built by publishData.
     */
    static InterstitialAd mInterstitialAd;
    DatabaseReference myRef;
    Query query;
    ImageView noData;
    ProgressBar loadMoreIndicator;
    FloatingActionButton filterButton;
    /**
     * Highest recipe Key seen locally, or -1 until a non-empty local list has been loaded;
     * refreshData sends it to the background job as a string.
     */
    static int itemIndexLast = -1;

    /**
     * Runs once the async query from onCreateView delivers and again whenever the results change.
     * Empty or invalid results are ignored, so the grid keeps its previous contents. Any
     * recentFilter value other than the two known ones publishes nothing.
     */
    private RealmChangeListener<RealmResults<RecipesModelClass>> realmChangeListener = new RealmChangeListener<RealmResults<RecipesModelClass>>() {
        @Override
        public void onChange(RealmResults<RecipesModelClass> recipesModelClasses) {
            if (recipesModelClasses.isValid() && recipesModelClasses.size() > 0) {
                ArrayList<RecipesModelClass> recipesList = new ArrayList<>();
                // Copied into a plain ArrayList so Collections.sort can reorder it.
                recipesList.addAll(recipesModelClasses);

                if (recentFilter.equals("entry")) {
                    Collections.sort(recipesList, RecipesModelClass.BY_ID_DESCENDING);
                    publishData(recipesList);
                } else if (recentFilter.equals("rating")) {
                    Collections.sort(recipesList, RecipesModelClass.BY_RATING_DESCENDING);
                    publishData(recipesList);
                }

            }
        }
    };

    // Sort by latest/Rating.
    private String recentFilter = "entry";// "entry" for latest, "rating" for rating.
    /**
     * False until publishData has built an adapter for the current view; once true, publishData
     * only refills recipes and notifies the existing mAdapter.
     */
    private boolean flag = false;

    /**
     * Opens the sort menu anchored to the filter button. A choice stores the mode in recentFilter
     * so later Realm changes keep that order, and it sorts the shared recipes list in place.
     * Returning true marks the click as handled; other item ids return false.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        popup.getMenuInflater().inflate(R.menu.sort_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_sort_by_latest:
                        recentFilter = "entry";
                        try {
                            // With an empty list only the mode changes; the change listener
                            // applies it on the next publish.
                            if (!recipes.isEmpty()) {
                                Collections.sort(recipes, RecipesModelClass.BY_ID_DESCENDING);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;

                    case R.id.action_sort_by_rating:
                        recentFilter = "rating";
                        try {
                            if (!recipes.isEmpty()) {
                                Collections.sort(recipes, RecipesModelClass.BY_RATING_DESCENDING);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                }
                return false;
            }
        });

        popup.show();
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        purchasePrefs = new PurchasePrefManager(getActivity());
        this.proVersion = purchasePrefs.isProVersion();
        // Reloaded from assets on every view creation and handed to the adapter by publishData.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/didact.otf");

        noData = view.findViewById(R.id.noData);
        loadMoreIndicator = view.findViewById(R.id.progressBarLoadMore);
        firebaseMethods = new FirebaseMethods(getActivity());

        listprogressBar = view.findViewById(R.id.listProgressBar);
        mRecipesList = view.findViewById(R.id.list);
        // A new view (the fragment may outlive its old one) needs its own adapter.
        flag = false;
        // Must be assigned before requestNewInterstitial below, which reads this static field.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        if (!proVersion) {
            // Only non-pro users get an interstitial created and loaded here.
            mInterstitialAd = new InterstitialAd(getActivity());
            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_unit_id));
            requestNewInterstitial();
        }

        // The async query below and getFromDB both use this instance.
        realm = Realm.getDefaultInstance();

        // findAllAsync returns at once; realmChangeListener is invoked when the results load and
        // after later changes.
        recipesTable = realm.where(RecipesModelClass.class)
                .findAllAsync();
        recipesTable.addChangeListener(realmChangeListener);

        filterButton = view.findViewById(R.id.filterFab);
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup(view);
            }
        });

        mRecipesList.setHasFixedSize(false);
        // Two columns, scrolling vertically.
        mRecipesList.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));

        // Use local recipes when available, otherwise load them from Firebase.
        getFromDB(new RecipesCallback() {
            @Override
            public void publishRecipies(ArrayList<RecipesModelClass> recipilist) {
                // With null or empty local data, this falls back to a single Firebase read of the
                // Recipes node ordered by key. query must be assigned before
                // setupFirebaseForRecipes uses it.
                if (recipilist == null || recipilist.isEmpty()) {
                    query = FirebaseDatabase.getInstance().getReference("Recipes").orderByKey();
                    setupFirebaseForRecipes();
                    Log.w("Data Firebase called","=========line 233");
                } else {
                    // getFromDB sorts by Key descending, so element 0 holds the highest key; e.g.
                    // keys 12, 9, 3 give itemIndexLast 12, later sent to the worker as "12".
                    itemIndexLast = recipilist.get(0).getKey();
                    publishData(recipilist);
                    // Called after itemIndexLast is stored, so the queued job receives the current
                    // newest key.
                    refreshData();
                    Log.w("Data came from local DB","=========line 228");
                }

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // mAdapter is null until the first publish, so the redraw happens only once an adapter
        // exists.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Detaching the listener stops Realm changes from calling publishData after destruction;
        // cancelWorker then drops any job queued by refreshData.
        recipesTable.removeAllChangeListeners();
        recipes.clear();
        flag = false;
        cancelWorker();
        super.onDestroy();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Make sure that we are currently visible
        if (this.isVisible() && isVisibleToUser) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads the next interstitial according to the "ads" preference. "p" sends a plain request and
     * "n" adds the bundle from MainActivity.getNonPersonalizedAdsBundle. Any other value,
     * including a missing key read as the empty default, loads nothing. Needs both preferences and
     * mInterstitialAd already assigned.
     */
    public static void requestNewInterstitial() {
        AdRequest adRequest;
        if (preferences.getString("ads", "").equals("p")) {
            adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        } else if (preferences.getString("ads", "").equals("n")) {
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, MainActivity.getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Clears recipes, then reads the query exactly once; the snapshot goes to
     * firebaseMethods.retriveRecipeList, and nothing in this method publishes it itself.
     */
    private void setupFirebaseForRecipes() {

        recipes.clear();

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                firebaseMethods.retriveRecipeList(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * The one list handed to RecipeAdapter; publishData, the sort menu and setupFirebaseForRecipes
     * all change it in place rather than replacing it.
     */
    ArrayList<RecipesModelClass> recipes = new ArrayList<>();

    /**
     * Reads every recipe sorted by Key descending inside a synchronous Realm transaction and calls
     * callback.publishRecipies from within it. The callback's work (publishing, Firebase setup,
     * queuing refreshData) therefore finishes before executeTransaction returns. Invalid results
     * skip the callback. Exceptions are printed and swallowed. The return value is the recipes
     * field, not allRecipes.
     */
    public ArrayList<RecipesModelClass> getFromDB(final RecipesCallback callback) {
        final ArrayList<RecipesModelClass> allRecipes = new ArrayList<>();
        try {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<RecipesModelClass> recipesResult = realm.where(RecipesModelClass.class)
                            .sort("Key", Sort.DESCENDING)
                            .findAll();
                    if (recipesResult.isValid()) {
                        allRecipes.addAll(recipesResult);
                        callback.publishRecipies(allRecipes);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return recipes;
    }

    /**
     * Replaces the contents of recipes with allRecipes. The first call per view builds
     * RecipeAdapter over recipes and attaches it to the grid; later calls only notify that
     * adapter. This is why flag must be reset whenever the view is recreated.
     */
    public void publishData(ArrayList<RecipesModelClass> allRecipes) {
        if (flag) {
            recipes.clear();
            recipes.addAll(allRecipes);
            mAdapter.notifyDataSetChanged();
        } else {
            flag = true;
            recipes.clear();
            recipes.addAll(allRecipes);

            Log.i("Size of request List", "======================>" + recipes.size());
            mAdapter = new RecipeAdapter(getActivity(), recipes, typeface, orderBy, queryText, chef_id, preferences, mInterstitialAd, AdCounter, false, proVersion, null);
            mRecipesList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancels by the tag refreshData attaches, which also covers the unique RecipesFetchWorker
     * job; any exception is printed and ignored.
     */
    public void cancelWorker() {
        try {
            WorkManager.getInstance(getActivity()).cancelAllWorkByTag("LatestRecipesWorker");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues one RecipesListUpdateWorker run with no delay, gated on a connected network, and
     * passes itemIndexLast as its "key" input. Under the unique name with REPLACE, a newer call
     * cancels a still-pending earlier request, so the two never both run.
     */
    public void refreshData() {
        try {
            Data inputData = new Data.Builder()
                    .putString("key", String.valueOf(RecentFragment.itemIndexLast))
                    .build();

            OneTimeWorkRequest request =
                    new OneTimeWorkRequest.Builder(RecipesListUpdateWorker.class)
                            .addTag("LatestRecipesWorker")
                            .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                            .setInitialDelay(0, TimeUnit.MILLISECONDS)
                            .setInputData(inputData)
                            .build();

            WorkManager
                    .getInstance(getActivity())
                    .beginUniqueWork("RecipesFetchWorker", ExistingWorkPolicy.REPLACE, request)
                    .enqueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
