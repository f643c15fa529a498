/*
 * Edits the meal plan of one day, named by the DAY_OF_MEAL intent extra, as three lists of
 * editable dish rows for breakfast, lunch and dinner. The plan is stored in Realm as a DayPlan
 * keyed by that day string, holding one Meal per slot. Every resume clears the rows and rebuilds
 * them from storage through setupData and insertNewItem. Each save button turns typed row texts
 * into new MealItem objects, skipping names already stored or already taken in the same save, and
 * attaches them to the slot's Meal, creating the Meal or the DayPlan when absent. Recipe buttons
 * open RecipesListActivity in selection mode; onActivityResult parses the returned JSON and
 * appends those recipes, while row close buttons and clear buttons remove stored items or unlink a
 * whole meal.
 */
package com.obdabex.recipes.Planner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdabex.recipes.R;
import com.obdabex.recipes.RecipesListActivity;
import com.obdabex.recipes.RecipesModelClass;
import com.obdabex.recipes.databinding.ActivityEditDailymealBinding;
import com.obdabex.recipes.databinding.EditMealTextFieldBinding;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

/**
 * All reads and writes share the one Realm opened in onCreate and the day key from the launching
 * intent. Both save paths create the items in per-item write transactions and then attach them in
 * one more transaction, so items are built before anything is linked to the plan.
 */
