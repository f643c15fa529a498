/*
 * Shows recipe rows in a RecyclerView and turns taps into favorite toggles, selection callbacks or
 * a detail screen. The adapter stores its settings and hands them to RecipesViewHolder.bind, which
 * wires one row's listeners. Favorite state is kept in two places that each tap updates together:
 * a SharedPreferences string keyed by "favorite" plus the title, and a DBAdapter row. A row tap
 * may first show an interstitial paced by a counter on App, then reads Recipes/<key> once and
 * starts RecipeDetailsActivity with the fields as extras. orderBy and queryText choose which of
 * three read methods runs.
 */
package com.obdabex.recipes.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obdabex.recipes.Application.App;
import com.obdabex.recipes.BaseActivity;
import com.obdabex.recipes.MainActivity;
import com.obdabex.recipes.Interfaces.SelectRecipeCallback;
import com.obdabex.recipes.R;
import com.obdabex.recipes.RecipeDetailsActivity;
import com.obdabex.recipes.RecipesModelClass;
import com.obdabex.recipes.TheRecipeEditorAdmin.EditRecipesActivity;
import com.obdabex.recipes.databinding.RecipesListItemLayoutBinding;
import com.obdabex.recipes.favorite.DBAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list and display settings as given at construction; getItemCount follows modelList's
 * size, so changes to that list reach the screen only after a RecyclerView notify call.
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipesViewHolder> {

    /**
     * Stored by reference from the caller; adapter position i maps straight to modelList.get(i).
     */
    ArrayList<RecipesModelClass> modelList;
    SelectRecipeCallback recipeCallback;
    final Context context;
    /**
     * When equal to "chef", a row tap reads through firebaseRetriveChefs and the favorite toggle
     * takes its first branch; this test runs before the queryText test.
     */
    String orderBy;
    /**
     * A non-null value routes taps to firebaseRetriveSearch unless orderBy is "chef"; null
     * together with a non-chef orderBy routes to firebaseRetrive.
     */
    String queryText;
    int chef_id;
    /**
     * Static, so every adapter instance and every holder share one value; the constructor
     * overwrites it and each row tap replaces it with the counter read from App.
     */
    static int AdCounter;
    InterstitialAd mInterstitialAd;
    SharedPreferences preferences;
    Typeface typeface;
    /**
     * True shows each row's checkbox and reports its changes to recipeCallback.
     */
    Boolean selction = false;
    /**
     * True skips the connectivity check and the interstitial, so a row tap goes straight to a
     * database read.
     */
    boolean proVersion = false;


    public RecipeAdapter(Context context, ArrayList<RecipesModelClass> modelList
            , Typeface typeface, String orderBy, String queryText, int chef_id,
                         SharedPreferences preferences, InterstitialAd mInterstitialAd, int AdCounter, Boolean selction,boolean proVersion, SelectRecipeCallback recipeCallback) {
        this.context = context;
        this.modelList = modelList;
        this.typeface = typeface;
        this.orderBy = orderBy;
        this.queryText = queryText;
        this.chef_id = chef_id;
        this.preferences = preferences;
        this.mInterstitialAd = mInterstitialAd;
        // Assigns the static field through this, so the value passed by the most recently built
        // adapter holds for all instances.
        this.AdCounter = AdCounter;
        this.selction = selction;
        this.recipeCallback = recipeCallback;
        this.proVersion = proVersion;
    }

    @NonNull
    @Override
    public RecipesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        RecipesListItemLayoutBinding mBinding = RecipesListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext())
                , parent, false);
        return new RecipesViewHolder(mBinding, typeface, mInterstitialAd, proVersion);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecipesViewHolder holder, int i) {
        holder.bind(modelList.get(i), i, context, orderBy, queryText, chef_id, preferences, selction, recipeCallback);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * A static nested class reaches the adapter's static AdCounter directly but none of its
     * instance fields, which is why bind takes them as parameters.
     */
    public static class RecipesViewHolder extends RecyclerView.ViewHolder {
        public static int currentPosition;
        RecipesListItemLayoutBinding mBinding;
        Typeface typeface;
        InterstitialAd mInterstitialAd;
        static int allNods;
        /**
         * Cleared at the start of each favorite tap and each read method.
         */
        static List<String> recipesCodes = new ArrayList<>();
        /**
         * The preferences parameter of bind shadows this static field, so the listeners inside
         * bind use the parameter.
         */
        static SharedPreferences preferences;
        boolean proVersion = false;

        public RecipesViewHolder(RecipesListItemLayoutBinding mBinding
                , Typeface typeface, InterstitialAd mInterstitialAd
                , boolean proVersion) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            this.typeface = typeface;
            // Keeps this holder out of RecyclerView's recycle pool, so no other row is bound into
            // it and inherits the edit button, checkbox or pressed heart that bind turns on but
            // never turns off.
            setIsRecyclable(false);
            this.mInterstitialAd = mInterstitialAd;
            this.proVersion = proVersion;
        }

        /**
         * Fills the row from model and attaches the edit, selection, favorite and row-tap
         * listeners, each closing over this model; the edit and selection listeners are attached
         * only when their conditions hold.
         */
        public void bind(final RecipesModelClass model, final int position,
                         final Context context, String orderBy, String queryText
                , int chef_id, SharedPreferences preferences, Boolean selction, SelectRecipeCallback recipeCallback) {

            // isAdmin is a Boolean that may be null, so it is null-checked before unboxing; any
            // exception here is printed and the rest of bind still runs.
            try{
             if(BaseActivity.isAdmin!=null && BaseActivity.isAdmin){
                mBinding.editButton.setVisibility(View.VISIBLE);
                // Opens the editor with the recipe key as the "recipe" extra.
                mBinding.editButton.setOnClickListener(v-> mBinding.getRoot().getContext().startActivity(new Intent(mBinding.getRoot().getContext(), EditRecipesActivity.class).putExtra("recipe", model.getKey())));
             }
            }catch (Exception e){e.printStackTrace();}
            if(selction){
                mBinding.checkContainer.setVisibility(View.VISIBLE);
                // Reads the state from the box itself: checked calls selectRecipe, unchecked calls
                // unselectRecipe, both with this row's model.
                mBinding.selectRecipeItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(mBinding.selectRecipeItem.isChecked()){
                            recipeCallback.selectRecipe(model);
                        }else if(!mBinding.selectRecipeItem.isChecked()){
                            recipeCallback.unselectRecipe(model);
                        }
                    }
                });
            }
            // An empty stored string means not yet a favorite, so the tap adds a DBAdapter row and
            // stores the key; otherwise it deletes the row matched by image and stores an empty
            // string. The three branches do the same work and differ only in how and when they set
            // the background. Two recipes with the same title share one preference key and so
            // toggle together.
            mBinding.favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recipesCodes.clear();
                    // Same order of tests as the row tap: "chef" first, then a non-null queryText,
                    // then everything else.
                    if (orderBy != null && orderBy.equals("chef")) {
                        if (preferences.getString("favorite" + model.getTitle(), "").length() == 0) {
                            // The database is opened and closed around each single write.
                            DBAdapter database = new DBAdapter(itemView.getContext());
                            database.openDB();
                            database.add(model.getTitle(), model.getImage(), String.valueOf(model.getKey()));
                            database.closeDB();

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("favorite" + model.getTitle(), String.valueOf(model.getKey()));
                            editor.apply();
                            mBinding.favorite.setBackgroundResource(R.drawable.favorite_item_pressed);
                            Snackbar.make(mBinding.favorite, itemView.getContext().getString(R.string.addfavorite), Snackbar.LENGTH_LONG).show();

                        } else {

                            DBAdapter database = new DBAdapter(itemView.getContext());
                            database.openDB();
                            // Removal matches on the image string, not on key or title, so the row
                            // deleted is the one whose stored image equals this model's image.
                            database.deleteRowByUrl(model.getImage());
                            database.closeDB();


                            SharedPreferences.Editor editor = preferences.edit();
                            // Storing an empty string is enough to clear the flag, because every
                            // check reads the value with "" as default and tests its length.
                            editor.putString("favorite" + model.getTitle(), "");
                            editor.apply();
                            mBinding.favorite.setBackgroundResource(R.drawable.favorite_item);
                            Snackbar.make(mBinding.favorite, itemView.getContext().getString(R.string.removefavorite), Snackbar.LENGTH_LONG).show();

                        }
                    } else if (queryText != null) {
                        if (preferences.getString("favorite" + model.getTitle(), "").length() == 0) {
                            DBAdapter database = new DBAdapter(itemView.getContext());
                            database.openDB();
                            database.add(model.getTitle(), model.getImage(), String.valueOf(model.getKey()));
                            database.closeDB();

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("favorite" + model.getTitle(), String.valueOf(model.getKey()));
                            editor.apply();
                            mBinding.favorite.setBackground(ContextCompat.getDrawable(context,R.drawable.favorite_item_pressed));
                            Snackbar.make(mBinding.favorite, itemView.getContext().getString(R.string.addfavorite), Snackbar.LENGTH_LONG).show();

                        } else {

                            DBAdapter database = new DBAdapter(itemView.getContext());
                            database.openDB();
                            database.deleteRowByUrl(model.getImage());
                            database.closeDB();

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("favorite" + model.getTitle(), "");
                            editor.apply();
                            mBinding.favorite.setBackgroundResource(R.drawable.favorite_item);
                            Snackbar.make(mBinding.favorite, itemView.getContext().getString(R.string.removefavorite), Snackbar.LENGTH_LONG).show();

                        }
                    } else {
                        if (preferences.getString("favorite" + model.getTitle(), "").length() == 0) {
                            // In this branch the pressed background is set before the database
                            // write rather than after it; the end state is the same.
                            mBinding.favorite.setBackground(ContextCompat.getDrawable(context,R.drawable.favorite_item_pressed));
                            DBAdapter database = new DBAdapter(itemView.getContext());
                            database.openDB();
                            database.add(model.getTitle(), model.getImage(), String.valueOf(model.getKey()));
                            database.closeDB();

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("favorite" + model.getTitle(), String.valueOf(model.getKey()));
                            editor.apply();
                            Snackbar.make(mBinding.favorite, mBinding.getRoot().getContext().getString(R.string.addfavorite), Snackbar.LENGTH_LONG).show();
                        } else {
                            mBinding.favorite.setBackgroundResource(R.drawable.favorite_item);
                            DBAdapter database = new DBAdapter(itemView.getContext());
                            database.openDB();
                            database.deleteRowByUrl(model.getImage());
                            database.closeDB();

                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("favorite" + model.getTitle(), "");
                            editor.apply();
                            Snackbar.make(mBinding.favorite, itemView.getContext().getString(R.string.removefavorite), Snackbar.LENGTH_LONG).show();

                        }
                    }
                }
            });

            // Outside pro mode and when online, a loaded interstitial is shown when the App
            // counter equals the counter string resource, and the recipe then opens only after the
            // ad closes; below that limit the counter rises by one and the recipe opens at once.
            // Example with a limit of 3: taps at counters 1 and 2 open directly and raise it to 2
            // and 3, and the next tap shows the ad and resets it to 1. A counter above the limit
            // matches neither branch, so that tap opens nothing.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {


                    if (!proVersion) {

                        if (mInterstitialAd != null) {

                            if (mInterstitialAd.getAdListener() != null) {
                                // The ad object is shared by all holders, so this drops a listener
                                // left by an earlier tap, whose onAdClosed would otherwise open
                                // that earlier row's recipe.
                                mInterstitialAd.setAdListener(null);
                            }
                        }
                        // The row is disabled while the checks run and re-enabled at the end of
                        // this same handler, before any database read returns.
                        v.setEnabled(false);
                        ConnectivityManager connectivityManager = (ConnectivityManager) v.getContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        // No active network, or one that is not connected or connecting, shows the
                        // checkInternet toast and opens nothing.
                        if (connectivityManager.getActiveNetworkInfo() != null &&
                                connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                            // An ad that is null or not yet loaded skips the counter entirely and
                            // opens the recipe directly.
                            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                // Writes the adapter's static AdCounter from the counter kept on
                                // the App object.
                                AdCounter = ((App) v.getContext().getApplicationContext()).getCounter();
                                // The limit is a string resource parsed as an int; a value that
                                // doesn't parse throws NumberFormatException here.
                                if (AdCounter == Integer.parseInt(v.getContext().getString(R.string.counter))) {
                                    mInterstitialAd.show();
                                    // Its onAdClosed loads the next ad and then opens this row's
                                    // recipe, so in this branch navigation waits for the ad to be
                                    // dismissed.
                                    mInterstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            // Preload the next interstitial, non-personalized
                                            // when the user chose so ("ads" = "n").
                                            AdRequest.Builder nextAd = new AdRequest.Builder();
                                            if (preferences.getString("ads", "").equals("n")) {
                                                nextAd.addNetworkExtrasBundle(AdMobAdapter.class, MainActivity.getNonPersonalizedAdsBundle());
                                            }
                                            // An interstitial is shown once per load, so a new
                                            // request is made; until it finishes isLoaded() is
                                            // false and taps take the direct path.
                                            mInterstitialAd.loadAd(nextAd.build());

                                            if (orderBy != null && orderBy.equals("chef")) {
                                                firebaseRetriveChefs(chef_id, String.valueOf(model.getKey()));
                                            } else if (queryText != null) {
                                                firebaseRetriveSearch(queryText, String.valueOf(model.getKey()));

                                            } else {
                                                firebaseRetrive(model);
                                            }
                                        }
                                    });
                                    ((App) v.getContext().getApplicationContext()).setCounter(1);
                                } else if (AdCounter < Integer.parseInt(v.getContext().getString(R.string.counter))) {
                                    ((App) v.getContext().getApplicationContext())
                                            .setCounter(((App) v.getContext().getApplicationContext()).getCounter() + 1);

                                    if (orderBy != null && orderBy.equals("chef")) {
                                        firebaseRetriveChefs(chef_id, String.valueOf(model.getKey()));
                                    } else if (queryText != null) {
                                        firebaseRetriveSearch(queryText, String.valueOf(model.getKey()));

                                    } else {
                                        firebaseRetrive(model);
                                    }
                                }

                            } else {
                                if (orderBy != null && orderBy.equals("chef")) {
                                    firebaseRetriveChefs(chef_id, String.valueOf(model.getKey()));
                                } else if (queryText != null) {
                                    firebaseRetriveSearch(queryText, String.valueOf(model.getKey()));

                                } else {
                                    firebaseRetrive(model);
                                }
                            }

                        } else {
                            Toast.makeText(v.getContext(), v.getContext().getString(R.string.checkInternet) + "", Toast.LENGTH_SHORT).show();
                        }
                        v.setEnabled(true);
                    } else {
                        // Pro mode picks the read method with no connectivity or ad checks.
                        if (orderBy != null && orderBy.equals("chef")) {
                            firebaseRetriveChefs(chef_id, String.valueOf(model.getKey()));
                        } else if (queryText != null) {
                            firebaseRetriveSearch(queryText, String.valueOf(model.getKey()));

                        } else {
                            firebaseRetrive(model);
                        }
                    }
                }
            });
            // Only the first comma-separated entry is loaded: "a.jpg,b.jpg" shows a.jpg; a null
            // image leaves the ImageView as inflated.
            if (model.getImage() != null) {
                String[] list = model.getImage().split(",");
                setImage(context, list);
            }
            setTitle(model.getTitle());
            setRate(model.getRate(), model.getnumRate());
            // Only sets the pressed background; a non-favorite row keeps the layout's background,
            // which holds because holders are not recycled.
            if (preferences.getString("favorite" + model.getTitle(), "").length() > 0) {
                setFavorite();
            }


        }

        /**
         * Glide loads i[0] asynchronously into the image view, tied to the lifecycle of the
         * context passed in from the adapter.
         */
        public void setImage(Context context, String[] i) {
            Glide.with(context).load(i[0]).into(mBinding.image);
        }

        public void setTitle(String i) {
            mBinding.titleText.setText(i);
            mBinding.titleText.setTypeface(typeface);
        }

        public void setFavorite() {
            mBinding.favorite.setBackgroundResource(R.drawable.favorite_item_pressed);
        }

        /**
         * x divided by n gives the stars shown: x = 18 and n = 4 shows 4.5. A non-positive x
         * zeroes the bar and hides it.
         */
        public void setRate(float x, float n) {
            if (x > 0) {
                mBinding.rating.setRating(x / n);
                mBinding.rating.invalidate();
                mBinding.rating.setVisibility(View.VISIBLE);
            } else {
                mBinding.rating.setRating(0);
                mBinding.rating.invalidate();
                mBinding.rating.setVisibility(View.GONE);
            }
        }

        /**
         * Reads Recipes/<key> once and copies nine child values into the detail intent;
         * String.valueOf turns a missing child, whose getValue is null, into the text "null".
         */
        public void firebaseRetrive(RecipesModelClass model) {
            recipesCodes.clear();
            // Extra name under which the recipe key is sent; each of the three read methods also
            // sends "cp" as "-1".
            final String possitionRecipe = "p";
            FirebaseDatabase.getInstance().getReference()
                    .child("Recipes")
                    .child(String.valueOf(model.getKey()))
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {


                            String imageUrl = String.valueOf(dataSnapshot.child("i").getValue());
                            String title = String.valueOf(dataSnapshot.child("t").getValue());
                            String ingredients = String.valueOf(dataSnapshot.child("ing").getValue());
                            String directions = String.valueOf(dataSnapshot.child("dir").getValue());
                            String videoUrl = String.valueOf(dataSnapshot.child("v").getValue());
                            String rate = String.valueOf(dataSnapshot.child("r").getValue());
                            String num_rate = String.valueOf(dataSnapshot.child("nr").getValue());
                            String cType = String.valueOf(dataSnapshot.child("cuisineType").getValue());
                            String cat = String.valueOf(dataSnapshot.child("c").getValue());
                            Intent intent = new Intent(mBinding.getRoot().getContext(), RecipeDetailsActivity.class);
                            intent.putExtra("image_url", imageUrl);
                            intent.putExtra("title", title);
                            intent.putExtra("ingredients", ingredients);
                            intent.putExtra("direction", directions);
                            intent.putExtra("video_url", videoUrl);
                            intent.putExtra("rating", rate);
                            intent.putExtra("num_rating", num_rate);
                            intent.putExtra(possitionRecipe, String.valueOf(model.getKey()));
                            intent.putExtra("cp", "-1");
                            intent.putExtra("cuisineType", cType);
                            intent.putExtra("catP", cat);
                            // Starts the detail screen from the row view's context.
                            mBinding.getRoot().getContext().startActivity(intent);
                        }//onDataChange

                        // A cancelled or denied read does nothing, so the tap gives no feedback.
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
        }

        /**
         * Same read and intent as firebaseRetrive, with the recipe key given as a string instead
         * of taken from a model.
         */
        public void firebaseRetriveChefs(int chef_id, String RecipeID) {
            recipesCodes.clear();
            final String possitionRecipe = "p";
            FirebaseDatabase.getInstance().getReference()
                    .child("Recipes")
                    .child(RecipeID)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {


                            String imageUrl = String.valueOf(dataSnapshot.child("i").getValue());
                            String title = String.valueOf(dataSnapshot.child("t").getValue());
                            String ingredients = String.valueOf(dataSnapshot.child("ing").getValue());
                            String directions = String.valueOf(dataSnapshot.child("dir").getValue());
                            String videoUrl = String.valueOf(dataSnapshot.child("v").getValue());
                            String rate = String.valueOf(dataSnapshot.child("r").getValue());
                            String num_rate = String.valueOf(dataSnapshot.child("nr").getValue());
                            String cType = String.valueOf(dataSnapshot.child("cuisineType").getValue());
                            String cat = String.valueOf(dataSnapshot.child("c").getValue());
                            Intent intent = new Intent(mBinding.getRoot().getContext(), RecipeDetailsActivity.class);
                            intent.putExtra("image_url", imageUrl);
                            intent.putExtra("title", title);
                            intent.putExtra("ingredients", ingredients);
                            intent.putExtra("direction", directions);
                            intent.putExtra("video_url", videoUrl);
                            intent.putExtra("rating", rate);
                            intent.putExtra("num_rating", num_rate);
                            intent.putExtra(possitionRecipe, RecipeID);
                            intent.putExtra("cuisineType", cType);
                            intent.putExtra("cp", "-1");
                            intent.putExtra("catP", cat);
                            mBinding.getRoot().getContext().startActivity(intent);

                        }//onDataChange

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
        }

        /**
         * Same read and intent as firebaseRetriveChefs, reached when a search query is set and
         * orderBy is not "chef".
         */
        public void firebaseRetriveSearch(String searchText, String RecipeID) {
            recipesCodes.clear();
            final String possitionRecipe = "p";
            FirebaseDatabase.getInstance().getReference()
                    .child("Recipes")
                    .child(RecipeID)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {


                            String imageUrl = String.valueOf(dataSnapshot.child("i").getValue());
                            String title = String.valueOf(dataSnapshot.child("t").getValue());
                            String ingredients = String.valueOf(dataSnapshot.child("ing").getValue());
                            String directions = String.valueOf(dataSnapshot.child("dir").getValue());
                            String videoUrl = String.valueOf(dataSnapshot.child("v").getValue());
                            String rate = String.valueOf(dataSnapshot.child("r").getValue());
                            String num_rate = String.valueOf(dataSnapshot.child("nr").getValue());
                            String cType = String.valueOf(dataSnapshot.child("cuisineType").getValue());
                            String cat = String.valueOf(dataSnapshot.child("c").getValue());
                            Intent intent = new Intent(mBinding.getRoot().getContext(), RecipeDetailsActivity.class);
                            intent.putExtra("image_url", imageUrl);
                            intent.putExtra("title", title);
                            intent.putExtra("ingredients", ingredients);
                            intent.putExtra("direction", directions);
                            intent.putExtra("video_url", videoUrl);
                            intent.putExtra("rating", rate);
                            intent.putExtra("num_rating", num_rate);
                            intent.putExtra(possitionRecipe, RecipeID);
                            intent.putExtra("cp", "-1");
                            intent.putExtra("cuisineType", cType);
                            intent.putExtra("catP", cat);
                            mBinding.getRoot().getContext().startActivity(intent);

                        }//onDataChange

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });
        }

    }
}
