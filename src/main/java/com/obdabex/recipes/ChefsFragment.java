/*
 * Lists the chefs under the database's "Chefs" node in a two-column paged grid and opens a chef's
 * recipe list when a card is tapped. onCreateView sets up the typeface, the preferences and, for
 * non-pro users, an interstitial ad; it then binds a paging adapter and adds listeners that show
 * or hide the empty-data image and refresh on changes. A tap stores the card's 1-based position in
 * static currentPosition, may show the ad based on an app-wide tap counter, and ends in
 * firebaseRetriveMethod, which reads that chef's entry and starts RecipesListActivity. The view
 * holder reaches the fragment's static fields, so onCreateView must run before any holder is used.
 */
package com.obdabex.recipes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.paging.DatabasePagingOptions;
import com.firebase.ui.database.paging.FirebaseRecyclerPagingAdapter;
import com.firebase.ui.database.paging.LoadingState;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.obdabex.recipes.Application.App;
import com.obdabex.recipes.Preferences.PurchasePrefManager;

public class ChefsFragment extends Fragment {

    /**
     * Read from the purchase preferences in onCreateView and passed to each view holder; true
     * skips all ad handling.
     */
    public boolean proVersion = false;
    PurchasePrefManager purchasePrefs;

    static Typeface typeface;
    RecyclerView mChefsList;
    ImageView noData;

    /**
     * Static so the view holder's static methods can load and show it; only set when the user is
     * not pro.
     */
    static InterstitialAd mInterstitialAd;
    static int AdCounter;
    static SharedPreferences preferences;

    ProgressBar listprogressBar;
    static Query query2;
    /**
     * 1-based key of the tapped chef, set on click and read later by firebaseRetriveMethod,
     * including after the ad is closed.
     */
    public static int currentPosition;

    Query query;
    /**
     * Refreshes the cards on changes under "Chefs"; removed when the view goes.
     */
    ChildEventListener chefsListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        purchasePrefs = new PurchasePrefManager(getActivity());
        proVersion = purchasePrefs.isProVersion();

        typeface = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/didact.otf");

