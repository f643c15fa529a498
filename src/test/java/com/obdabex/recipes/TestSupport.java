package com.obdabex.recipes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.obdabex.recipes.Planner.DayPlan;
import com.obdabex.recipes.Planner.Meal;
import com.obdabex.recipes.Planner.MealItem;

import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.Realm;

/** Shared by the tests: empties the stores between tests, runs posted work, builds DB maps. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Empties the database stand-in and the store (both live for the whole test JVM). */
    public static void resetStores() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.where(RecipesModelClass.class).findAll().deleteAllFromRealm();
            realm.where(DayPlan.class).findAll().deleteAllFromRealm();
            realm.where(Meal.class).findAll().deleteAllFromRealm();
            realm.where(MealItem.class).findAll().deleteAllFromRealm();
        });
        idle();
    }

    /** Runs what the main looper holds, a few rounds, as listeners post further work. */
    public static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /** A DB node from key / value pairs, in order. */
    public static Map<String, Object> node(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    /** A recipe node as the DB holds it. */
    public static Map<String, Object> recipe(String title, String categories, int chef, String cuisine, int rateSum, int raters) {
        return node("t", title, "i", "https://img.example/" + title.replace(' ', '-') + ".jpg",
                "ing", "<b>Ingredients</b> of " + title, "dir", "Cook " + title, "v", "null",
                "r", rateSum, "nr", raters, "c", categories, "cn", chef, "cuisineType", cuisine);
    }
}