public class EditDailyMeal extends AppCompatActivity {
    /**
     * Request codes given to startActivityForResult; onActivityResult compares against them to
     * pick the slot that receives the chosen recipes, so the three values must differ.
     */
    private int BREAK_FAST_CODE = 990;
    private int LUNCH_CODE = 991;
    private int DINNER_CODE = 992;
    /**
     * Intent extra key under which a caller passes the day string; that string is then the DayPlan
     * primary key value and the argument of every "day" query in this class.
     */
    static String DAY_OF_MEAL = "day of the meal";
    /**
     * Opened in onCreate and used on the main thread for every synchronous transaction and query
     * here.
     */
    Realm realm;
    /**
     * Day key for all queries; it stays null when the intent has no such extra.
     */
    String day;
    /**
     * View binding for the activity layout, giving the three row containers and all buttons.
     */
    ActivityEditDailymealBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before setClickListeners reads its
        // buttons.
        mBinding = ActivityEditDailymealBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Realm must be open before any listener can fire or onResume runs setupData, both of
        // which query it.
        realm = Realm.getDefaultInstance();
        try {
            day = getIntent().getStringExtra(DAY_OF_MEAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The up arrow enabled below reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setTitle("Day Plan Editor");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only listeners are set here; rows are filled later by onResume, which runs after
        // onCreate, so they are not built twice on creation.
        setClickListeners();
    }

    /**
     * Wires all twelve buttons: three recipe pickers, three add-row buttons, three saves and three
     * clears, one of each per slot.
     */
    public void setClickListeners() {

        // Each recipe button launches the recipe list with selection=true and its own request
        // code; the selection comes back in onActivityResult, not in this listener.
        mBinding.addFromRecipesDinner.setOnClickListener(v ->
                startActivityForResult(new Intent(EditDailyMeal.this, RecipesListActivity.class)
                        .putExtra("selection",true), DINNER_CODE));

        // Breakfast picker, tagged with BREAK_FAST_CODE.
        mBinding.addFromRecipes.setOnClickListener(v ->
                startActivityForResult(new Intent(EditDailyMeal.this, RecipesListActivity.class)
                        .putExtra("selection",true), BREAK_FAST_CODE));
        // Lunch picker, tagged with LUNCH_CODE.
        mBinding.addFromRecipesLunch.setOnClickListener(v ->
                startActivityForResult(new Intent(EditDailyMeal.this, RecipesListActivity.class)
                        .putExtra("selection",true), LUNCH_CODE));

        // Each add button appends one empty row tagged with its slot name; nothing is stored until
        // that slot's save button is pressed.
        mBinding.addNewField.setOnClickListener(v ->
                insertNewItem(mBinding.breakfastItemsContainer, "breakfast", ""));
        mBinding.addNewFieldLunch.setOnClickListener(v ->
                insertNewItem(mBinding.lunchItemsContainer, "lunch", ""));
        mBinding.addNewFieldDinner.setOnClickListener(v ->
                insertNewItem(mBinding.dinnerItemsContainer, "dinner", ""));

        // Breakfast save in two phases: first one transaction per non-empty row decides whether
        // the row becomes a new MealItem, then one transaction attaches every new item to the
        // day's breakfast.
        mBinding.saveBreakfast.setOnClickListener(v -> {
            // With no rows the click does nothing, not even a toast.
            if (mBinding.breakfastItemsContainer.getChildCount() > 0) {
                // Unmanaged list that gathers this save's new items across the per-row
                // transactions; it holds managed MealItem objects, and the attach transaction
                // below reads it only after the loop has finished.
                RealmList<MealItem> items = new RealmList<>();

                // Rows are visited top to bottom, so when two rows share a name ignoring case, the
                // upper one is the one kept.
                for (int i = 0; i < mBinding.breakfastItemsContainer.getChildCount(); i++) {
                    // Every row built by insertNewItem holds its EditText under R.id.edit_item.
                    EditText et = mBinding.breakfastItemsContainer.getChildAt(i).findViewById(R.id.edit_item);
                    // Empty rows are skipped; text made only of spaces is not empty and is treated
                    // as a dish name.
                    if (!et.getText().toString().isEmpty()) {
                        // One synchronous write per row; the DayPlan is looked up anew each time,
                        // though the earlier rows' transactions only create MealItem objects and
                        // link nothing to it.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                // findFirst returns null when no plan exists for this day, which
                                // picks the last else branch.
                                DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day",day).findFirst();
                                if (dayPlan != null) {
                                    if (dayPlan.getBreakFast() != null) {
                                        // Stored breakfast has items: the row is dropped when any
                                        // stored dish name equals its text ignoring case, for
                                        // example stored "Eggs" and row "eggs"; break stops at the
                                        // first match.
                                        if (dayPlan.getBreakFast().getItems().size() > 0) {
                                            boolean existsInDb = false;
                                            for (int i = 0; i < dayPlan.getBreakFast().getItems().size(); i++) {
                                                if (dayPlan.getBreakFast().getItems().get(i).getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                    existsInDb = true;
                                                    break;
                                                }
                                            }
                                            if (!existsInDb) {
                                                // Second check against names already taken in this
                                                // same save, so rows "Toast" and "toast" yield one
                                                // item.
                                                boolean existInArrayList = false;
                                                for (MealItem item : items) {
                                                    if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                        existInArrayList = true;
                                                    }
                                                }
                                                if (!existInArrayList) {
                                                    // Created inside the transaction so it is managed;
                                                    // typed dishes get "none" as ID and image, whereas
                                                    // recipe picks in onActivityResult carry the recipe
                                                    // key and image.
                                                    MealItem mealItem = realm.createObject(MealItem.class);
                                                    mealItem.setID("none");
                                                    mealItem.setDishName(et.getText().toString());
                                                    mealItem.setImageUrl("none");
                                                    items.add(mealItem);
                                                }
                                            }
                                        } else {
                                            // A breakfast Meal exists but has no items: there is
                                            // nothing stored to compare with, so only the pending
                                            // list is checked.
                                            boolean existInArrayList = false;
                                            for (MealItem item : items) {
                                                if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                    existInArrayList = true;
                                                }
                                            }
                                            if (!existInArrayList) {
                                                MealItem mealItem = realm.createObject(MealItem.class);
                                                mealItem.setID("none");
                                                mealItem.setDishName(et.getText().toString());
                                                mealItem.setImageUrl("none");
                                                items.add(mealItem);
                                            }
                                        }

                                    } else {
                                        // The plan has no breakfast Meal yet: again only the
                                        // pending list is checked.
                                        boolean existInArrayList = false;
                                        for (MealItem item : items) {
                                            if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                existInArrayList = true;
                                            }
                                        }
                                        if (!existInArrayList) {
                                            MealItem mealItem = realm.createObject(MealItem.class);
                                            mealItem.setID("none");
                                            mealItem.setDishName(et.getText().toString());
                                            mealItem.setImageUrl("none");
                                            items.add(mealItem);
                                        }
                                    }
                                } else {
                                    // No DayPlan for this day yet: same pending-list check, and
                                    // the attach step below will create the plan.
                                    boolean existInArrayList = false;
                                    for (MealItem item : items) {
                                        if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                            existInArrayList = true;
                                        }
                                    }
                                    if (!existInArrayList) {
                                        MealItem mealItem = realm.createObject(MealItem.class);
                                        mealItem.setID("none");
                                        mealItem.setDishName(et.getText().toString());
                                        mealItem.setImageUrl("none");
                                        items.add(mealItem);
                                    }
                                }

                            }
                        });
                    }
                }

                // Attach step, run only when at least one new item was made. Example: stored
                // ["Eggs"] and rows "eggs", "Toast", "toast", "" give items ["Toast"], which is
                // appended here, leaving breakfast as ["Eggs", "Toast"].
                if (items.size() > 0) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day", day).findFirst();
                            if (dayPlan != null) {
                                // Existing Meal: the new items are appended one by one through
                                // addItemToList, keeping the stored ones.
                                if (dayPlan.getBreakFast() != null) {
                                    for (MealItem item : items) {
                                        dayPlan.getBreakFast().addItemToList(item);
                                    }
                                } else {
                                    // Plan without breakfast: a new Meal with an empty title takes
                                    // the whole pending list through setItems.
                                    Meal meal = realm.createObject(Meal.class);
                                    meal.setItems(items);
                                    meal.setTittle("");
                                    dayPlan.setBreakFast(meal);
                                }

                            } else {
                                // No plan: a Meal is built from the list and a DayPlan is created
                                // with day as its primary key value and linked to it.
                                Meal meal = realm.createObject(Meal.class);
                                meal.setItems(items);
                                meal.setTittle("");
                                DayPlan dayPlan1 = realm.createObject(DayPlan.class, day);
                                dayPlan1.setBreakFast(meal);
                                // insertOrUpdate is called here on an object that createObject has
                                // already made managed.
                                realm.insertOrUpdate(dayPlan1);
                            }

                        }
                    });
                }

                // The toast tells whether anything new was added; the rows stay as typed because
                // the views are not rebuilt after a save.
                if (items.size() > 0) {
                    Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Nothing to Save/Update", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Clears breakfast only when rows are shown, so with an empty container a stored breakfast
        // stays linked.
        mBinding.clearAllBreakfast.setOnClickListener(v -> {
            if (mBinding.breakfastItemsContainer.getChildCount() > 0) {
                // The async transaction runs on a background thread with its own Realm and returns
                // at once, so the rows below are removed before the write commits.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day", day).findFirst();
                        if (dayPlan != null) {
                            // Setting the link to null unlinks the Meal from the plan; the Meal
                            // and its MealItem objects are not deleted by this.
                            dayPlan.setBreakFast(null);
                        }
                    }
                });
                mBinding.breakfastItemsContainer.removeAllViews();
            }

        });

        // Lunch save: the same two phases as breakfast, reading lunchItemsContainer and the lunch
        // Meal. Non-empty rows whose names are neither stored nor already taken become new items,
        // and then one transaction attaches them.
        mBinding.saveLunch.setOnClickListener(v -> {
            if (mBinding.lunchItemsContainer.getChildCount() > 0) {
                RealmList<MealItem> items = new RealmList<>();
                for (int i = 0; i < mBinding.lunchItemsContainer.getChildCount(); i++) {
                    // The row's EditText is found the same way as for breakfast, under
                    // R.id.edit_item.
                    EditText et = mBinding.lunchItemsContainer.getChildAt(i).findViewById(R.id.edit_item);
                    if (!et.getText().toString().isEmpty()) {
                        // One synchronous write per non-empty lunch row, re-reading the day's plan
                        // each time.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day",day).findFirst();
                                if (dayPlan != null) {
                                    if (dayPlan.getLunch() != null) {
                                        // Stored lunch has items: the row is compared, ignoring
                                        // case, with every stored lunch dish and dropped on the
                                        // first match.
                                        if (dayPlan.getLunch().getItems().size() > 0) {
                                            boolean existsInDb = false;
                                            for (int i = 0; i < dayPlan.getLunch().getItems().size(); i++) {
                                                if (dayPlan.getLunch().getItems().get(i).getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                    existsInDb = true;
                                                    break;
                                                }
                                            }
                                            if (!existsInDb) {
                                                // Pending-list check; this loop has no break, so it
                                                // scans the whole list even after a match, with the
                                                // same result.
                                                boolean existInArrayList = false;
                                                for (MealItem item : items) {
                                                    if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                        existInArrayList = true;
                                                    }
                                                }
                                                if (!existInArrayList) {
                                                    // Typed lunch dishes also get "none" as ID and
                                                    // image, and only their name comes from the row.
                                                    MealItem mealItem = realm.createObject(MealItem.class);
                                                    mealItem.setID("none");
                                                    mealItem.setDishName(et.getText().toString());
                                                    mealItem.setImageUrl("none");
                                                    items.add(mealItem);
                                                }
                                            }
                                        } else {
                                            // Lunch Meal present but empty: only the pending list
                                            // is checked.
                                            boolean existInArrayList = false;
                                            for (MealItem item : items) {
                                                if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                    existInArrayList = true;
                                                }
                                            }
                                            if (!existInArrayList) {
                                                MealItem mealItem = realm.createObject(MealItem.class);
                                                mealItem.setID("none");
                                                mealItem.setDishName(et.getText().toString());
                                                mealItem.setImageUrl("none");
                                                items.add(mealItem);
                                            }
                                        }

                                    } else {
                                        // No lunch Meal yet: only the pending list is checked.
                                        boolean existInArrayList = false;
                                        for (MealItem item : items) {
                                            if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                existInArrayList = true;
                                            }
                                        }
                                        if (!existInArrayList) {
                                            MealItem mealItem = realm.createObject(MealItem.class);
                                            mealItem.setID("none");
                                            mealItem.setDishName(et.getText().toString());
                                            mealItem.setImageUrl("none");
                                            items.add(mealItem);
                                        }
                                    }
                                } else {
                                    // No plan for the day: only the pending list is checked, and
                                    // the attach step creates the plan.
                                    boolean existInArrayList = false;
                                    for (MealItem item : items) {
                                        if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                            existInArrayList = true;
                                        }
                                    }
                                    if (!existInArrayList) {
                                        MealItem mealItem = realm.createObject(MealItem.class);
                                        mealItem.setID("none");
                                        mealItem.setDishName(et.getText().toString());
                                        mealItem.setImageUrl("none");
                                        items.add(mealItem);
                                    }
                                }
                            }
                        });

                    }
                }

                // Attach for lunch: append to the existing Meal, or create a Meal holding these
                // items, or first create the DayPlan keyed by day.
                if (items.size() > 0) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day", day).findFirst();
                            if (dayPlan != null) {
                                if (dayPlan.getLunch() != null) {
                                    for (MealItem item : items) {
                                        dayPlan.getLunch().addItemToList(item);
                                    }
                                } else {
                                    Meal meal = realm.createObject(Meal.class);
                                    meal.setItems(items);
                                    meal.setTittle("");
                                    dayPlan.setLunch(meal);
                                }

                            } else {
                                Meal meal = realm.createObject(Meal.class);
                                meal.setItems(items);
                                meal.setTittle("");
                                // The DayPlan's primary key value is the day string, so this
                                // branch runs at most once per day unless the plan is later
                                // deleted elsewhere.
                                DayPlan dayPlan1 = realm.createObject(DayPlan.class, day);
                                dayPlan1.setLunch(meal);
                                realm.insertOrUpdate(dayPlan1);
                            }

                        }
                    });
                }

                // The toast reports whether any lunch item was added; the typed rows stay on
                // screen either way.
                if (items.size() > 0) {
                    Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Nothing to Save/Update", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Lunch clear, acting only when lunch rows are shown; the meal is unlinked, not deleted.
        mBinding.clearAllLunch.setOnClickListener(v -> {
            if (mBinding.lunchItemsContainer.getChildCount() > 0) {
                // Async write; the removeAllViews below does not wait for it to commit.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day", day).findFirst();
                        if (dayPlan != null) {
                            dayPlan.setLunch(null);
                        }
                    }
                });
                mBinding.lunchItemsContainer.removeAllViews();
            }
        });

        // Dinner save, the same two phases again, applied to dinnerItemsContainer and the dinner
        // Meal.
        mBinding.saveDinner.setOnClickListener(v -> {
            if (mBinding.dinnerItemsContainer.getChildCount() > 0) {
                RealmList<MealItem> items = new RealmList<>();
                for (int i = 0; i < mBinding.dinnerItemsContainer.getChildCount(); i++) {
                    EditText et = mBinding.dinnerItemsContainer.getChildAt(i).findViewById(R.id.edit_item);
                    if (!et.getText().toString().isEmpty()) {
                        // One synchronous write per non-empty dinner row.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day",day).findFirst();
                                if (dayPlan != null) {
                                    if (dayPlan.getDinner() != null) {
                                        // Stored dinner has items: the row is dropped when a
                                        // stored dinner dish equals its text ignoring case.
                                        if (dayPlan.getDinner().getItems().size() > 0) {
                                            boolean existsInDb = false;
                                            for (int i = 0; i < dayPlan.getDinner().getItems().size(); i++) {
                                                if (dayPlan.getDinner().getItems().get(i).getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                    existsInDb = true;
                                                    break;
                                                }
                                            }
                                            if (!existsInDb) {
                                                // Rows whose names are already in this save's list
                                                // are dropped as well.
                                                boolean existInArrayList = false;
                                                for (MealItem item : items) {
                                                    if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                        existInArrayList = true;
                                                    }
                                                }
                                                if (!existInArrayList) {
                                                    // A new managed dinner item with "none" as ID and
                                                    // image.
                                                    MealItem mealItem = realm.createObject(MealItem.class);
                                                    mealItem.setID("none");
                                                    mealItem.setDishName(et.getText().toString());
                                                    mealItem.setImageUrl("none");
                                                    items.add(mealItem);
                                                }
                                            }
                                        } else {
                                            // Empty dinner Meal: only the pending list is checked.
                                            boolean existInArrayList = false;
                                            for (MealItem item : items) {
                                                if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                    existInArrayList = true;
                                                }
                                            }
                                            if (!existInArrayList) {
                                                MealItem mealItem = realm.createObject(MealItem.class);
                                                mealItem.setID("none");
                                                mealItem.setDishName(et.getText().toString());
                                                mealItem.setImageUrl("none");
                                                items.add(mealItem);
                                            }
                                        }

                                    } else {
                                        // No dinner Meal: only the pending list is checked.
                                        boolean existInArrayList = false;
                                        for (MealItem item : items) {
                                            if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                                existInArrayList = true;
                                            }
                                        }
                                        if (!existInArrayList) {
                                            MealItem mealItem = realm.createObject(MealItem.class);
                                            mealItem.setID("none");
                                            mealItem.setDishName(et.getText().toString());
                                            mealItem.setImageUrl("none");
                                            items.add(mealItem);
                                        }
                                    }
                                } else {
                                    // No plan for the day: only the pending list is checked.
                                    boolean existInArrayList = false;
                                    for (MealItem item : items) {
                                        if (item.getDishName().equalsIgnoreCase(et.getText().toString())) {
                                            existInArrayList = true;
                                        }
                                    }
                                    if (!existInArrayList) {
                                        MealItem mealItem = realm.createObject(MealItem.class);
                                        mealItem.setID("none");
                                        mealItem.setDishName(et.getText().toString());
                                        mealItem.setImageUrl("none");
                                        items.add(mealItem);
                                    }
                                }
                            }
                        });

                    }
                }

                // Attach for dinner: append to the existing Meal, create one, or first create the
                // plan.
                if (items.size() > 0) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day", day).findFirst();
                            if (dayPlan != null) {
                                if (dayPlan.getDinner() != null) {
                                    for (MealItem item : items) {
                                        dayPlan.getDinner().addItemToList(item);
                                    }
                                } else {
                                    Meal meal = realm.createObject(Meal.class);
                                    meal.setItems(items);
                                    meal.setTittle("");
                                    dayPlan.setDinner(meal);
                                }

                            } else {
                                Meal meal = realm.createObject(Meal.class);
                                meal.setItems(items);
                                meal.setTittle("");
                                DayPlan dayPlan1 = realm.createObject(DayPlan.class, day);
                                dayPlan1.setDinner(meal);
                                realm.insertOrUpdate(dayPlan1);
                            }
                        }
                    });
                }

                // The toast reports whether any dinner item was added.
                if (items.size() > 0) {
                    Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Nothing to Save/Update", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Unlinks the stored dinner and clears its rows. It only acts when rows are shown.
        mBinding.clearAllDinner.setOnClickListener(v -> {
            if (mBinding.dinnerItemsContainer.getChildCount() > 0) {

                // The async write commits after this click returns, on its own Realm instance,
                // while the rows go at once.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day", day).findFirst();
                        if (dayPlan != null) {
                            dayPlan.setDinner(null);
                        }
                    }
                });

                mBinding.dinnerItemsContainer.removeAllViews();
            }

        });


    }

    /**
     * Appends one row with name as its text to the given container. The close button only touches
     * stored data when type is "breakfast", "lunch" or "dinner" in any case; any other value only
     * removes the view. setupData calls it in stored order, so rows show dishes in list order.
     */
    private void insertNewItem(LinearLayout linearLayout, String type, String name) {
        // Each call inflates a fresh row binding, which the close listener below captures for this
        // row alone.
        EditMealTextFieldBinding etBinding = EditMealTextFieldBinding.inflate(getLayoutInflater());
        etBinding.editItem.setText(name);

        // In one synchronous transaction, the close button removes the first stored item of this
        // row's slot whose name matches the row's current text ignoring case, then removes the
        // row. The text is read at click time, so an edited row removes the dish matching its new
        // text, and a row matching no stored dish only disappears.
        etBinding.closeButton.setOnClickListener(view -> {


            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // The DayPlan is looked up at click time, not when the row was built, so saves
                    // made since then are seen.
                    DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day", day).findFirst();

                    // Logging; each call has its own try so a null DayPlan or null meal throws
                    // inside it and is printed, and the checks below still run.
                    try {
                        Log.w("Dayplan",dayPlan.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Log.w("Breakfast",dayPlan.getBreakFast().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Log.w("lunch",dayPlan.getLunch().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Log.w("Dinner",dayPlan.getDinner().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Without a stored plan nothing is removed from storage and only the view
                    // goes.
                    if (dayPlan != null) {
                        // Acts only for a breakfast row and a breakfast Meal that has items.
                        if (type.equalsIgnoreCase("breakfast") && dayPlan.getBreakFast() != null && dayPlan.getBreakFast().getItems().size() > 0) {
                            // Unmanaged copy of the stored list; its indexes equal the stored
                            // list's because nothing changes before the single remove.
                            RealmList<MealItem> items = new RealmList<>();
                            items.addAll(dayPlan.getBreakFast().getItems());
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getDishName().equalsIgnoreCase(etBinding.editItem.getText().toString())) {

                                    // Removes the link at index i from the Meal's list; the
                                    // MealItem object stays in Realm. If a name is stored twice,
                                    // one close removes only the first.
                                    dayPlan.getBreakFast().getItems().remove(i);
                                    break;
                                }
                            }
                        }
                        // Same removal for a lunch row, against the lunch Meal.
                        if (type.equalsIgnoreCase("lunch") && dayPlan.getLunch() != null && dayPlan.getLunch().getItems().size() > 0) {
                            RealmList<MealItem> items = new RealmList<>();
                            items.addAll(dayPlan.getLunch().getItems());
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getDishName().equalsIgnoreCase(etBinding.editItem.getText().toString())) {

                                    dayPlan.getLunch().getItems().remove(i);
                                    break;
                                }
                            }
                        }
                        // Same removal for a dinner row, against the dinner Meal.
                        if (type.equalsIgnoreCase("dinner") && dayPlan.getDinner() != null && dayPlan.getDinner().getItems().size() > 0) {
                            RealmList<MealItem> items = new RealmList<>();
                            items.addAll(dayPlan.getDinner().getItems());
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getDishName().equalsIgnoreCase(etBinding.editItem.getText().toString())) {

                                    dayPlan.getDinner().getItems().remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            // Runs after the transaction, also when nothing stored matched.
            linearLayout.removeView(etBinding.getRoot());

        });
        // The row is appended at the end of the container.
        linearLayout.addView(etBinding.getRoot());
    }

    /**
     * Fills the three containers from the stored DayPlan. Callers must clear them first, as
     * onResume does through resetAllViews, since insertNewItem only appends.
     */
    private void setupData() {
        // Reads on the main Realm; when called from inside a write transaction this also sees that
        // transaction's uncommitted changes.
        DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day",day).findFirst();
        // No plan for this day means no rows are added.
        if (dayPlan != null) {
            if (dayPlan.getBreakFast() != null) {
                // A null Meal or one with no items adds no rows for that slot.
                if (dayPlan.getBreakFast().getItems().size() > 0) {

                    for (MealItem item : dayPlan.getBreakFast().getItems()) {
                        // Each stored dish gets a row with its name, tagged with the slot string
                        // that the close button later compares.
                        insertNewItem(mBinding.breakfastItemsContainer, "breakfast", item.getDishName());
                    }
                }
            }
            if (dayPlan.getLunch() != null) {
                if (dayPlan.getLunch().getItems().size() > 0) {

                    for (MealItem item : dayPlan.getLunch().getItems()) {
                        insertNewItem(mBinding.lunchItemsContainer, "lunch", item.getDishName());
                    }
                }
            }
            if (dayPlan.getDinner() != null) {
                if (dayPlan.getDinner().getItems().size() > 0) {

                    for (MealItem item : dayPlan.getDinner().getItems()) {
                        insertNewItem(mBinding.dinnerItemsContainer, "dinner", item.getDishName());
                    }
                }
            }
        }

    }

    /**
     * The toolbar up arrow acts as back and closes the editor; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles picks from RecipesListActivity. For the slot chosen by requestCode, and only on
     * RESULT_OK, it reads the "recipes" extra as a JSON array of RecipesModelClass, makes one
     * MealItem per recipe, then attaches them all in one more transaction. A result without
     * RESULT_OK changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==BREAK_FAST_CODE){
           if (resultCode==RESULT_OK) {
               // The extra is a JSON string, not a parcel, so the list has to be parsed here.
               String selectedRecipies = data.getStringExtra("recipes");
               Gson gson = new Gson();
               // The TypeToken tells Gson the generic element type. An empty array gives an empty
               // list, so no items are made, and the attach step still runs, creating an empty
               // Meal, and the plan too, if none existed.
               ArrayList<RecipesModelClass> selectedRecipiesToAdd = gson.fromJson(selectedRecipies, new TypeToken<ArrayList<RecipesModelClass>>(){}.getType());
               // Unmanaged list holding the managed items made in the per-recipe transactions
               // below.
               RealmList<MealItem> mealItems = new RealmList<>();
               for (RecipesModelClass recipesModelClass : selectedRecipiesToAdd) {
                   realm.executeTransaction(new Realm.Transaction() {
                       @Override
                       public void execute(@NonNull Realm realm) {
                           // One transaction per recipe; unlike typed dishes these keep the recipe
                           // key as a string ID, the title and the image. Names are not compared
                           // with stored ones, so picking a recipe already in the slot adds
                           // another item with that name.
                           MealItem mealItem = realm.createObject(MealItem.class);
                           Log.w("",recipesModelClass.getKey()+"");
                           mealItem.setID(String.valueOf(recipesModelClass.getKey()));
                           mealItem.setDishName(recipesModelClass.getTitle());
                           mealItem.setImageUrl(recipesModelClass.getImage());
                           mealItems.add(mealItem);
                       }
                   });
               }

               // Attach step for breakfast, run once after all items exist.
               realm.executeTransaction(new Realm.Transaction() {
                   @Override
                   public void execute(@NonNull Realm realm) {
                       DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day",day).findFirst();
                       if (dayPlan != null) {
                           // Items are appended one at a time through addItemToList, both to an
                           // existing Meal and to a new one, rather than by passing the list to
                           // setItems as the save buttons do.
                           if (dayPlan.getBreakFast() != null) {
                               for (int i = 0; i< mealItems.size(); i++) {
                                   dayPlan.getBreakFast().addItemToList(mealItems.get(i));
                               }
                           } else {
                               Meal meal = realm.createObject(Meal.class);
                               for (int i = 0; i< mealItems.size(); i++) {
                                   meal.addItemToList(mealItems.get(i));
                               }
                               meal.setTittle("");
                               dayPlan.setBreakFast(meal);
                           }

                       } else {
                           // No plan yet: the Meal is filled, then the DayPlan is created with day
                           // as its primary key value and linked.
                           Meal meal = realm.createObject(Meal.class);
                           for (int i = 0; i< mealItems.size(); i++) {
                               meal.addItemToList(mealItems.get(i));
                           }
                           meal.setTittle("");
                           DayPlan dayPlan1 = realm.createObject(DayPlan.class,day);
                           dayPlan1.setBreakFast(meal);
                           realm.insertOrUpdate(dayPlan1);
                       }
                       // onResume is called inside the transaction, so setupData reads the pending
                       // writes on this same Realm and rebuilds the rows. Because resetAllViews
                       // clears first, the system's own later resume rebuilds them again without
                       // duplicating them.
                       onResume();
                   }
               });
           }
        }else if (requestCode==LUNCH_CODE) {
            // Lunch picks go through the same steps as breakfast picks, attaching to the lunch
            // Meal.
            if (resultCode==RESULT_OK) {
                String selectedRecipies = data.getStringExtra("recipes");
                Gson gson = new Gson();
                ArrayList<RecipesModelClass> selectedRecipiesToAdd = gson.fromJson(selectedRecipies, new TypeToken<ArrayList<RecipesModelClass>>(){}.getType());
                // Items made here are linked only in the lunch attach transaction below.
                RealmList<MealItem> mealItems = new RealmList<>();
                for (RecipesModelClass recipesModelClass : selectedRecipiesToAdd) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            // One managed lunch item per recipe, with its key as ID, its title and
                            // its image.
                            MealItem mealItem = realm.createObject(MealItem.class);
                            Log.w("",recipesModelClass.getKey()+"");
                            mealItem.setID(String.valueOf(recipesModelClass.getKey()));
                            mealItem.setDishName(recipesModelClass.getTitle());
                            mealItem.setImageUrl(recipesModelClass.getImage());
                            mealItems.add(mealItem);
                        }
                    });
                }

                // Attach to the lunch Meal, creating the Meal or plan when missing.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day",day).findFirst();
                        if (dayPlan != null) {
                            if (dayPlan.getLunch() != null) {
                                for (int i = 0; i< mealItems.size(); i++) {
                                    dayPlan.getLunch().addItemToList(mealItems.get(i));
                                }
                            } else {
                                Meal meal = realm.createObject(Meal.class);
                                for (int i = 0; i< mealItems.size(); i++) {
                                    meal.addItemToList(mealItems.get(i));
                                }
                                meal.setTittle("");
                                dayPlan.setLunch(meal);
                            }

                        } else {
                            Meal meal = realm.createObject(Meal.class);
                            for (int i = 0; i< mealItems.size(); i++) {
                                meal.addItemToList(mealItems.get(i));
                            }
                            meal.setTittle("");
                            DayPlan dayPlan1 = realm.createObject(DayPlan.class,day);
                            dayPlan1.setLunch(meal);
                            realm.insertOrUpdate(dayPlan1);
                        }
                        // Rebuilds the rows from the state inside this transaction, as for
                        // breakfast.
                        onResume();
                    }
                });
            }
    }
        // This check sits in its own if after the breakfast and lunch chain; because the codes
        // differ, at most one branch runs per result.
        if (requestCode==DINNER_CODE) {
            // Dinner picks follow the same steps, attaching to the dinner Meal.
            if (resultCode==RESULT_OK) {
                String selectedRecipies = data.getStringExtra("recipes");
                Gson gson = new Gson();
                ArrayList<RecipesModelClass> selectedRecipiesToAdd = gson.fromJson(selectedRecipies, new TypeToken<ArrayList<RecipesModelClass>>(){}.getType());
                RealmList<MealItem> mealItems = new RealmList<>();
                for (RecipesModelClass recipesModelClass : selectedRecipiesToAdd) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            // One managed dinner item per recipe, holding the recipe's key, title
                            // and image.
                            MealItem mealItem = realm.createObject(MealItem.class);
                            Log.w("",recipesModelClass.getKey()+"");
                            mealItem.setID(String.valueOf(recipesModelClass.getKey()));
                            mealItem.setDishName(recipesModelClass.getTitle());
                            mealItem.setImageUrl(recipesModelClass.getImage());
                            mealItems.add(mealItem);
                        }
                    });
                }

                // Attach to the dinner Meal, creating the Meal or plan when missing.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        DayPlan dayPlan = realm.where(DayPlan.class).equalTo("day",day).findFirst();
                        if (dayPlan != null) {
                            if (dayPlan.getDinner() != null) {
                                for (int i = 0; i< mealItems.size(); i++) {
                                    dayPlan.getDinner().addItemToList(mealItems.get(i));
                                }
                            } else {
                                Meal meal = realm.createObject(Meal.class);
                                for (int i = 0; i< mealItems.size(); i++) {
                                    meal.addItemToList(mealItems.get(i));
                                }
                                meal.setTittle("");
                                dayPlan.setDinner(meal);
                            }

                        } else {
                            Meal meal = realm.createObject(Meal.class);
                            for (int i = 0; i< mealItems.size(); i++) {
                                meal.addItemToList(mealItems.get(i));
                            }
                            meal.setTittle("");
                            DayPlan dayPlan1 = realm.createObject(DayPlan.class,day);
                            dayPlan1.setDinner(meal);
                            realm.insertOrUpdate(dayPlan1);
                        }
                        // Rebuilds the rows so the newly picked dinner dishes appear.
                        onResume();
                    }
                });
            }
        }
    }

    /**
     * Empties all three containers so the next setupData does not add rows on top of the current
     * ones; unsaved typed rows are lost.
     */
    private void resetAllViews() {
        mBinding.breakfastItemsContainer.removeAllViews();
        mBinding.lunchItemsContainer.removeAllViews();
        mBinding.dinnerItemsContainer.removeAllViews();
    }

    /**
     * Rows are rebuilt from storage on every resume, so returning from the recipe list or any
     * other screen shows the stored plan and drops typing that was not saved.
     */
    @Override
    protected void onResume() {
        // Clearing must come before setupData, because insertNewItem only appends.
        resetAllViews();
        setupData();
        super.onResume();
    }
}
