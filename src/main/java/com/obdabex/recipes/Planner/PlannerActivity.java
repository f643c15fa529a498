/*
 * Shows a weekly meal plan with breakfast, lunch and dinner containers for each of the seven days,
 * built from DayPlan records kept in the default Realm. Each time the screen resumes, every
 * container is emptied. Days with no stored DayPlan then get three "No items added" placeholder
 * rows, and every stored DayPlan becomes one row per meal item, or one placeholder for a missing
 * or empty meal. A row that carries a recipe key opens that recipe: its fields are read once from
 * the Firebase "Recipes" node and passed as extras to RecipeDetailsActivity. Per-day edit buttons
 * start EditDailyMeal with the day name, and a reset button deletes every DayPlan and redraws the
 * placeholders.
 */
package com.obdabex.recipes.Planner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obdabex.recipes.R;
import com.obdabex.recipes.RecipeDetailsActivity;
import com.obdabex.recipes.databinding.ActivityPlannerBinding;
import com.obdabex.recipes.databinding.MainMealItemBinding;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Activity that owns the planner screen; the binding and the Realm instance below are shared by
 * every method, so both must be set in onCreate before any other method here runs.
 */
public class PlannerActivity extends AppCompatActivity {
    /**
     * Binding for the planner layout; it holds the 21 per-day, per-meal containers that rows are
     * appended to and cleared from, plus the reset button and the seven edit buttons.
     */
    ActivityPlannerBinding mBinding;
    /**
     * Default Realm opened in onCreate; checkEmptyData and setupData read it and the reset
     * button's transaction writes it, so it has to exist before the first onResume.
     */
    private Realm realm;
    /**
     * Inflates the layout, opens Realm and wires the buttons once; filling the containers is left
     * to onResume, which runs after this on first start and again whenever the activity returns to
     * the foreground.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPlannerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        realm =  Realm.getDefaultInstance();
        // getSupportActionBar() returns null when the theme has no action bar, so these two calls
        // depend on the activity's theme providing one.
        getSupportActionBar().setTitle("Meal Planner");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setListeners();
    }

    /**
     * Rebuilds the whole screen from Realm on every resume, so plan changes saved while another
     * screen was on top show up here. Clearing comes first because checkEmptyData and setupData
     * only append rows; without it, each resume would add another copy of every row.
     * checkEmptyData covers the days that have no record and setupData covers the days that do.
     */
    @Override
    protected void onResume() {
        resetAllViews();
        checkEmptyData();
        setupData();
        super.onResume();
    }

