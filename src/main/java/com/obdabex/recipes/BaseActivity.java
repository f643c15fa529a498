/*
 * Builds the shared chrome that subclasses fill. onCreate inflates the base layout, ties the
 * drawer toggle to the toolbar, and inflates the drawer's header and menu, routing its two items
 * to their activities. For a signed-in user it then asks the DB once whether an Admins entry
 * exists for that uid. The answer arrives asynchronously in the static isAdmin, which every
 * instance shares. Readers must cope with it still being null while the lookup is pending, or when
 * nobody has signed in.
 */
package com.obdabex.recipes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obdabex.recipes.Planner.PlannerActivity;
import com.obdabex.recipes.Settings.SettingsActivity;
import com.obdabex.recipes.databinding.ActivityBaseBinding;

/**
 * Toolbar and navigation drawer (planner, settings) for the screens built on it; they put their
 * own layout into mBaseBinding.activityContent. Also finds out whether the signed-in user is an
 * admin (DB node "Admins/<uid>").
 */
public class BaseActivity extends AppCompatActivity {
    ActivityBaseBinding mBaseBinding;
    /**
     * Null until the Admins lookup answers.
     */
    public static Boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(mBaseBinding.getRoot());
        setSupportActionBar(mBaseBinding.toolbar);

        // The toggle links the drawer's open and close to the toolbar's navigation icon. syncState
        // sets the icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mBaseBinding.activityContainer, mBaseBinding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mBaseBinding.activityContainer.addDrawerListener(toggle);
        toggle.syncState();

        mBaseBinding.navigationView.inflateHeaderView(R.layout.nav_header_drawer);
        mBaseBinding.navigationView.inflateMenu(R.menu.drawer_menu);
        // The drawer is closed before any navigation. Ids outside the two cases return false,
        // which leaves the item unselected.
        mBaseBinding.navigationView.setNavigationItemSelectedListener(item -> {
            mBaseBinding.activityContainer.closeDrawers();
            switch (item.getItemId()) {
                case R.id.nav_planner:
                    startActivity(new Intent(this, PlannerActivity.class));
                    return true;
                case R.id.nav_settings:
                    startActivity(new Intent(this, SettingsActivity.class));
                    return true;
            }
            return false;
        });

        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {
            // A single-value read answers once and stops listening, so a later change to Admins is
            // seen only on another onCreate.
            FirebaseDatabase.getInstance().getReference("Admins").child(mAuth.getCurrentUser().getUid())
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // exists() is true for any value stored at the node, whatever its
                            // content.
                            isAdmin = dataSnapshot.exists();
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // A failed or refused read counts as not admin.
                            isAdmin = false;
                        }
                    });
        }
    }
}