        noData = view.findViewById(R.id.noData);
        listprogressBar = view.findViewById(R.id.listProgressBar);
        mChefsList = view.findViewById(R.id.list);
        // Stored in a static field because requestNewInterstitial reads the "ads" choice from it.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mChefsList.setHasFixedSize(true);
        mChefsList.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false));
        //set interstitial ad
        if (!proVersion) {
            mInterstitialAd = new InterstitialAd(getActivity());
            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_unit_id));
            // Needs preferences and mInterstitialAd set above, since requestNewInterstitial uses
            // both.
            ChefsViewHolder.requestNewInterstitial();

            //Set the AdListener.
            mInterstitialAd.setAdListener(new AdListener(){
                // Navigation waits until the ad is dismissed: the next ad is loaded and the tapped
                // chef is opened then.
                @Override
                public void onAdClosed() {
                    ChefsViewHolder.requestNewInterstitial();
                    ChefsViewHolder.firebaseRetriveMethod();
                }
            });

        }

        query = FirebaseDatabase.getInstance().getReference("Chefs");
        // Pages of 10 items, with the next page fetched when the user is within 2 items of the
        // end.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(2)
                .setPageSize(10)
                .build();

        // Tying the options to this fragment lets the adapter start and stop listening with the
        // fragment's lifecycle.
        DatabasePagingOptions<CategoriesModelClass> options = new DatabasePagingOptions.Builder<CategoriesModelClass>()
                .setLifecycleOwner(this)
                .setQuery(query, config, CategoriesModelClass.class)
                .build();

        FirebaseRecyclerPagingAdapter<CategoriesModelClass, ChefsViewHolder> firebaseRecyclerAdapter2 = new FirebaseRecyclerPagingAdapter<CategoriesModelClass, ChefsViewHolder>(options) {
            @NonNull
            @Override
            public ChefsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new ChefsViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.chef_item_layout, viewGroup, false), proVersion);
            }

            @Override
            public DataSnapshot getItem(int position) {
                return super.getItem(position);
            }

            @Override
            protected void onBindViewHolder(@NonNull ChefsViewHolder chefsViewHolder, int i, CategoriesModelClass categoriesModelClass) {
                // Each bound holder stays tied to its row and is not reused for other rows.
                chefsViewHolder.setIsRecyclable(false);
                chefsViewHolder.setImage(getContext(), categoriesModelClass.getImage());
                chefsViewHolder.setTitle(categoriesModelClass.getTitle());
            }

            @Override
            protected void onLoadingStateChanged(@NonNull LoadingState state) {
                // Both the first load and each further page show a short "Loading..." toast at the
                // bottom; other states do nothing.
                switch (state) {
                    case LOADING_INITIAL:
                    case LOADING_MORE:
                        Toast toast = Toast.makeText(getActivity(), "Loading...", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        toast.show();
                        break;

                    default:
                        break;
                }
            }

        };

        mChefsList.setAdapter(firebaseRecyclerAdapter2);
        firebaseRecyclerAdapter2.notifyDataSetChanged();
        // A single read decides whether the empty-data image is shown; an absent "Chefs" node
        // shows it.
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    noData.setVisibility(View.GONE);
                    firebaseRecyclerAdapter2.notifyDataSetChanged();
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        // Kept in a field so onDestroyView can remove it; moves are ignored.
        chefsListener = query.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                firebaseRecyclerAdapter2.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                firebaseRecyclerAdapter2.notifyDataSetChanged();
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                firebaseRecyclerAdapter2.notifyDataSetChanged();
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        query.removeEventListener(chefsListener);
    }


    public static class ChefsViewHolder extends RecyclerView.ViewHolder {

        boolean proVersion = false;
        /**
         * Static, so it holds the view of the most recently created holder; firebaseRetriveMethod
         * takes its context from it.
         */
        static View mView;

        CardView cardView1;

        public ChefsViewHolder(View itemView, boolean proVersion) {
            super(itemView);

            mView = itemView;
            this.proVersion = proVersion;

            cardView1 = mView.findViewById(R.id.item);
            cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adapter positions start at 0 and the chef keys are read as numbers from 1;
                    // tapping the third card reads "Chefs/3".
                    currentPosition = getAdapterPosition() + 1;
                    if (!proVersion) {
                        // Only non-pro users go through the connection and ad checks; offline taps
                        // show a toast and open nothing.
                        ConnectivityManager cm = (ConnectivityManager)
                                view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

                        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                        boolean isConnected = activeNetwork != null &&
                                activeNetwork.isConnectedOrConnecting();

                        if (isConnected) {
                            // If no ad is ready the chef opens at once, without touching the
                            // counter.
                            if (mInterstitialAd.isLoaded()) {
                                AdCounter = ((App) view.getContext().getApplicationContext()).getCounter();
                                // The shared counter rises by one per tap until it equals the
                                // "counter" string resource, e.g. with 3: taps at counts 1 and 2
                                // open the chef and raise it, at 3 the ad is shown and the counter
                                // resets to 1; that chef then opens from onAdClosed.
                                if (AdCounter == Integer.parseInt((view.getContext().getString(R.string.counter)))) {
                                    mInterstitialAd.show();
                                    ((App) view.getContext().getApplicationContext()).setCounter(1);
                                } else if (AdCounter < Integer.parseInt((view.getContext().getString(R.string.counter)))) {
                                    ((App) view.getContext().getApplicationContext()).setCounter(((App) view.getContext().getApplicationContext()).getCounter() + 1);
                                    firebaseRetriveMethod();
                                }
                            } else {
                                firebaseRetriveMethod();
                            }
                        } else {
                            Toast.makeText(view.getContext(), "" + view.getContext().getString(R.string.checkInternet), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        firebaseRetriveMethod();
                    }
                }
            });
        }

        public void setImage(Context ctx, String image) {
            // Looked up on each bind, since the holder keeps no reference to the image view.
            ImageView post_image = itemView.findViewById(R.id.image);
            Glide.with(ctx).asBitmap().load(image).into(post_image);
        }

        public void setTitle(String title) {
            TextView post_title = itemView.findViewById(R.id.titleText);
            post_title.setText(title);
            post_title.setTypeface(typeface);
        }

        /**
         * Reads the whole "Chefs" node once, ordered by key, and picks the entry at
         * currentPosition, so it must run after a tap has set that value.
         */
        public static void firebaseRetriveMethod() {
            query2 = FirebaseDatabase.getInstance().getReference("Chefs").orderByKey();
            query2.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // "i" and "t" under the chef's key become the image URL and name passed on; a
                    // missing value becomes the text "null" through String.valueOf.
                    String image = String.valueOf(dataSnapshot.child(currentPosition + "/i").getValue());
                    String chefName = String.valueOf(dataSnapshot.child(currentPosition + "/t").getValue());
                    //start activity RecipesListActivity to list chefs recipes
                    Intent intent = new Intent(mView.getContext(), RecipesListActivity.class);

                    // The activity is started from a view context, and the new-task flag allows
                    // this even when that context is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("image_url", image);
                    intent.putExtra("chef_name", chefName);
                    intent.putExtra("chef_id", currentPosition);
                    // "orderBy" set to "chef" together with "chef_id" tells the started list which
                    // chef's recipes to show.
                    intent.putExtra("orderBy", "chef");

                    mView.getContext().startActivity(intent);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }

        public static void requestNewInterstitial() {

            // "p" loads a standard ad request, "n" adds the non-personalized ads bundle from
            // MainActivity, and any other value, or none, loads no ad.
            if (preferences.getString("ads", "").equals("p")) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            } else if (preferences.getString("ads", "").equals("n")) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, MainActivity.getNonPersonalizedAdsBundle())
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        }
    }
}