    /**
     * The Up arrow enabled in onCreate behaves like the back button; returning true marks the item
     * as handled so the superclass is not consulted for it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registers the reset button and the seven per-day edit buttons. Each edit button sends a
     * capitalised day name under EditDailyMeal.DAY_OF_MEAL, spelled the same way checkEmptyData
     * spells its day queries. The outer try blocks only cover registering a listener; the inner
     * try inside the reset listener covers the work done on each click.
     */
    public void setListeners(){
        try {
            // Deleting and redrawing both run inside one synchronous transaction callback. After
            // the delete no day has a record, so checkEmptyData adds three placeholder rows to
            // every day, and setupData is not needed because it would find nothing to draw. If the
            // transaction throws, Realm cancels it and the exception is only printed.
            mBinding.allResetButton.setOnClickListener(view -> {
                try{
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Removes every DayPlan record; this must run inside the transaction
                            // because Realm rejects writes made outside one.
                            realm.where(DayPlan.class).findAll().deleteAllFromRealm();
                            // Clearing must come before checkEmptyData, otherwise the new
                            // placeholders would be appended below the rows of the plan that was
                            // just deleted.
                            resetAllViews();

                            checkEmptyData();
                        }
                    });
                } catch (Exception e){
                    e.printStackTrace();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            mBinding.editDayButtonMonday.setOnClickListener(view -> {
                // overridePendingTransition, called right after startActivity, sets the enter and
                // exit animations for this one transition; all seven day buttons use the same
                // pair.
                startActivity(new Intent(this, EditDailyMeal.class).putExtra(EditDailyMeal.DAY_OF_MEAL, "Monday"));
                overridePendingTransition(R.anim.goup, R.anim.godown);
            });

        }catch (Exception e){
            e.printStackTrace();
        }


        try {
            mBinding.editDayButtonTuesday.setOnClickListener(view -> {
                startActivity(new Intent(this, EditDailyMeal.class).putExtra(EditDailyMeal.DAY_OF_MEAL, "Tuesday"));
                overridePendingTransition(R.anim.goup, R.anim.godown);
            });

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            mBinding.editDayButtonWednesday.setOnClickListener(view -> {
                startActivity(new Intent(this, EditDailyMeal.class).putExtra(EditDailyMeal.DAY_OF_MEAL, "Wednesday"));
                overridePendingTransition(R.anim.goup, R.anim.godown);
            });

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            mBinding.editDayButtonThursday.setOnClickListener(view -> {
                startActivity(new Intent(this, EditDailyMeal.class).putExtra(EditDailyMeal.DAY_OF_MEAL, "Thursday"));
                overridePendingTransition(R.anim.goup, R.anim.godown);
            });

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            mBinding.editDayButtonFriday.setOnClickListener(view -> {
                startActivity(new Intent(this, EditDailyMeal.class).putExtra(EditDailyMeal.DAY_OF_MEAL, "Friday"));
                overridePendingTransition(R.anim.goup, R.anim.godown);
            });

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            mBinding.editDayButtonSaturday.setOnClickListener(view -> {
                startActivity(new Intent(this, EditDailyMeal.class).putExtra(EditDailyMeal.DAY_OF_MEAL, "Saturday"));
                overridePendingTransition(R.anim.goup, R.anim.godown);
            });

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            mBinding.editDayButtonSunday.setOnClickListener(view -> {
                startActivity(new Intent(this, EditDailyMeal.class).putExtra(EditDailyMeal.DAY_OF_MEAL, "Sunday"));
                overridePendingTransition(R.anim.goup, R.anim.godown);
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Loads one recipe by its key and opens the details screen. The read is a single-value
     * listener, so it fires once with the current data and does not stay registered. Nothing
     * happens when no node exists under the key or when the read is cancelled, so tapping a row
     * whose recipe is missing gives no visible response.
     */
    public void getRecipeAndNavigate(String recipe) {

        Log.e("====>", "Key is ====================>"+recipe);

        // Reads the node at Recipes/<recipe>; the callback arrives after this method has already
        // returned.
        FirebaseDatabase.getInstance().getReference().child("Recipes").child(recipe).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Only an existing node leads to navigation; an absent key falls through and the
                // method ends silently.
                if (snapshot.exists()) {

                    // Short child keys map to extras as follows: i to image_url, t to title, ing
                    // to ingredients, dir to direction, v to video_url, r to rating, nr to
                    // num_rating and c to catP, while cuisineType keeps its name. String.valueOf
                    // turns a missing child into the text "null" rather than a null extra; for
                    // example, a recipe with no "v" child is sent with video_url set to "null".
                    String i = String.valueOf(snapshot.child("i").getValue());
                    String t = String.valueOf(snapshot.child("t").getValue());
                    String ing = String.valueOf(snapshot.child("ing").getValue());
                    String dir = String.valueOf(snapshot.child("dir").getValue());
                    String v = String.valueOf(snapshot.child("v").getValue());
                    String rt = String.valueOf(snapshot.child("r").getValue());
                    String nr = String.valueOf(snapshot.child("nr").getValue());
                    String catP = String.valueOf(snapshot.child("c").getValue());
                    String cuisineType = String.valueOf(snapshot.child("cuisineType").getValue());

                    // The root view's context is this activity, so the details screen is started
                    // from the planner just as with a direct startActivity call.
                    Intent is = new Intent(mBinding.getRoot().getContext(), RecipeDetailsActivity.class);
                    is.putExtra("image_url", i);
                    is.putExtra("title", t);
                    is.putExtra("ingredients", ing);
                    is.putExtra("direction", dir);
                    is.putExtra("video_url", v);
                    is.putExtra("rating", rt);
                    is.putExtra("num_rating", nr);
                    is.putExtra("cuisineType", cuisineType);
                    // "cp" is always "-1" when launched from this screen, and "p" carries the same
                    // key that was used for the lookup.
                    is.putExtra("cp", "-1");
                    is.putExtra("catP", catP);
                    is.putExtra("p", recipe);

                    mBinding.getRoot().getContext().startActivity(is);
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });


    }

    /**
     * Builds one row for a meal slot and appends it to the container chosen by day and meal type,
     * both compared without regard to case. A fresh row is inflated on every call because a view
     * can belong to only one parent. An itemKey of "none", in any case, marks a placeholder: its
     * open-recipe control keeps its layout default and gets no listener. An empty itemName shows
     * "No items added" with imageView3 hidden, whatever the key. If day or mealtype matches none
     * of the listed values, the row is built but never added. Example: ("Friday", "LUNCH", "Soup",
     * "k1") adds a "Soup" row with a working open-recipe control to the Friday lunch container.
     */
    private void insertNewItem(String day, String mealtype, String itemName, String itemKey) {
        MainMealItemBinding itemBinding = MainMealItemBinding.inflate(getLayoutInflater());

        // Any key other than "none" makes the control visible and clickable; the lambda captures
        // this call's itemKey, so each row opens the recipe it was built for.
        if(!itemKey.equalsIgnoreCase("none")){
            itemBinding.openRecipeDetails.setVisibility(View.VISIBLE);

            itemBinding.openRecipeDetails.setOnClickListener(view -> getRecipeAndNavigate(itemKey));
        }


        // The day checks are separate ifs rather than else-ifs, but a given string can match at
        // most one day and one meal type, so each call adds at most one row.
        if(day.equalsIgnoreCase("monday")){
            if(mealtype.equalsIgnoreCase("breakfast")){
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.breakfastItemsContainerMonday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.breakfastItemsContainerMonday.addView(itemBinding.getRoot());
                }
            }
            if(mealtype.equalsIgnoreCase("lunch")){
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.lunchItemsContainerMonday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.lunchItemsContainerMonday.addView(itemBinding.getRoot());
                }
            }
            if(mealtype.equalsIgnoreCase("dinner")){
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.dinnerItemsContainerMonday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.dinnerItemsContainerMonday.addView(itemBinding.getRoot());
                }
            }
        }

        if(day.equalsIgnoreCase("tuesday")){
            if(mealtype.equalsIgnoreCase("breakfast")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.breakfastItemsContainerTuesday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.breakfastItemsContainerTuesday.addView(itemBinding.getRoot());
                }


            }
            if(mealtype.equalsIgnoreCase("lunch")){
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.lunchItemsContainerTuesday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.lunchItemsContainerTuesday.addView(itemBinding.getRoot());
                }
            }
            if(mealtype.equalsIgnoreCase("dinner")){
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.dinnerItemsContainerTuesday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.dinnerItemsContainerTuesday.addView(itemBinding.getRoot());
                }
            }
        }

        if(day.equalsIgnoreCase("wednesday")){
            if(mealtype.equalsIgnoreCase("breakfast")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.breakfastItemsContainerWednesday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.breakfastItemsContainerWednesday.addView(itemBinding.getRoot());
                }
            }
            if(mealtype.equalsIgnoreCase("lunch")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.lunchItemsContainerWednesday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.lunchItemsContainerWednesday.addView(itemBinding.getRoot());
                }

            }
            if(mealtype.equalsIgnoreCase("dinner")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.dinnerItemsContainerWednesday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.dinnerItemsContainerWednesday.addView(itemBinding.getRoot());
                }
            }
        }

        if(day.equalsIgnoreCase("thursday")){
            if(mealtype.equalsIgnoreCase("breakfast")) {

                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.breakfastItemsContainerThursday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.breakfastItemsContainerThursday.addView(itemBinding.getRoot());
                }

            }
            if(mealtype.equalsIgnoreCase("lunch")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.lunchItemsContainerThursday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.lunchItemsContainerThursday.addView(itemBinding.getRoot());
                }

            }
            if(mealtype.equalsIgnoreCase("dinner")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.dinnerItemsContainerThursday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.dinnerItemsContainerThursday.addView(itemBinding.getRoot());
                }

            }
        }

        if(day.equalsIgnoreCase("friday")){
            if(mealtype.equalsIgnoreCase("breakfast")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.breakfastItemsContainerFriday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.breakfastItemsContainerFriday.addView(itemBinding.getRoot());
                }

            }
            if(mealtype.equalsIgnoreCase("lunch")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.lunchItemsContainerFriday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.lunchItemsContainerFriday.addView(itemBinding.getRoot());
                }
            }
            if(mealtype.equalsIgnoreCase("dinner")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.dinnerItemsContainerFriday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.dinnerItemsContainerFriday.addView(itemBinding.getRoot());
                }
            }
        }

        if(day.equalsIgnoreCase("saturday")){
            if(mealtype.equalsIgnoreCase("breakfast")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.breakfastItemsContainerSaturday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.breakfastItemsContainerSaturday.addView(itemBinding.getRoot());
                }

            }
            if(mealtype.equalsIgnoreCase("lunch")) {

                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                  mBinding.lunchItemsContainerSaturday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.lunchItemsContainerSaturday.addView(itemBinding.getRoot());
                }

            }
            if(mealtype.equalsIgnoreCase("dinner")) {

                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.dinnerItemsContainerSaturday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.dinnerItemsContainerSaturday.addView(itemBinding.getRoot());
                }

            }
        }

        if(day.equalsIgnoreCase("sunday")){
            if(mealtype.equalsIgnoreCase("breakfast")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.breakfastItemsContainerSunday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.breakfastItemsContainerSunday.addView(itemBinding.getRoot());
                }

            }
            if(mealtype.equalsIgnoreCase("lunch")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.lunchItemsContainerSunday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.lunchItemsContainerSunday.addView(itemBinding.getRoot());
                }

            }
            if(mealtype.equalsIgnoreCase("dinner")) {
                if(!itemName.isEmpty()){
                    itemBinding.editItem.setText(itemName);
                    mBinding.dinnerItemsContainerSunday.addView(itemBinding.getRoot());
                }else{
                    itemBinding.editItem.setText("No items added");
                    itemBinding.imageView3.setVisibility(View.INVISIBLE);
                    mBinding.dinnerItemsContainerSunday.addView(itemBinding.getRoot());
                }

            }
        }
    }

    /**
     * Appends rows for every stored DayPlan in the order Realm returns them. For each of the three
     * meals it adds one row per MealItem, passing the dish name and the item ID as the recipe key,
     * or a single placeholder when the meal object is null or its item list is empty. Example: a
     * Tuesday plan with two breakfast items, a null lunch and an empty dinner list gives two
     * breakfast rows, one lunch placeholder and one dinner placeholder. If two DayPlans share a
     * day, both sets of rows go into the same containers.
     */
    private void setupData(){
        RealmResults<DayPlan> allDaywiseMeals = realm.where(DayPlan.class).findAll();
        if(allDaywiseMeals!=null){
            for(DayPlan singleMeal:allDaywiseMeals){
                if(singleMeal.getBreakFast()!=null){
                    if(singleMeal.getBreakFast().getItems().size()>0){
                        // item.getID() becomes the key looked up under Recipes when the row is
                        // tapped, so a tap opens something only if that ID matches a node there;
                        // an ID equal to "none" produces a row with no working control.
                        for(MealItem item : singleMeal.getBreakFast().getItems()){
                            insertNewItem(singleMeal.getDay(),"breakfast",item.getDishName(), item.getID());
                        }
                    }else{
                        // The empty name and "none" key make insertNewItem draw the same
                        // placeholder that the insertAllEmptyData methods draw for days with no
                        // record.
                        insertNewItem(singleMeal.getDay(),"breakfast", "", "none");
                    }
                }else{
                    insertNewItem(singleMeal.getDay(),"breakfast","", "none");
                }

                if(singleMeal.getLunch()!=null){
                    if(singleMeal.getLunch().getItems().size()>0){
                        for(MealItem meal : singleMeal.getLunch().getItems()){
                            insertNewItem(singleMeal.getDay(),"lunch", meal.getDishName(), meal.getID());
                        }
                    }else{
                        insertNewItem(singleMeal.getDay(),"lunch", "", "none");
                    }
                }else{
                    insertNewItem(singleMeal.getDay(),"lunch","", "none");
                }

                if(singleMeal.getDinner()!=null){
                    if(singleMeal.getDinner().getItems().size()>0){
                        for(MealItem meal : singleMeal.getDinner().getItems()){
                            insertNewItem(singleMeal.getDay(),"dinner", meal.getDishName(),meal.getID());
                        }
                    }else{
                        insertNewItem(singleMeal.getDay(),"dinner","", "none");
                    }
                }else{
                    insertNewItem(singleMeal.getDay(),"dinner","", "none");
                }
            }
        }
    }


    /**
     * Adds placeholder rows for each weekday that has no DayPlan at all, because setupData only
     * draws days that have a record. The lookup uses Realm's equalTo, which by default matches the
     * stored text exactly, while insertNewItem ignores case. A record stored as "monday" would
     * therefore get placeholders here and also its own rows from setupData. This method only
     * appends, so resetAllViews must run before it.
     */
    final void checkEmptyData(){

        // Seven separate queries, one per day; findFirst keeps only the first match, so extra
        // records for the same day do not change what this method does.
        DayPlan mondayMeal = realm.where(DayPlan.class).equalTo("day", "Monday").findFirst();
        DayPlan tuesdayMeal = realm.where(DayPlan.class).equalTo("day", "Tuesday").findFirst();
        DayPlan wednesdayMeal = realm.where(DayPlan.class).equalTo("day", "Wednesday").findFirst();
        DayPlan thursdayMeal = realm.where(DayPlan.class).equalTo("day", "Thursday").findFirst();
        DayPlan fridayMeal = realm.where(DayPlan.class).equalTo("day", "Friday").findFirst();
        DayPlan saturdayMeal = realm.where(DayPlan.class).equalTo("day", "Saturday").findFirst();
        DayPlan sundayMeal = realm.where(DayPlan.class).equalTo("day", "Sunday").findFirst();

        if(mondayMeal==null){
            insertAllEmptyDataMonday();
        }
        if(tuesdayMeal==null){
            insertAllEmptyDataTuesday();
        }
        if(wednesdayMeal==null){
            insertAllEmptyDataWednesday();
        }
        if(thursdayMeal==null){
            insertAllEmptyDataThursday();
        }
        if(fridayMeal==null){
            insertAllEmptyDataFriday();
        }
        if(saturdayMeal==null){
            insertAllEmptyDataSaturday();
        }
        if(sundayMeal==null){
            insertAllEmptyDataSunday();
        }
    }

    /**
     * Gives each of the three Monday meal containers one placeholder row that looks like the
     * empty-name case in insertNewItem: the text "No items added", imageView3 hidden, and the
     * open-recipe control left at its layout default. The six methods that follow do the same for
     * the other days and differ only in the containers they target.
     */
    private void insertAllEmptyDataMonday(){
            MainMealItemBinding breakfastItem = MainMealItemBinding.inflate(getLayoutInflater());
            breakfastItem.editItem.setText("No items added");
            breakfastItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.breakfastItemsContainerMonday.addView(breakfastItem.getRoot());

            MainMealItemBinding lunchItem = MainMealItemBinding.inflate(getLayoutInflater());
            lunchItem.editItem.setText("No items added");
            lunchItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.lunchItemsContainerMonday.addView(lunchItem.getRoot());

            MainMealItemBinding dinnerItem = MainMealItemBinding.inflate(getLayoutInflater());
            dinnerItem.editItem.setText("No items added");
            dinnerItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.dinnerItemsContainerMonday.addView(dinnerItem.getRoot());
    }

    private void insertAllEmptyDataTuesday(){

            MainMealItemBinding breakfastItem = MainMealItemBinding.inflate(getLayoutInflater());
            breakfastItem.editItem.setText("No items added");
            breakfastItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.breakfastItemsContainerTuesday.addView(breakfastItem.getRoot());

            MainMealItemBinding lunchItem = MainMealItemBinding.inflate(getLayoutInflater());
            lunchItem.editItem.setText("No items added");
            lunchItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.lunchItemsContainerTuesday.addView(lunchItem.getRoot());

            MainMealItemBinding dinnerItem = MainMealItemBinding.inflate(getLayoutInflater());
            dinnerItem.editItem.setText("No items added");
            dinnerItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.dinnerItemsContainerTuesday.addView(dinnerItem.getRoot());
    }

    private void insertAllEmptyDataWednesday(){

            MainMealItemBinding breakfastItem = MainMealItemBinding.inflate(getLayoutInflater());
            breakfastItem.editItem.setText("No items added");
            breakfastItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.breakfastItemsContainerWednesday.addView(breakfastItem.getRoot());

            MainMealItemBinding lunchItem = MainMealItemBinding.inflate(getLayoutInflater());
            lunchItem.editItem.setText("No items added");
            lunchItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.lunchItemsContainerWednesday.addView(lunchItem.getRoot());

            MainMealItemBinding dinnerItem = MainMealItemBinding.inflate(getLayoutInflater());
            dinnerItem.editItem.setText("No items added");
            dinnerItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.dinnerItemsContainerWednesday.addView(dinnerItem.getRoot());
    }

    private void insertAllEmptyDataThursday(){
            MainMealItemBinding breakfastItem = MainMealItemBinding.inflate(getLayoutInflater());
            breakfastItem.editItem.setText("No items added");
            breakfastItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.breakfastItemsContainerThursday.addView(breakfastItem.getRoot());

            MainMealItemBinding lunchItem = MainMealItemBinding.inflate(getLayoutInflater());
            lunchItem.editItem.setText("No items added");
            lunchItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.lunchItemsContainerThursday.addView(lunchItem.getRoot());

            MainMealItemBinding dinnerItem = MainMealItemBinding.inflate(getLayoutInflater());
            dinnerItem.editItem.setText("No items added");
            dinnerItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.dinnerItemsContainerThursday.addView(dinnerItem.getRoot());
    }

    private void insertAllEmptyDataFriday(){
            MainMealItemBinding breakfastItem = MainMealItemBinding.inflate(getLayoutInflater());
            breakfastItem.editItem.setText("No items added");
            breakfastItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.breakfastItemsContainerFriday.addView(breakfastItem.getRoot());

            MainMealItemBinding lunchItem = MainMealItemBinding.inflate(getLayoutInflater());
            lunchItem.editItem.setText("No items added");
            lunchItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.lunchItemsContainerFriday.addView(lunchItem.getRoot());

            MainMealItemBinding dinnerItem = MainMealItemBinding.inflate(getLayoutInflater());
            dinnerItem.editItem.setText("No items added");
            dinnerItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.dinnerItemsContainerFriday.addView(dinnerItem.getRoot());
    }

    private void insertAllEmptyDataSaturday(){
            MainMealItemBinding breakfastItem = MainMealItemBinding.inflate(getLayoutInflater());
            breakfastItem.editItem.setText("No items added");
            breakfastItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.breakfastItemsContainerSaturday.addView(breakfastItem.getRoot());

            MainMealItemBinding lunchItem = MainMealItemBinding.inflate(getLayoutInflater());
            lunchItem.editItem.setText("No items added");
            lunchItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.lunchItemsContainerSaturday.addView(lunchItem.getRoot());

            MainMealItemBinding dinnerItem = MainMealItemBinding.inflate(getLayoutInflater());
            dinnerItem.editItem.setText("No items added");
            dinnerItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.dinnerItemsContainerSaturday.addView(dinnerItem.getRoot());
    }

    private void insertAllEmptyDataSunday(){
            MainMealItemBinding breakfastItem = MainMealItemBinding.inflate(getLayoutInflater());
            breakfastItem.editItem.setText("No items added");
            breakfastItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.breakfastItemsContainerSunday.addView(breakfastItem.getRoot());

            MainMealItemBinding lunchItem = MainMealItemBinding.inflate(getLayoutInflater());
            lunchItem.editItem.setText("No items added");
            lunchItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.lunchItemsContainerSunday.addView(lunchItem.getRoot());

            MainMealItemBinding dinnerItem = MainMealItemBinding.inflate(getLayoutInflater());
            dinnerItem.editItem.setText("No items added");
            dinnerItem.imageView3.setVisibility(View.INVISIBLE);
            mBinding.dinnerItemsContainerSunday.addView(dinnerItem.getRoot());
    }

    /**
     * Empties all 21 meal containers, seven days by three meals, removing every row and
     * placeholder. It runs at the start of onResume and inside the reset transaction, before any
     * rows are appended, because every drawing method in this class only adds views. The order in
     * which the containers are cleared does not matter.
     */
    final void resetAllViews(){
        mBinding.breakfastItemsContainerSunday.removeAllViews();
        mBinding.lunchItemsContainerSunday.removeAllViews();
        mBinding.dinnerItemsContainerSunday.removeAllViews();

        mBinding.breakfastItemsContainerSaturday.removeAllViews();
        mBinding.lunchItemsContainerSaturday.removeAllViews();
        mBinding.dinnerItemsContainerSaturday.removeAllViews();

        mBinding.breakfastItemsContainerFriday.removeAllViews();
        mBinding.lunchItemsContainerFriday.removeAllViews();
        mBinding.dinnerItemsContainerFriday.removeAllViews();

        mBinding.breakfastItemsContainerThursday.removeAllViews();
        mBinding.lunchItemsContainerThursday.removeAllViews();
        mBinding.dinnerItemsContainerThursday.removeAllViews();

        mBinding.breakfastItemsContainerWednesday.removeAllViews();
        mBinding.lunchItemsContainerWednesday.removeAllViews();
        mBinding.dinnerItemsContainerWednesday.removeAllViews();

        mBinding.breakfastItemsContainerTuesday.removeAllViews();
        mBinding.lunchItemsContainerTuesday.removeAllViews();
        mBinding.dinnerItemsContainerTuesday.removeAllViews();

        mBinding.breakfastItemsContainerMonday.removeAllViews();
        mBinding.lunchItemsContainerMonday.removeAllViews();
        mBinding.dinnerItemsContainerMonday.removeAllViews();
    }
}
