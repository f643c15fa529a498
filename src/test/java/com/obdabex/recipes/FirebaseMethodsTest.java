/*
 * Exercises FirebaseMethods against the test DB and the Realm store: parsing recipes, ordering
 * them by rating and recording a purchase. Recipes are written to the DB and read back as one
 * DataSnapshot, and that same snapshot feeds both retriveRecipeList and retriveRecipesByRating.
 * The purchase test alternates status queries with updates and collects each answer as
 * "purchased/recorded" in call order.
 */
package com.obdabex.recipes;

import static com.obdabex.recipes.TestSupport.idle;
import static com.obdabex.recipes.TestSupport.node;
import static com.obdabex.recipes.TestSupport.recipe;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obdabex.recipes.Model.PurchaseObject;
import com.obdabex.recipes.Utils.FirebaseMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

/** Job 16: FirebaseMethods' recipe parsing into the store, its rating sort and the purchase record. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMethodsTest {

    private FirebaseMethods methods;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.resetStores();
        // The activity is created but not started; it only serves as the constructor's argument.
        methods = new FirebaseMethods(Robolectric.buildActivity(Activity.class).get());
    }

    private static DataSnapshot read(String path) {
        // One-element array, so the anonymous listener can return the snapshot.
        DataSnapshot[] out = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The snapshot arrives only after the listener runs, which idle allows.
        idle();
        return out[0];
    }

    @Test
    public void recipesParseWithDefaultsSkipBrokenOnesAndSortByAverageRating() {
        FirebaseDatabase.getInstance().getReference("Recipes").setValue(node(
                "1", recipe("Soup", "3,7", 2, "it", 10, 5),    // 2.0
                "2", node("t", "Bread", "i", "bread.jpg"),      // no rating, category, chef, cuisine
                "3", recipe("Stew", "1", 4, "mx", 9, 2),        // 4.5
                "4", node("i", "untitled.jpg"),                 // no title: skipped
                "x", recipe("Bad key", "1", 1, "it", 5, 1)));  // key not a number: skipped
        DataSnapshot recipes = read("Recipes");

        methods.retriveRecipeList(recipes);
        Realm realm = Realm.getDefaultInstance();
        // Three of five entries are stored: key 4 has no title, and "x" is not a number.
        assertEquals(3, realm.where(RecipesModelClass.class).findAll().size());
        RecipesModelClass soup = realm.where(RecipesModelClass.class).equalTo("Key", 1).findFirst();
        // Rate and numRate come in as floats from r and nr (10 and 5), while c and cn keep the
        // category string "3,7" and chef number 2.
        assertEquals(Arrays.asList("Soup", "https://img.example/Soup.jpg", 10f, 5f, "3,7", 2),
                Arrays.asList(soup.getTitle(), soup.getImage(), soup.getRate(), soup.getnumRate(), soup.realmGet$c(), soup.realmGet$cn()));
        assertEquals(1, realm.where(RecipesModelClass.class).equalTo("cuisineType", "it").findFirst().getKey());
        RecipesModelClass bread = realm.where(RecipesModelClass.class).equalTo("Key", 2).findFirst();
        // Missing children fall back to defaults: rate and count 0, categories "", chef 0, and an
        // empty cuisine type that only Bread, key 2, carries.
        assertEquals(Arrays.asList("Bread", 0f, 0f, "", 0, 2),
                Arrays.asList(bread.getTitle(), bread.getRate(), bread.getnumRate(), bread.realmGet$c(), bread.realmGet$cn(),
                        realm.where(RecipesModelClass.class).equalTo("cuisineType", "").findFirst().getKey()));

        List<String> byRating = new ArrayList<>();
        for (RecipesModelClass r : methods.retriveRecipesByRating(recipes)) byRating.add(r.getTitle());
        // Sorted by r/nr, highest first: Stew 9/2 = 4.5, then Soup 10/5 = 2.0, then Bread with no
        // ratings.
        assertEquals(Arrays.asList("Stew", "Soup", "Bread"), byRating);
    }

    @Test
    public void purchaseRecordCountsOnlyState1AsPurchased() {
        // Before any update, nothing is recorded.
        methods.getPurchaseStatus((purchased, recorded) -> answers.add(purchased + "/" + recorded));
        idle();
        PurchaseObject purchase = new PurchaseObject();
        // A purchase in its default state is recorded but not counted as purchased.
        methods.updateUserPurchase(purchase, (saved, ok) -> { });
        methods.getPurchaseStatus((purchased, recorded) -> answers.add(purchased + "/" + recorded));
        idle();
        // Only state 1 turns the purchased answer true.
        purchase.setPurchaseState(1);
        methods.updateUserPurchase(purchase, (saved, ok) -> { });
        methods.getPurchaseStatus((purchased, recorded) -> answers.add(purchased + "/" + recorded));
        idle();
        // The answers line up with the calls because each query is idled before the next update.
        assertEquals(Arrays.asList("false/false", "false/true", "true/true"), answers);
    }
}
