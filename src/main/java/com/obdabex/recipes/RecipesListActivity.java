/*
 * Lists a filtered subset of locally stored recipes in a two-column grid. The filter comes from
 * intent extras: a chef id, search text, a category, a cuisine title, or selection mode alone.
 * onCreate reads the extras into mostly static fields, sets up banner and interstitial ads for
 * non-pro users according to the "ads" preference, and calls getFromDB, whose first matching
 * filter feeds publishData. publishData creates the adapter once and afterwards refills the shared
 * recipes list, which the options menu re-sorts in place. In selection mode, adapter callbacks
 * collect picks and the Done button returns them as a JSON string.
 */
package com.obdabex.recipes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.obdabex.recipes.Interfaces.SelectRecipeCallback;
import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.Utils.FirebaseMethods;
import com.obdabex.recipes.adapters.RecipeAdapter;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipesListActivity extends AppCompatActivity {

    RecyclerView mRecipesList;
    RecipeAdapter mAdapter;
    ProgressBar listprogressBar;
    /**
     * These statics are shared by all instances; chef_id, orderBy, queryText and AdCounter are
     * also passed into RecipeAdapter.
     */
    static int allNods;
    static int chef_id;
    String title;
    static String queryText;
    static String orderBy;

    Realm realm;
    static Typeface typeface;
    static InterstitialAd mInterstitialAd;
    ImageView noData;
    static int AdCounter;
    String chef_name;
    /**
     * Set only when the intent carries extras, so a launch without extras keeps the previous
     * launch's values; a missing key is stored as null.
     */
    static String positionOfCategory;
    static String positionOfCuisine;
    static SharedPreferences preferences;

    static Query query2;
    Query query;

    public boolean proVersion = false;
    AdView mAdView;
    PurchasePrefManager purchasePrefs;

    FirebaseDatabase database;
    FirebaseAuth mAuth;
    DatabaseReference myRef;
    FirebaseMethods firebaseMethods;

    /**
     * Set from the "selection" extra; shows the Done button and is passed to the adapter together
     * with the pick callbacks.
     */
    boolean selection = false;
    TextView doneButton;
    /**
     * Filled and emptied by the adapter's select and unselect callbacks, then turned into JSON by
     * the Done button.
     */
    ArrayList<RecipesModelClass> selectedRecipes = new ArrayList<>();

    // Sort by latest/Rating.
    private String recentFilter = "entry";// "entry" for latest, "rating" for rating.
    /**
     * False until publishData has created mAdapter; afterwards publishData only refills recipes
     * and notifies the existing adapter.
     */
    private boolean flag = false;
    List<String> storesCodes = new ArrayList<>();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sort_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate behaves like Back.
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_sort_by_latest:
                try {
                    // Sorts the shared list in place; an empty list, as before the first publish,
                    // is left alone.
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

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        purchasePrefs = new PurchasePrefManager(this);
        this.proVersion = purchasePrefs.isProVersion();

        firebaseMethods = new FirebaseMethods(this);
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference();

        selectedRecipes.clear();

        doneButton = findViewById(R.id.done_selection_button);

        // setNavigationBarColor exists only from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            positionOfCategory = extras.getString("p");// Home Category CLick
            positionOfCuisine = extras.getString("cuisinePosition");// Cuisine Click
            title = extras.getString("title");
            orderBy = extras.getString("orderBy");
            chef_name = extras.getString("chef_name");
            chef_id = extras.getInt("chef_id");
            queryText = extras.getString("queryText");
            // getBoolean yields false when the extra is absent, so selection mode is off unless
            // requested.
            selection = extras.getBoolean("selection");

            Log.d("Recipes====>", "Data in Extras " + extras.toString());
        }

        if (selection) {
            doneButton.setVisibility(View.VISIBLE);
            // Each picked recipe becomes an object with keys Key, t, i, r, nr, c and cn; a recipe
            // whose put throws JSONException is left out of the array.
            doneButton.setOnClickListener(view -> {
                JSONArray array = new JSONArray();

                if(selectedRecipes.size() > 0) {

                    for (RecipesModelClass rmc : selectedRecipes) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("Key", rmc.getKey());
                            object.put("t", rmc.getTitle());
                            object.put("i", rmc.getImage());
                            object.put("r", rmc.getRate());
                            object.put("nr", rmc.getnumRate());
                            object.put("c", rmc.realmGet$c());
                            object.put("cn", rmc.realmGet$cn());

                            array.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Finishes only if at least one object was built. The launching intent is
                    // reused as the result, so its original extras come back along with the
                    // "recipes" JSON string.
                    if (array.length() > 0) {
                        Intent i = getIntent();
                        i.putExtra("recipes", array.toString());
                        setResult(RESULT_OK, i);
                        finish();
                    }
                }else{
                    // With nothing picked, the activity stays open and shows a hint.
                    Toast.makeText(this, "Please select recipe to add", Toast.LENGTH_SHORT).show();
                }
            });
        }

        realm = Realm.getDefaultInstance();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        mAdView = findViewById(R.id.adView);

        if (!proVersion) {

            // Initialized before the banner request. If "ads" is neither "p" nor "n", no banner is
            // loaded, but the view stays visible.
            MobileAds.initialize(this, getString(R.string.admob_app_id));

            if (preferences.getString("ads","").equals("p")) {
                showPersonalizedAds();
            } else if (preferences.getString("ads","").equals("n")) {
                showNonPersonalizedAds();
            }

        } else {
            // Pro users get the banner hidden instead of loaded.
            mAdView.setVisibility(View.GONE);
        }

        typeface = Typeface.createFromAsset(getAssets(), "fonts/didact.otf");

        noData = findViewById(R.id.noData);

        listprogressBar = findViewById(R.id.listProgressBar);
        mRecipesList = findViewById(R.id.list);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);


        mRecipesList.setHasFixedSize(false);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRecipesList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));

        if (!proVersion) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_unit_id));
            requestNewInterstitial();
        }

        // Only the title differs per mode; every branch calls getFromDB, which applies the same
        // precedence again to pick the filter.
        if (orderBy != null && orderBy.equals("chef")) {
            getFromDB();
            getSupportActionBar().setTitle(chef_name);
        } else if (queryText != null) {
            getSupportActionBar().setTitle(getString(R.string.searchResulte) + " " + queryText);
            getFromDB();
        } else {
            getFromDB();
        }
    }

    /**
     * Same "p"/"n" rule as for the banner, using this activity's own non-personalized bundle; any
     * other preference value loads no interstitial.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest;
        if (preferences.getString("ads", "").equals("p")) {
            adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        } else if (preferences.getString("ads", "").equals("n")) {
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    private void showPersonalizedAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void showNonPersonalizedAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * "npa" set to "1" is the AdMob network extra that asks for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }

    @Override
    protected void onResume() {
        try {
            // Redraws on return only outside search mode, and only once an adapter exists.
            if (queryText == null && mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    public static int currentPosition;
    static int itemIndex;
    static int pageSize = 20;

    ArrayList<RecipesModelClass> recipes = new ArrayList<>();

    /**
     * Picks one filter in a fixed order: chef, then search text, then category, then cuisine, then
     * plain selection. If none applies, nothing is published and no adapter is created. Each
     * branch reads Realm sorted by Key descending inside a synchronous transaction and calls
     * publishData from within it. Exceptions are printed and swallowed; the recipes field is
     * returned.
     */
    public ArrayList<RecipesModelClass> getFromDB() {
        final ArrayList<RecipesModelClass> allRecipes = new ArrayList<>();
        try {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    if (orderBy != null && orderBy.equals("chef")) {
                        // Keeps recipes whose cn field equals chef_id; getInt gives 0 when the
                        // extra was missing.
                        RealmResults<RecipesModelClass> recipesResult = realm.where(RecipesModelClass.class)
                                .equalTo("cn", chef_id)
                                .sort("Key", Sort.DESCENDING)
                                .findAll();

                        if (recipesResult.isValid()) {
                            allRecipes.addAll(recipesResult);
                            publishData(allRecipes);
                        }
                    } else if (queryText != null) {
                        RealmResults<RecipesModelClass> recipesResult = realm.where(RecipesModelClass.class)
                                .sort("Key", Sort.DESCENDING)
                                .findAll();

                        if (recipesResult.isValid()) {
                            for (RecipesModelClass rmc : recipesResult) {
                                // Case-insensitive substring match on the title; e.g. queryText
                                // "Soup" keeps "Tomato soup" and drops "Green salad".
                                if (rmc.getTitle().toLowerCase().contains(queryText.toLowerCase())) {
                                    allRecipes.add(rmc);
                                }
                            }

                            publishData(allRecipes);
                        }

                    } else if (positionOfCategory != null) {
                        // Substring match, so a recipe is kept when its c field contains
                        // positionOfCategory anywhere.
                        RealmResults<RecipesModelClass> recipesResult = realm.where(RecipesModelClass.class)
                                .contains("c", positionOfCategory)
                                .sort("Key", Sort.DESCENDING)
                                .findAll();

                        if (recipesResult.isValid()) {
                            allRecipes.addAll(recipesResult);
                            publishData(allRecipes);
                        }
                    } else if (positionOfCuisine != null) {
                        // Filters by the title extra; positionOfCuisine only selects this branch.
                        // E.g. title "Italian" keeps recipes whose cuisineType contains "Italian".
                        RealmResults<RecipesModelClass> recipesResult = realm.where(RecipesModelClass.class)
                                .contains("cuisineType", title)
                                .sort("Key", Sort.DESCENDING)
                                .findAll();

                        if (recipesResult.isValid()) {
                            allRecipes.addAll(recipesResult);
                            publishData(allRecipes);
                        }
                    }else if(selection){
                        // Selection mode with no other filter lists every recipe.
                        RealmResults<RecipesModelClass> recipesResult = realm.where(RecipesModelClass.class)
                                .sort("Key", Sort.DESCENDING)
                                .findAll();

                        if (recipesResult.isValid()) {
                            allRecipes.addAll(recipesResult);
                            publishData(allRecipes);
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return recipes;
    }

    /**
     * Replaces the contents of recipes with allRecipes. The first call builds RecipeAdapter over
     * that list, passing the selection flag and callbacks that update selectedRecipes. Later calls
     * only notify the adapter, which mAdapter must already hold.
     */
    public void publishData(ArrayList<RecipesModelClass> allRecipes){
        if (flag) {
            recipes.clear();
            recipes.addAll(allRecipes);
            mAdapter.notifyDataSetChanged();
        } else {
            flag = true;
            recipes.clear();
            recipes.addAll(allRecipes);

            Log.i("Size of request List", "======================>" + recipes.size());
            mAdapter = new RecipeAdapter(this, recipes, typeface, orderBy, queryText, chef_id, preferences, mInterstitialAd, AdCounter, selection, proVersion, new SelectRecipeCallback() {

                @Override
                public void selectRecipe(RecipesModelClass rmc) {
                    // Called by the adapter on each pick; unselectRecipe removes the first equal
                    // element, leaving the list unchanged if none matches.
                    selectedRecipes.add(rmc);
                }

                @Override
                public void unselectRecipe(RecipesModelClass rmc) {
                    selectedRecipes.remove(rmc);
                }
            });

            mRecipesList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }
}
