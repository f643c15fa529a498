/*
 * Shows one recipe whose data arrives as intent extras: a swipeable image gallery, three tabbed
 * fragments, a rating bar, clickable cuisine and category labels, and chef details looked up in
 * Firebase. onCreate copies the extras into fields, several of them static and so shared by every
 * instance of this class, then writes the rating numbers into the matching Realm record. It starts
 * Firebase reads for the category names and the chef, whose callbacks fill the views later. The
 * options menu toggles a favorite, stored both in a DBAdapter table and in a SharedPreferences
 * entry keyed by "favorite" plus the title. onRestart reloads the static values from this screen's
 * own intent.
 */
package com.obdabex.recipes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.favorite.DBAdapter;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecipeDetailsActivity extends AppCompatActivity{

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBarLayout;
    /**
     * Static, so one copy serves every open details screen; the last onCreate or onRestart to run
     * decides what shareText and other readers see.
     */
    public static String ingredients;
    public static String direction;
    public static String video_url;
    String title;
    String recipeCategoryPosition;
    String cusineType;
    TextView category;
    TextView cusine;
    /**
     * Static views are bound in onCreate and bound again in onRestart, so they point at the views
     * of the screen that most recently came to the front.
     */
    public static TextView ratingCounter;
    public static RatingBar ratingBar;
    TextView chefName;
    ImageView chefImageView;
    /**
     * Loaded in onCreate before toolbarTextAppernce runs, which passes it to both title typefaces;
     * moving the load below that call would hand them null.
     */
    static Typeface tf;

    ViewPager mViewPager;
    ViewPager mViewPager2;
    CustomPagerAdapter mCustomPagerAdapter;
    CustomPagerAdapter2 mCustomPagerAdapter2;
    /**
     * Set by CustomPagerAdapter.instantiateItem to the image view of the page it created last,
     * which can be a preloaded neighbour rather than the visible page; shareText shares whatever
     * this view holds.
     */
    ImageView imageView;
    /**
     * May hold several URLs separated by commas, one per gallery page; the favorite branch of
     * onOptionsItemSelected also uses it as the key for deleting the saved row.
     */
    String image_url;
    /**
     * Kept as text from the extras; the literal string "null" is treated the same as a missing
     * value wherever these are parsed.
     */
    String rating;
    String num_rating;
    String isNotification;
    /**
     * Read from PurchasePrefManager in onCreate; when true, the banner is hidden and no ad is
     * requested.
     */
    public boolean proVersion = false;

    /**
     * The recipe key, used for the Realm lookup, the Firebase "Recipes" query and the saved
     * favorite; static, so another instance can overwrite it until onRestart restores it.
     */
    static String recipePositionInDB;
    static String cusinePositionInDB;

    SharedPreferences preferences;

    PurchasePrefManager purchasePrefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_details);

        purchasePrefs = new PurchasePrefManager(this);

        // Keeps the display awake while this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // An empty builder installs a VM policy with no checks or penalties, replacing whatever VM
        // policy was active before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // set color for bottom navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setNavigationBarColor only exists from API 21, hence the version check.
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        }


        proVersion = purchasePrefs.isProVersion();

        // Admob Banner view section
        AdView mAdView = findViewById(R.id.adView);
        // Pro users get no ad request at all; the banner view is removed from layout instead.
        if(!proVersion) {
            // initialize mobileads sdk
            MobileAds.initialize(getApplicationContext(), getString(R.string.admob_banner_unit_id));
            // create an admob request for loading an ad
            AdRequest adRequest = new AdRequest.Builder().build();
            // start loading the ad in the background
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }


        // With no extras every field stays null; the null checks below on cusineType, rating and
        // num_rating cover that case.
        Bundle bundle = getIntent().getExtras();
        category = findViewById(R.id.category_text);
        cusine = findViewById(R.id.cuisine_text);
        if (bundle != null) {
            // "p" is the recipe key, "cp" the cuisine key and "catP" one category position or two
            // joined by a comma.
            recipePositionInDB = bundle.getString("p");
            cusinePositionInDB = bundle.getString("cp");

            recipeCategoryPosition = bundle.getString("catP");
            cusineType = bundle.getString("cuisineType");
            title = bundle.getString("title");
            ingredients = bundle.getString("ingredients");
            direction = bundle.getString("direction");
            image_url = bundle.getString("image_url");
            video_url = bundle.getString("video_url");
            rating = bundle.getString("rating");
            num_rating = bundle.getString("num_rating");
            isNotification = bundle.getString("notification");



            // Copies the passed rating values into the local Realm record whose Key equals the
            // recipe key as an int; any exception, such as a non-numeric key, is caught and only
            // printed.
            try {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RecipesModelClass realmObject = realm.where(RecipesModelClass.class)
                                .equalTo("Key", Integer.parseInt(recipePositionInDB))
                                .findFirst();
                        // No matching record means nothing is written.
                        if (realmObject != null) {

                            // Each value is written only when it parses as a float, e.g. "18"
                            // becomes 18.0.
                            if (rating != null && !rating.isEmpty() && !rating.equals("null")) {
                                realmObject.setRate(Float.parseFloat(rating));
                            }
                            if (num_rating != null && !num_rating.isEmpty() && !num_rating.equals("null")) {
                                realmObject.setnumRate(Float.parseFloat(num_rating));
                            }

                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // A single cuisine makes the whole label one link that opens RecipesListActivity for that
        // cuisine.
        if(cusineType != null && !cusineType.isEmpty() && !cusineType.contains(",")) {
            cusine.setMovementMethod(LinkMovementMethod.getInstance());
            cusine.setText(cusineType, TextView.BufferType.SPANNABLE);
            Spannable mySpannable = (Spannable) cusine.getText();
            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent i = new Intent(RecipeDetailsActivity.this, RecipesListActivity.class);
                    // Read when clicked, not when the span is built, so the static value current
                    // at click time is sent.
                    i.putExtra("cuisinePosition", cusinePositionInDB);
                    i.putExtra("title", cusineType);
                    startActivity(i);
                }
            };
            mySpannable.setSpan(myClickableSpan, 0, cusineType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (cusineType != null && !cusineType.isEmpty() && cusineType.contains(",")) {
            // Adds a space after each comma, so "Italian,Mexican" becomes "Italian, Mexican" with
            // comma at 7: the first link covers 0 to 7 ("Italian") and the second covers 9 to the
            // end ("Mexican"). Only the first comma splits, so "A,B,C" gives links "A" and "B, C".
            cusineType = cusineType.replace(",", ", ");
            final int comma = cusineType.indexOf(",");


            cusine.setMovementMethod(LinkMovementMethod.getInstance());
            cusine.setText(cusineType, TextView.BufferType.SPANNABLE);
            Spannable mySpannable = (Spannable) cusine.getText();

            ClickableSpan myClickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent i = new Intent(RecipeDetailsActivity.this, RecipesListActivity.class);
                    // Both links send the same cuisine key; only the title differs.
                    i.putExtra("cuisinePosition", cusinePositionInDB);
                    i.putExtra("title", cusineType.substring(0, comma));
                    startActivity(i);
                }
            };

            ClickableSpan myClickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    Intent i = new Intent(RecipeDetailsActivity.this, RecipesListActivity.class);
                    i.putExtra("cuisinePosition", cusinePositionInDB);
                    i.putExtra("title", cusineType.substring(comma + 2, cusineType.length()));

                    startActivity(i);
                }
            };

            mySpannable.setSpan(myClickableSpan1, 0, comma, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mySpannable.setSpan(myClickableSpan2, comma + 2, cusineType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The callback runs once per category name that Firebase returns, so once or twice; each
        // run appends to the label and rebuilds every link from scratch.
        getCategoriesNames(recipeCategoryPosition, new GetName() {
            @Override
            public void putName(String categoryName) {

                // The new name is appended to the current text, so after two answers the label
                // reads e.g. "Dessert, Vegan", since getCategoriesNames prefixes the second name
                // with ", ".
                final String ct = category.getText().toString() + categoryName;
                category.setText(ct);

                if (!ct.contains(",")) {
                    category.setMovementMethod(LinkMovementMethod.getInstance());
                    // Calling setText again drops the spans of an earlier run, so the links always
                    // match the current text.
                    category.setText(ct, TextView.BufferType.SPANNABLE);
                    Spannable mySpannable = (Spannable) category.getText();
                    ClickableSpan myClickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent i = new Intent(RecipeDetailsActivity.this, RecipesListActivity.class);
                            i.putExtra("p", recipeCategoryPosition);
                            i.putExtra("title", ct);
                            startActivity(i);
                        }
                    };
                    mySpannable.setSpan(myClickableSpan, 0, ct.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // The separator added by getCategoriesNames is ", ", so the second link starts
                    // two characters after the comma.
                    final int comma = ct.indexOf(",");


                    category.setMovementMethod(LinkMovementMethod.getInstance());
                    category.setText(ct, TextView.BufferType.SPANNABLE);
                    Spannable mySpannable = (Spannable) category.getText();

                    ClickableSpan myClickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent i = new Intent(RecipeDetailsActivity.this, RecipesListActivity.class);
                            // For a position such as "3,7" the first link sends "3" and the second
                            // sends "7"; with a single position both links send it unchanged.
                            if (!recipeCategoryPosition.contains(",")) {
                                i.putExtra("p", recipeCategoryPosition);
                            } else {
                                i.putExtra("p", recipeCategoryPosition.substring(0, recipeCategoryPosition.indexOf(",")));
                            }
                            i.putExtra("title", ct.substring(0, comma));
                            startActivity(i);
                        }
                    };

                    ClickableSpan myClickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {

                            Intent i = new Intent(RecipeDetailsActivity.this, RecipesListActivity.class);
                            if (!recipeCategoryPosition.contains(",")) {
                                i.putExtra("p", recipeCategoryPosition);
                            } else {
                                i.putExtra("p", recipeCategoryPosition.substring(recipeCategoryPosition.indexOf(",") + 1, recipeCategoryPosition.length()));
                            }


                            i.putExtra("title", ct.substring(comma + 2, ct.length()));

                            startActivity(i);
                        }
                    };
                    mySpannable.setSpan(myClickableSpan1, 0, comma, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mySpannable.setSpan(myClickableSpan2, comma + 2, ct.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
        });


        // Read by onCreateOptionsMenu and onOptionsItemSelected for the favorite state, so it must
        // be set in onCreate.
        preferences = PreferenceManager
                .getDefaultSharedPreferences(RecipeDetailsActivity.this);

        // Must stay above toolbarTextAppernce, which reads tf.
        tf = Typeface.createFromAsset(getAssets(), "fonts/didact.otf");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setSupportActionBar on the line before is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ratingBar = findViewById(R.id.rating);
        ratingCounter = findViewById(R.id.ratingCounter);
        chefName = findViewById(R.id.chef_name);
        chefImageView = findViewById(R.id.chef_image);

        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        appBarLayout = findViewById(R.id.appBar);
        dynamicToolbarColor();
        toolbarTextAppernce();

        // The adapter splits image_url in a field initializer when it is constructed, so image_url
        // has to be read from the extras before this line.
        mCustomPagerAdapter = new CustomPagerAdapter(this);
        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(mCustomPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabDots);
        // Passing true makes the tabs follow later adapter changes; here they act as page dots for
        // the gallery.
        tabLayout.setupWithViewPager(mViewPager,true);



        //tab view pager
        mCustomPagerAdapter2 = new CustomPagerAdapter2(getSupportFragmentManager(), 3);
        mViewPager2 = findViewById(R.id.pager2);
        mViewPager2.setAdapter(mCustomPagerAdapter2);
        TabLayout tabLayout2 = findViewById(R.id.tab2);
        tabLayout2.setupWithViewPager(mViewPager2, true);
        mViewPager2.setCurrentItem(0);
        // Keeps all three fragments alive so swiping between tabs does not rebuild them.
        mViewPager2.setOffscreenPageLimit(3);


        // When more than one rating exists, rating holds their sum, and the bar shows the average.
        // For example, rating 18 with num_rating 4 gives 4.5. With one rating or none (or no
        // count), the value is shown as is, so there is never a division by zero.
        boolean hasNumRating = num_rating != null && !num_rating.isEmpty() && !num_rating.equals("null");
        if (rating != null && !rating.isEmpty() && !rating.equals("null")) {
            if (hasNumRating && Float.parseFloat(num_rating) > 1) {
                float ratV = Float.parseFloat(rating) / Float.parseFloat(num_rating);
                ratingBar.setRating(ratV);
                ratingBar.invalidate();
            } else {
                ratingBar.setRating(Float.parseFloat(rating));
                ratingBar.invalidate();
            }
        }
        if (hasNumRating) {

            // Shows the rating count in brackets, e.g. "(4)".
            ratingCounter.setText("(" + num_rating + ")");

        }


        // Filtering by key returns a snapshot whose only child is this recipe, hence the child
        // lookup by the same key.
        FirebaseDatabase.getInstance().getReference("Recipes").orderByKey()
                .equalTo(recipePositionInDB)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        if (dataSnapshot.exists()) {
                            // "cn" holds the chef key; String.valueOf turns a missing value into
                            // the text "null", and the chef lookup then finds no such child and
                            // leaves the views alone.
                            final String chefKey = String.valueOf(dataSnapshot.child(String.valueOf(recipePositionInDB))
                                    .child("cn").getValue());
                            if (chefKey != null) {
                                // Reads the whole "Chefs" node once and picks the chef by key from
                                // it.
                                FirebaseDatabase.getInstance().getReference("Chefs").orderByKey()
                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(DataSnapshot dataSnapshot) {

                                                // "t" holds the chef's name and "i" the chef's image
                                                // URL.
                                                if(dataSnapshot.child(chefKey).child("t").getValue() != null) {
                                                    chefName.setText(String.valueOf(dataSnapshot.child(chefKey).child("t").getValue()));
                                                }
                                                // Click handlers are attached only when the chef has
                                                // an image, so without one neither the name nor the
                                                // picture opens the chef list.
                                                if(dataSnapshot.child(chefKey).child("i").getValue() != null) {
                                                    try {
                                                        if(RecipeDetailsActivity.this != null) {
                                                            Glide.with(RecipeDetailsActivity.this)
                                                                    .load(String.valueOf(dataSnapshot.child(chefKey).child("i").getValue()))
                                                                    .into(chefImageView);
                                                        }
                                                    } catch (Exception e) {e.printStackTrace();}

                                                    chefImageView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            Intent i = new Intent(RecipeDetailsActivity.this, RecipesListActivity.class);
                                                            i.putExtra("image_url", image_url);
                                                            i.putExtra("chef_name", chefName.getText());
                                                            // Opens RecipesListActivity ordered by chef; the key
                                                            // is sent as an int, so parseInt throws on a
                                                            // non-numeric key.
                                                            i.putExtra("chef_id", Integer.parseInt(chefKey));
                                                            i.putExtra("orderBy","chef");
                                                            startActivity(i);
                                                        }
                                                    });
                                                    chefName.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // Tapping the name reuses the image's handler, so
                                                            // both open the same list.
                                                            chefImageView.performClick();
                                                        }
                                                    });
                                                }

                                            }

                                            @Override
                                            public void onCancelled(DatabaseError error) {
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });

    }

    /**
     * Colors the collapsing toolbar once it is scrolled past its scrim threshold.
     */
    private void dynamicToolbarColor() {
        collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));
        collapsingToolbarLayout.setStatusBarScrimColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark));
    }

    private void toolbarTextAppernce() {
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.expandedappbar);
        collapsingToolbarLayout.setCollapsedTitleTypeface(tf);
        collapsingToolbarLayout.setExpandedTitleTypeface(tf);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The title shows only when fully collapsed: with a scroll range of 600, an offset
                // of -600 gives 0 and sets the title, while -300 clears it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    collapsingToolbarLayout.setTitle(title);
                } else {
                    collapsingToolbarLayout.setTitle("");
                }
            }
        });
    }

    /**
     * Called back with each category name that getCategoriesNames finds.
     */
    interface GetName {
        void putName(String categoryName);
    }

    /**
     * Splits the position at its first comma, so "3,7" queries categories "3" and "7", trimmed,
     * and "3,7,9" queries "3" and "7,9". Each found category produces one putName call; a missing
     * one produces none.
     */
    public void getCategoriesNames(String recipeCategPosition, final GetName getName) {
        String positionFirst = "";
        String positionSecond = "";

        if(recipeCategPosition != null && !recipeCategPosition.isEmpty() && !recipeCategPosition.contains(",")) {
            positionFirst = recipeCategPosition;
        }
        if(recipeCategPosition != null && !recipeCategPosition.isEmpty() && recipeCategPosition.contains(",")) {
            positionFirst = recipeCategPosition.substring(0, recipeCategPosition.indexOf(","));
            positionSecond = recipeCategPosition.substring(recipeCategPosition.indexOf(",") + 1, recipeCategPosition.length());
        }

        FirebaseDatabase.getInstance().getReference("Categories").child(positionFirst.trim())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            String categoryName = String.valueOf(dataSnapshot.child("t").getValue());
                            getName.putName(categoryName);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }

                });
        if(!positionSecond.isEmpty()) {
            FirebaseDatabase.getInstance().getReference("Categories").child(positionSecond.trim())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.exists()) {
                                String categoryName = String.valueOf(dataSnapshot.child("t").getValue());
                                // The ", " prefix is the separator the callback in onCreate splits
                                // its links on.
                                getName.putName(", " + categoryName);
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }

                    });
        }
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs.
     */
    public void fab(View view) {
        shareText();
    }

    /**
     * Builds an ACTION_SEND intent carrying the current gallery image and the recipe as plain
     * text, then shows a chooser; any exception is swallowed, so a failed share does nothing.
     */
    private void shareText() {

        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The flag makes a later task reset drop the chooser and return to this screen. The
            // receiving app may read the shared image.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            sendIntent.setAction(Intent.ACTION_SEND);
            Uri bmpUri = getLocalBitmapUri(imageView);
            if (bmpUri != null) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            }
            // The video link is added only when video_url holds a real id. Html.fromHtml converts
            // the stored HTML, and string concatenation keeps only its text.
            if(!video_url.equals("null") && !video_url.equals("")) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, title+ "\n\n" + Html.fromHtml(ingredients) + "\n\n" + Html.fromHtml(direction)
                        + "\n\nhttps://www.youtube.com/watch?v=" + video_url + "\n\nBrowse more recipes on the app: " + "https://share.example/app");
            } else {
                sendIntent.putExtra(Intent.EXTRA_TEXT, title+ "\n\n" + Html.fromHtml(ingredients) + "\n\n" + Html.fromHtml(direction) + "\n\nBrowse more recipes on the app: " + "https://share.example/app");

            }
            sendIntent.setType("image/*");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_nav)));
        } catch (Exception ex) {

        }


    }

    /**
     * Writes the view's bitmap to the app's external pictures folder and returns its content Uri
     * from the app's FileProvider, or null if the drawable is not a bitmap or writing fails. Each
     * call creates a new timestamped file.
     */
    public Uri getLocalBitmapUri(ImageView imageView) {
        // Extract Bitmap from ImageView drawable
        Drawable drawable = imageView.getDrawable();
        Uri bmpUri = null;
        // A null drawable or one that is not a bitmap fails this check, so the method returns null
        // and the share goes out as text only.
        if (drawable instanceof BitmapDrawable){
            Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

            // Store image in the app's external pictures directory
            try {
                // Use methods on Context to access package-specific directories on external storage.
                // This way, you don't need to request external read/write permission.
                File file =  new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality value has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();
                // The authority must match the FileProvider declared for this package, otherwise
                // getUriForFile throws.
                bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bmpUri;
    }


    /**
     * Supplies the three tab fragments: ingredients, instructions and video, in that order.
     */
    class CustomPagerAdapter2 extends FragmentStatePagerAdapter {
        int mNumOfTabs;
        /**
         * Built with the activity's getString when the adapter is created; positions past 2 would
         * fail in getPageTitle.
         */
        String tabs[] = new String []{getString(R.string.ingredients), getString(R.string.Instructions), getString(R.string.video)};

        public CustomPagerAdapter2(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    return new IngredientsFragment();
                case 1:
                    return new DirectionsFragment();
                case 2:
                    return new VideoFragment();
                default:
                    return null;
            }

        }


        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    /**
     * Supplies one gallery page per comma-separated URL in image_url.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;

        /**
         * Computed once when the adapter is created, so later changes to image_url do not change
         * the page count; a URL with no comma gives one page.
         */
        String image_urls[] = image_url.split(",");

        public CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return image_urls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the LinearLayout roots inflated from pager_item, so a page matches the
            // view it was created as.
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

            // Overwrites the activity's imageView each time a page is created, which decides what
            // shareText shares.
            imageView = itemView.findViewById(R.id.imageView);
            if(image_urls.length > 0) {
                // Glide loads the page's own URL into its image view.
                Glide.with(RecipeDetailsActivity.this).load(image_urls[position]).into(imageView);
            } else {
                imageView.setBackgroundResource(R.mipmap.ic_launcher);
                Bitmap b = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
                imageView.setImageBitmap(b);
                imageView.setAlpha(3);
            }


            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);

        MenuItem drItem = menu.findItem(R.id.saved);
        // A non-empty stored value means the recipe is a favorite; the icon reflects that when the
        // menu is built.
        if (preferences.getString("favorite" + title, "").length() == 0) {
            drItem.setIcon(R.drawable.favorite_item);
        } else {
            drItem.setIcon(R.drawable.favorite_item_pressed_white);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){

            case android.R.id.home:
                // coming from a notification there is no back stack, so open the main screen
                if(isNotification != null && isNotification.equals("yes")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.goup, R.anim.godown);
                } else {
                    finish();
                }
                break;

            case R.id.saved:
                // Shown only until one of the branches below sets the final icon.
                item.setIcon(R.drawable.save_press);

                // Adds the recipe to the favorites table and stores its key under "favorite" plus
                // the title; otherwise deletes the row by image URL and stores an empty string,
                // which onCreateOptionsMenu reads as not saved.
                if (preferences.getString("favorite" + title, "").length() == 0) {
                    DBAdapter database = new DBAdapter(this);
                    database.openDB();
                    database.add(title, image_url, recipePositionInDB);
                    database.closeDB();

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("favorite" + title, String.valueOf(recipePositionInDB));
                    editor.apply();

                    item.setIcon(R.drawable.favorite_item_pressed_white);
                    Snackbar.make(ratingBar,  getString(R.string.addfavorite), Snackbar.LENGTH_LONG).show();
                } else {
                    DBAdapter database = new DBAdapter(this);
                    database.openDB();
                    database.deleteRowByUrl(image_url);
                    database.closeDB();

                    SharedPreferences.Editor editor2 = preferences.edit();
                    editor2.putString("favorite" + title, "");
                    editor2.apply();

                    item.setIcon(R.drawable.favorite_item);
                    Snackbar.make(ratingBar, getString(R.string.removefavorite), Snackbar.LENGTH_LONG).show();
                }
        }

        // Every handled case still passes on to the superclass.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Another details screen opened from this one replaced the shared values above; coming back,
     * this screen's own recipe and views are the current ones again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads from this screen's own intent, so the static values point at this recipe again.
        Bundle bundle = getIntent().getExtras();
        recipePositionInDB = bundle.getString("p");
        cusinePositionInDB = bundle.getString("cp");
        ingredients = bundle.getString("ingredients");
        direction = bundle.getString("direction");
        video_url = bundle.getString("video_url");
        ratingBar = findViewById(R.id.rating);
        ratingCounter = findViewById(R.id.ratingCounter);
    }

    /**
     * Takes a View so it can be used as a layout click handler.
     */
    public void showComments(View view) {
        showBottomSheetDialog();
    }

    public void showBottomSheetDialog() {
        // Shows the comments in a bottom sheet over this screen.
        BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }



    @Override
    public void onBackPressed(){
        // The superclass call runs first; when opened from a notification, the main screen then
        // starts in a new task that clears the old one, since there is nothing behind this screen.
        super.onBackPressed();
        if(isNotification != null && isNotification.equals("yes")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.goup, R.anim.godown);
        } else {
            finish();
        }
    }

}
