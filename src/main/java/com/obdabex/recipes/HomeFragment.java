/*
 * Shows a scrolling list of either categories or cuisines read from the Firebase Realtime Database
 * nodes "Categories" and "Cuisines", with children ordered by key and parsed from their "i" image
 * URL and "t" title. onCreateView starts with categories. The selector button opens a popup whose
 * choice runs stopLists, then builds a fresh adapter, a one-time emptiness check and a child
 * listener for the chosen node. Tapping a row stores its index in the static currentPosition, may
 * show an interstitial ad for non-pro users, and then reads the node once to turn that index into
 * a key passed to RecipesListActivity. Static fields carry the ad, the preferences, the typeface
 * and the position from the fragment into the static view holder classes, so the holders depend on
 * onCreateView having set them.
 */
package com.obdabex.recipes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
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
import com.obdabex.recipes.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {


    /**
     * View binding for the fragment layout; its list, noData view and selector button are read by
     * callbacks long after onCreateView returns, including the ad-close listener.
     */
    FragmentHomeBinding mBinding;
    /**
     * Static so the static view holders can apply it in setTitle; it is loaded from the asset font
     * in onCreateView before any adapter binds rows.
     */
    static Typeface typeface;
    /**
     * Created on the first button tap and reused afterwards, so openPopupDialog can use isShowing
     * to decide whether to dismiss or show it.
     */
    public ListPopupWindow listPopupWindow;
    /**
     * Read from PurchasePrefManager in onCreateView and handed to every view holder; when true, no
     * ad is created and row taps navigate directly.
     */
    public boolean proVersion = false;
    /**
     * Index of the last tapped row, shared by both holder types; the retrieval methods read it
     * later, after the database answers or after the ad closes, to pick the matching key.
     */
    public static int currentPosition;
    /**
     * query reads the Cuisines node and query2 the Categories node; stopLists removes each child
     * listener from the query it was added to.
     */
    Query query, query2;
    PurchasePrefManager purchasePrefs;
    /**
     * Static so the holder click handlers can check isLoaded and show it; it is only created for
     * non-pro users.
     */
    static InterstitialAd mInterstitialAd;
    /**
     * Copy of the app-wide tap counter, taken on a click when an ad is loaded.
     */
    static int AdCounter;
    /**
     * Default shared preferences, only assigned for non-pro users; requestNewInterstitial reads
     * the stored ad consent from it.
     */
    static SharedPreferences preferences;
    /**
     * Item count recorded each time either adapter's getItem runs.
     */
    static int allNods;

    /**
     * Adapter for the Categories list; it is replaced each time Category is picked in the popup,
     * after the previous one stops listening.
     */
    static FirebaseRecyclerAdapter<CategoriesModelClass, CategoriesViewHolder> firebaseRecyclerAdapterCategories;

    /**
     * Adapter for the Cuisines list; it stays null until Cuisine is first picked, which is why
     * stopLists checks it for null.
     */
    static FirebaseRecyclerAdapter<CuisineTypeModelClass, CuisinesViewHolder> firebaseRecyclerAdapterCuisineType;

    /**
     * The child listeners on query2 (categories) and query (cuisines), removed with their lists.
     */
    ChildEventListener categoriesListener, cuisinesListener;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching to the container; the returned root is attached by the
        // fragment framework.
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);


        purchasePrefs = new PurchasePrefManager(getActivity());

        // The pro flag is read only here, so a purchase made while this view exists takes effect
        // on the next onCreateView.
        proVersion = purchasePrefs.isProVersion();
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/didact.otf");



        // Do the tasks if user doesn't purchase a pro version
        if (!proVersion) {
            // Must be assigned before requestNewInterstitial, which reads it without a null check.
            preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // AdMob start loading of its advertisements
            mInterstitialAd = new InterstitialAd(getActivity());
            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_unit_id));
            // The first ad starts loading straight away so it can be ready when the user taps a
            // row.
            requestNewInterstitial();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Once the ad is dismissed, the next one is requested, and the navigation the
                    // tap held back runs now, using the stored currentPosition.
                    requestNewInterstitial();
                    String selection = mBinding.categoriesSelectorButton.getText().toString();
                    // The button text decides which node currentPosition indexes; the popup writes
                    // "Category" or "Cuisine", and the plural "Categories" is accepted too.
                    if (selection.equalsIgnoreCase("Categories") || selection.equalsIgnoreCase("Category")) CategoriesViewHolder.firebaseRetriveMethodCategories(getActivity());
                    else CuisinesViewHolder.firebaseRetriveMethod(getActivity());
                }
            });
        }


        // Tells RecyclerView that its own size does not change with adapter contents, so item
        // changes do not relayout the whole list view.
        mBinding.list.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.list.setLayoutManager(manager);


        mBinding.categoriesSelectorButton.setVisibility(View.VISIBLE);
        // The popup is built on the first tap and reused afterwards.
        mBinding.categoriesSelectorButton.setOnClickListener(v -> {
            if (listPopupWindow == null) listPopupWindow = new ListPopupWindow(getActivity());
            openPopupDialog((TextView) v);
        });

        // Ordering by key matters: firebaseRetriveMethodCategories rebuilds the key list in the
        // same order, so a row's adapter position equals the index of its key.
        query2 = FirebaseDatabase.getInstance().getReference("Categories").orderByKey();

        FirebaseRecyclerOptions<CategoriesModelClass> options =
                new FirebaseRecyclerOptions.Builder<CategoriesModelClass>()
                        .setQuery(query2, new SnapshotParser<CategoriesModelClass>() {
                            @NonNull
                            @Override
                            public CategoriesModelClass parseSnapshot(@NonNull DataSnapshot snapshot) {
                                // Each child needs both "i" and "t"; if one is absent, getValue
                                // returns null and toString throws while parsing.
                                return new CategoriesModelClass(snapshot.child("i").getValue().toString(),
                                        snapshot.child("t").getValue().toString());
                            }
                        })
                        .build();

        firebaseRecyclerAdapterCategories = new FirebaseRecyclerAdapter<CategoriesModelClass, CategoriesViewHolder>(options) {
            @Override
            public CategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.grid_item_layout, parent, false);

                // proVersion is passed to each holder so its click handler knows whether to skip
                // the network check and ads.
                return new CategoriesViewHolder(view, proVersion);
            }

            @Override
            public CategoriesModelClass getItem(int position) {
                // Refreshes the static count on every item read, then leaves the item lookup to
                // FirebaseUI.
                allNods = getItemCount();
                return super.getItem(position);
            }

            @Override
            protected void onBindViewHolder(CategoriesViewHolder holder, int position,
                                            CategoriesModelClass cmc) {
                // Marking holders non-recyclable keeps the RecyclerView from reusing a holder for
                // another row; image and title are set again on each bind.
                holder.setIsRecyclable(false);
                holder.setImage(getContext(), cmc.getImage());
                holder.setTitle(cmc.getTitle());
            }
        };

        // The adapter is attached before startListening, so data arriving from the query goes
        // straight into the visible list.
        mBinding.list.setAdapter(firebaseRecyclerAdapterCategories);
        firebaseRecyclerAdapterCategories.notifyDataSetChanged();
        firebaseRecyclerAdapterCategories.startListening();
        // A one-time read of the whole node decides the empty state: an absent or childless
        // Categories node shows noData, while any child hides it. Errors are ignored, leaving
        // noData as it was.
        query2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    mBinding.noData.setVisibility(View.GONE);
                    firebaseRecyclerAdapterCategories.notifyDataSetChanged();
                } else {
                    mBinding.noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // The returned listener is kept so stopLists can remove it; each add, change or removal
        // forces a full redraw, while moves and cancellations do nothing.
        categoriesListener = query2.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                firebaseRecyclerAdapterCategories.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
                firebaseRecyclerAdapterCategories.notifyDataSetChanged();
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                firebaseRecyclerAdapterCategories.notifyDataSetChanged();
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapters and removes the child listeners when the view goes, because they
        // refer to this binding and stay registered with the database until removed.
        stopLists();
    }

    /**
     * Stops the adapters and child listeners of the lists shown so far, before they are replaced
     * or when the view goes.
     */
    private void stopLists() {
        // The cuisine adapter and listener only exist once Cuisine has been picked, so each one is
        // null-checked; a non-null listener means its query was assigned with it.
        if (firebaseRecyclerAdapterCategories != null) firebaseRecyclerAdapterCategories.stopListening();
        if (firebaseRecyclerAdapterCuisineType != null) firebaseRecyclerAdapterCuisineType.stopListening();
        if (categoriesListener != null) query2.removeEventListener(categoriesListener);
        if (cuisinesListener != null) query.removeEventListener(cuisinesListener);
    }


    // Load an interstitial according to the stored ad consent
    public static void requestNewInterstitial() {
        AdRequest adRequest;
        // Loads an ad only when the stored "ads" value is "p" (plain request) or "n" (request with
        // the non-personalized extras bundle). Any other value, including none stored, loads
        // nothing, so isLoaded stays false and taps navigate without an ad.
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

    public void openPopupDialog(TextView anchor) {
        // Acts as a toggle: tapping the button while the popup is open only closes it.
        if (listPopupWindow.isShowing()) {
            listPopupWindow.dismiss();
        } else {
            try {
                // The order of these labels defines the positions tested below: position 0
                // rebuilds categories and any other position builds cuisines.
                String[] products = new String[]{"Category", "Cuisine"};
                // anchor :  Set the View to which the popup window should be anchored
                listPopupWindow.setAnchorView(anchor);
                // modal :  set whether this window should act like a modal dialog
                listPopupWindow.setModal(true);
                // horizontalOffset : what distance to offset the anchor horizontally measured in pixels
                listPopupWindow.setHorizontalOffset(-62);
                // soft input mode : resize the window for the soft keyboard
                listPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    listPopupWindow.setDropDownGravity(Gravity.TOP);
                }

                listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Width and horizontal offset are raw pixels, so their size on screen varies with
                // display density.
                listPopupWindow.setWidth(350);
                // ListAdapter : requires a ListAdapter which you can get by making an instance of
                // ArrayAdapter and giving it your ArrayList as input
                listPopupWindow.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.single_text_item, products));
                // OnitemClickListener :  set the item click listener
                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        // The button text is set first because onAdClosed later reads it to choose
                        // the node for navigation.
                        anchor.setText(products[position]);
                        // The old adapters and listeners are stopped before new ones are made, so
                        // a replaced list stops receiving data.
                        stopLists();



                        if (position == 0) {
                            // Rebuilds the categories list the same way onCreateView does,
                            // replacing the static adapter and the stored listener.
                            query2 = FirebaseDatabase.getInstance().getReference("Categories").orderByKey();
                            FirebaseRecyclerOptions<CategoriesModelClass> options =
                                    new FirebaseRecyclerOptions.Builder<CategoriesModelClass>()
                                            .setQuery(query2, new SnapshotParser<CategoriesModelClass>() {
                                                @NonNull
                                                @Override
                                                public CategoriesModelClass parseSnapshot(@NonNull DataSnapshot snapshot) {
                                                    return new CategoriesModelClass(snapshot.child("i").getValue().toString(),
                                                            snapshot.child("t").getValue().toString());
                                                }
                                            })
                                            .build();

                            firebaseRecyclerAdapterCategories = new FirebaseRecyclerAdapter<CategoriesModelClass, CategoriesViewHolder>(options) {
                                @Override
                                public CategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                    View view = LayoutInflater.from(parent.getContext())
                                            .inflate(R.layout.grid_item_layout, parent, false);

                                    return new CategoriesViewHolder(view, proVersion);
                                }

                                @Override
                                public CategoriesModelClass getItem(int position) {
                                    allNods = getItemCount();
                                    return super.getItem(position);
                                }

                                @Override
                                protected void onBindViewHolder(CategoriesViewHolder holder, int position,
                                                                CategoriesModelClass cmc) {
                                    holder.setIsRecyclable(false);
                                    holder.setImage(getContext(), cmc.getImage());
                                    holder.setTitle(cmc.getTitle());
                                }
                            };

                            // As in onCreateView, the adapter is attached before it starts
                            // listening.
                            mBinding.list.setAdapter(firebaseRecyclerAdapterCategories);
                            firebaseRecyclerAdapterCategories.notifyDataSetChanged();
                            firebaseRecyclerAdapterCategories.startListening();
                            // Same one-time emptiness check as at startup, now for the rebuilt
                            // categories query.
                            query2.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    if (dataSnapshot.exists()) {
                                        mBinding.noData.setVisibility(View.GONE);
                                        firebaseRecyclerAdapterCategories.notifyDataSetChanged();
                                    } else {
                                        mBinding.noData.setVisibility(View.VISIBLE);
                                    }
                                }
                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                }
                            });
                            // The new listener replaces the stored one, which stopLists has just
                            // removed.
                            categoriesListener = query2.addChildEventListener(new ChildEventListener() {
                                @Override
                                public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                                    firebaseRecyclerAdapterCategories.notifyDataSetChanged();
                                }

                                @Override
                                public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
                                    firebaseRecyclerAdapterCategories.notifyDataSetChanged();
                                }

                                @Override
                                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                                    firebaseRecyclerAdapterCategories.notifyDataSetChanged();
                                }

                                @Override
                                public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                        } else {
                            // Cuisines follow the same pattern on the other query field, with
                            // children parsed from the same "i" and "t" fields.
                            query = FirebaseDatabase.getInstance().getReference("Cuisines").orderByKey();
                            FirebaseRecyclerOptions<CuisineTypeModelClass> options =
                                    new FirebaseRecyclerOptions.Builder<CuisineTypeModelClass>()
                                            .setQuery(query, new SnapshotParser<CuisineTypeModelClass>() {
                                                @NonNull
                                                @Override
                                                public CuisineTypeModelClass parseSnapshot(@NonNull DataSnapshot snapshot) {
                                                    return new CuisineTypeModelClass(snapshot.child("i").getValue().toString(),
                                                            snapshot.child("t").getValue().toString());
                                                }
                                            })
                                            .build();

                            firebaseRecyclerAdapterCuisineType = new FirebaseRecyclerAdapter<CuisineTypeModelClass, CuisinesViewHolder>(options) {
                                @Override
                                public CuisinesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                    View view = LayoutInflater.from(parent.getContext())
                                            .inflate(R.layout.grid_item_layout, parent, false);

                                    return new CuisinesViewHolder(view, proVersion);
                                }

                                @Override
                                public CuisineTypeModelClass getItem(int position) {
                                    allNods = getItemCount();
                                    return super.getItem(position);
                                }

                                @Override
                                protected void onBindViewHolder(CuisinesViewHolder holder, int position,
                                                                CuisineTypeModelClass ctmc) {
                                    holder.setIsRecyclable(false);
                                    // Glide gets the activity here, where the categories adapter
                                    // passes getContext.
                                    holder.setImage(getActivity(), ctmc.getImage());
                                    holder.setTitle(ctmc.getTitle());
                                }
                            };

                            mBinding.list.setAdapter(firebaseRecyclerAdapterCuisineType);
                            firebaseRecyclerAdapterCuisineType.notifyDataSetChanged();
                            firebaseRecyclerAdapterCuisineType.startListening();
                            // One-time read that shows noData when the Cuisines node has no
                            // children.
                            query.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    if (dataSnapshot.exists()) {
                                        mBinding.noData.setVisibility(View.GONE);
                                        firebaseRecyclerAdapterCuisineType.notifyDataSetChanged();
                                    } else {
                                        mBinding.noData.setVisibility(View.VISIBLE);
                                    }
                                }
                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                }
                            });
                            // Kept in cuisinesListener so the next popup choice or onDestroyView
                            // can remove it.
                            cuisinesListener = query.addChildEventListener(new ChildEventListener() {
                                @Override
                                public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                                    firebaseRecyclerAdapterCuisineType.notifyDataSetChanged();
                                }

                                @Override
                                public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
                                    firebaseRecyclerAdapterCuisineType.notifyDataSetChanged();
                                }

                                @Override
                                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                                    firebaseRecyclerAdapterCuisineType.notifyDataSetChanged();
                                }

                                @Override
                                public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                        }

                        // Closes the popup window
                        listPopupWindow.dismiss();
                    }
                });
                // Shown only after anchor, adapter and click listener are all configured.
                listPopupWindow.show();
            } catch (Exception e) {
                // A failure while configuring or showing is printed and swallowed; the list
                // changes only in the item click handler.
                e.printStackTrace();
            }
        }
    }


    /**
     * Row holder for the categories list; its click handler decides between a toast, an ad or
     * immediate navigation.
     */
    public static class CategoriesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so it holds the view of the most recently built holder; the retrieval method
         * uses it only for a context to start the activity.
         */
        static View mView;
        CardView cardView;
        /**
         * Query for the one-time read made on each tap.
         */
        static Query query3;

        /**
         * Keys of the Categories node in key order, rebuilt on each read and shared by all
         * holders.
         */
        static List<String> categoriesCodes = new ArrayList<>();
        boolean proVersion = false;

        public CategoriesViewHolder(@NonNull View itemView, boolean proVersion) {
            super(itemView);
            mView = itemView;
            this.proVersion = proVersion;

            cardView = mView.findViewById(R.id.item);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored statically because the key lookup happens later, in a database
                    // callback or after the ad closes.
                    currentPosition = getAdapterPosition();

                    // Pro users skip the network check and the ad logic and navigate at once.
                    if (!proVersion) {
                        ConnectivityManager cm = (ConnectivityManager) v.getContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        // With no active network, or one that is not connecting, only a toast is
                        // shown and the tap goes no further.
                        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnectedOrConnecting()) {
                            // Network is not available
                            Toast.makeText(v.getContext(), v.getContext().getString(R.string.checkInternet), Toast.LENGTH_SHORT).show();
                        } else {
                            // Network is available
                            if (mInterstitialAd.isLoaded()) {
                                // The app-wide counter is compared with the integer in
                                // R.string.counter. With a limit of 3 and a counter of 1, a tap
                                // sets it to 2 and navigates. The next tap sets it to 3 and
                                // navigates. The one after finds 3, shows the ad and resets to 1,
                                // and navigation waits for onAdClosed.
                                AdCounter = ((App) v.getContext().getApplicationContext()).getCounter();
                                if (AdCounter == Integer.parseInt(v.getContext().getString(R.string.counter))) {
                                    mInterstitialAd.show();
                                    ((App) v.getContext().getApplicationContext()).setCounter(1);
                                } else if (AdCounter < Integer.parseInt(v.getContext().getString(R.string.counter))) { /* WE DON'T SHOW AN ADVERTISEMENT */
                                    ((App) v.getContext().getApplicationContext()).setCounter(((App) v.getContext().getApplicationContext()).getCounter() + 1);
                                    firebaseRetriveMethodCategories(itemView.getContext());
                                }
                            } else {
                                // When no ad is loaded, the counter is left alone and the tap
                                // navigates directly.
                                firebaseRetriveMethodCategories(itemView.getContext());
                            }
                        }
                    } else firebaseRetriveMethodCategories(itemView.getContext());
                }
            });
        }


        /**
         * Reads the whole Categories node once, lists its keys in order and takes the one at
         * currentPosition. For keys a, b, c and a tap at position 1, it opens RecipesListActivity
         * with "p" set to b and "title" set to b's "t" child. A missing title becomes the string
         * "null" through String.valueOf.
         */
        public static void firebaseRetriveMethodCategories(Context context) {

            query3 = FirebaseDatabase.getInstance().getReference("Categories").orderByKey();

            query3.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Cleared first because the list is static and would otherwise grow with every
                    // tap.
                    categoriesCodes.clear();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        categoriesCodes.add(snapshot.getKey());
                    }
                    String pValue = categoriesCodes.get(currentPosition);
                    String title = String.valueOf(dataSnapshot.child(pValue+"/t").getValue());
                    Log.d("testteest", pValue+"---"+title);
                    Intent intent = new Intent(context, RecipesListActivity.class);
                    intent.putExtra("p", pValue);
                    intent.putExtra("title", title);
                    // Started from the static view's context, while the intent was built with the
                    // context passed in.
                    mView.getContext().startActivity(intent);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });

        }

        /**
         * Glide loads the image URL as a bitmap into this row's image view.
         */
        public void setImage(Context ctx, String image) {
            ImageView call_image = itemView.findViewById(R.id.image);
            Glide.with(ctx).asBitmap().load(image).into(call_image);
        }

        /**
         * Sets the text and applies the static typeface loaded in onCreateView.
         */
        public void setTitle(String title) {
            TextView call_title = itemView.findViewById(R.id.titleText);
            call_title.setText(title);

            call_title.setTypeface(typeface);
        }
    }


    /**
     * Row holder for the cuisines list, with the same click logic as the categories holder but
     * navigating through firebaseRetriveMethod.
     */
    public static class CuisinesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so it holds the view of the most recently built cuisine holder.
         */
        static View mView2;
        CardView cardView;
        /**
         * Query for the one-time read of the Cuisines node made on each tap.
         */
        static Query query4;

        /**
         * Keys of the Cuisines node in key order, rebuilt on each read and shared by all cuisine
         * holders.
         */
        static List<String> cuisineCodes = new ArrayList<>();
        boolean proVersion = false;

        public CuisinesViewHolder(@NonNull View itemView, boolean proVersion) {
            super(itemView);
            mView2 = itemView;
            this.proVersion = proVersion;

            cardView = mView2.findViewById(R.id.item);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shared with the categories holder; whichever list was tapped last sets it.
                    currentPosition = getAdapterPosition();

                    if (!proVersion) {
                        ConnectivityManager cm = (ConnectivityManager) v.getContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        // Offline taps only show the toast.
                        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnectedOrConnecting()) {
                            // Network is not available
                            Toast.makeText(v.getContext(), v.getContext().getString(R.string.checkInternet), Toast.LENGTH_SHORT).show();
                        } else {
                            // Network is available
                            if (mInterstitialAd.isLoaded()) {
                                // Same counter rule as for categories: navigation happens now
                                // unless the counter equals the limit, in which case the ad shows
                                // and onAdClosed navigates.
                                AdCounter = ((App) v.getContext().getApplicationContext()).getCounter();
                                if (AdCounter == Integer.parseInt(v.getContext().getString(R.string.counter))) {
                                    mInterstitialAd.show();
                                    ((App) v.getContext().getApplicationContext()).setCounter(1);
                                } else if (AdCounter < Integer.parseInt(v.getContext().getString(R.string.counter))) { /* WE DON'T SHOW AN ADVERTISEMENT */
                                    ((App) v.getContext().getApplicationContext()).setCounter(((App) v.getContext().getApplicationContext()).getCounter() + 1);
                                    firebaseRetriveMethod(itemView.getContext());
                                }
                            } else {
                                firebaseRetriveMethod(itemView.getContext());
                            }
                        }
                    } else firebaseRetriveMethod(itemView.getContext());
                }
            });
        }


        /**
         * Same lookup as for categories but on the Cuisines node; the key goes into the
         * "cuisinePosition" extra, and the activity is started from the passed context.
         */
        public static void firebaseRetriveMethod(Context context) {

            query4 = FirebaseDatabase.getInstance().getReference("Cuisines").orderByKey();

            query4.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Cleared so the static list holds only this read's keys and the index matches
                    // the list order.
                    cuisineCodes.clear();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        cuisineCodes.add(snapshot.getKey());
                    }
                    String cuisinePosition = cuisineCodes.get(currentPosition);
                    String title = String.valueOf(dataSnapshot.child(cuisinePosition+"/t").getValue());
                    Log.d("testteest", cuisinePosition+"---"+title);
                    Intent intent = new Intent(context, RecipesListActivity.class);
                    intent.putExtra("cuisinePosition", cuisinePosition);
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });

        }

        /**
         * Loads the image URL as a bitmap through Glide into this row's image view.
         */
        public void setImage(Context ctx, String image) {
            ImageView call_image = itemView.findViewById(R.id.image);
            Glide.with(ctx).asBitmap().load(image).into(call_image);
        }

        /**
         * Sets the row title and applies the shared static typeface.
         */
        public void setTitle(String title) {
            TextView call_title = itemView.findViewById(R.id.titleText);
            call_title.setText(title);

            call_title.setTypeface(typeface);
        }
    }
}
