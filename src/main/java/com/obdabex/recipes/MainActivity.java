/*
 * Builds on BaseActivity's layout by inflating its own view into activityContent. It sets up ads
 * from the stored pro flag and the "ads" preference written by the consent screen. It then ties a
 * three-page pager to the bottom navigation in both directions: a tap sets the pager item, and a
 * swipe checks the matching menu item. The two stay in step only while the menu items and the
 * adapter's pages share one order, Home, Recent, Chefs. The search action passes each submitted
 * query to RecipesListActivity as the extra "queryText".
 */
package com.obdabex.recipes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.databinding.ActivityMainBinding;

/**
 * Main screen on BaseActivity's drawer: Home, Recent and Chefs pages kept in step with the bottom
 * navigation, a banner for free users and a search action that opens the recipe list.
 */
public class MainActivity extends BaseActivity {
    ActivityMainBinding mBinding;
    SharedPreferences preferences;
    PurchasePrefManager purchasePrefs;
    public boolean proVersion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because it creates mBaseBinding and its activityContent
        // container.
        super.onCreate(savedInstanceState);
        // attachToRoot true places this screen's layout inside the base activity's content area.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater(), mBaseBinding.activityContent, true);

        purchasePrefs = new PurchasePrefManager(this);
        proVersion = purchasePrefs.isProVersion();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Pro users get no ads SDK setup and a hidden banner. For others the banner loads only
        // when "ads" is "p" or "n".
        if (!proVersion) {
            MobileAds.initialize(this, getString(R.string.admob_app_id));

            // With any other value, including the empty default, no ad request is made at all.
            if (preferences.getString("ads", "").equals("p")) {
                showPersonalizedAds();
            } else if (preferences.getString("ads", "").equals("n")) {
                showNonPersonalizedAds();
            }
        } else {
            // GONE rather than INVISIBLE, so the banner also gives up its space in the layout.
            mBinding.adView.setVisibility(View.GONE);
        }

        mBinding.viewpager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        mBinding.navigation.inflateMenu(R.menu.bottom_nav_menu);
        // The indexes 0, 1 and 2 are the positions getItem maps to Home, Recent and Chefs.
        mBinding.navigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    mBinding.viewpager.setCurrentItem(0);
                    return true;
                case R.id.navigation_recent:
                    mBinding.viewpager.setCurrentItem(1);
                    return true;
                case R.id.navigation_chefs:
                    mBinding.viewpager.setCurrentItem(2);
                    return true;
            }
            return false;
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The menu is indexed by page position, so page 1 checks the second menu item.
                // Reordering either side breaks the match.
                mBinding.navigation.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Only a submitted query acts. Returning false on text changes leaves SearchView's default
        // handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Each submit starts a new list screen carrying the query text.
                startActivity(new Intent(MainActivity.this, RecipesListActivity.class).putExtra("queryText", query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return true;
    }

    private void showPersonalizedAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
    }

    private void showNonPersonalizedAds() {
        // The extras bundle is attached for AdMobAdapter, the network that reads the "npa" flag.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                .build();
        mBinding.adView.loadAd(adRequest);
    }

    public static Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // "npa" set to "1" is the AdMob extra that requests non-personalized ads.
        extras.putString("npa", "1");

        return extras;
    }

    /**
     * FragmentPagerAdapter keeps each fragment once created and calls getItem only for a position
     * it has not built yet.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * The titles array also fixes the page count, so a new page needs a title here and a case
         * in getItem.
         */
        String tabs[] = new String[]{"Home", "Recent", "Chefs"};

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new RecentFragment();
                // default covers position 2, the Chefs page.
                default:
                    return new ChefsFragment();
            }
        }

        @Override
        public int getCount() {
            return tabs.length;
        }
    }
}
