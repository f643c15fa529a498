/*
 * Reads and writes a signed-in user's purchase record in Firebase Realtime Database, and turns
 * recipe snapshots into RecipesModelClass objects. The constructor captures the current user's ID
 * once. The two purchase methods use that ID as the child key under the Purchases node and report
 * results asynchronously through PurchaseCallback. The three recipe methods share one field
 * mapping: the optional children r, nr, c, cn and cuisineType fall back to defaults, while t, i
 * and a numeric snapshot key are required. One method stores the results in Realm, one returns
 * them as a rating-sorted list, and one converts a single snapshot.
 */
package com.obdabex.recipes.Utils;

import android.app.Activity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.obdabex.recipes.Interfaces.PurchaseCallback;
import com.obdabex.recipes.Model.PurchaseObject;
import com.obdabex.recipes.R;
import com.obdabex.recipes.RecipesModelClass;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

public class FirebaseMethods {


    private static final String TAG = "FirebaseMethods";




    private long mediaCount = 0;
    private FirebaseAuth mAuth = FirebaseAuth.getInstance();
    private FirebaseDatabase database = FirebaseDatabase.getInstance();

    private FirebaseStorage mStorage = FirebaseStorage.getInstance();
    /**
     * Root of the database; the purchase paths are built below this reference.
     */
    private DatabaseReference myRef = database.getReference();
    private StorageReference mStorageRef = mStorage.getReference();
    /**
     * Set only if a user is signed in when this object is constructed and never refreshed
     * afterwards, so the purchase methods need a signed-in user before construction.
     */
    private String userID;
    private Activity mActivity;

    public FirebaseMethods(Activity activity){

        // The activity is kept so the Purchases node name can be resolved from string resources.
        mActivity = activity;
        if(mAuth.getCurrentUser() != null)
        {
             userID = mAuth.getCurrentUser().getUid();

        }


    }


    public void updateUserPurchase(final PurchaseObject purchaseObject, final PurchaseCallback callback){

        // Overwrites the whole record at Purchases/<userID> with the given object. The complete
        // listener reports (true, true), and the failure and cancel listeners report (false,
        // false).
        myRef.child(mActivity.getString(R.string.Purchases))
                .child(userID)
                .setValue(purchaseObject)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                       callback.savedPurchase(true,true);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                callback.savedPurchase(false,false );
            }
        }).addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                callback.savedPurchase(false,false );
            }
        });

    }

    public void getPurchaseStatus(final PurchaseCallback callback){

        // Reads Purchases/<userID> once without staying subscribed. The two callback flags tell
        // apart three outcomes: (true, true) means purchased, (false, true) means a record exists
        // but is not purchased, and (false, false) means there is no record or the read was
        // cancelled.
        myRef.child(mActivity.getString(R.string.Purchases))
                .child(userID)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if(dataSnapshot.exists())
                        {
                            // purchaseState 1 means purchased
                            if(dataSnapshot.child("purchaseState").exists() && Integer.parseInt(dataSnapshot.child("purchaseState").getValue().toString()) == 1){
                                callback.savedPurchase(true,true);
                            }
                            else
                            {
                                callback.savedPurchase(false,true);
                            }

                        }
                        else
                        {
                            callback.savedPurchase(false,false);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        callback.savedPurchase(false,false);
                    }
                });


    }

/*
* Retrieving all recipes and storing them in the data base
* */
    public void retriveRecipeList(DataSnapshot ds) {
        // Uses the default Realm configuration. Each recipe child is written in its own
        // transaction below, so one bad record does not roll back the others.
        final Realm realm = Realm.getDefaultInstance();

        for (DataSnapshot recipecode : ds.getChildren()) {
            try {
                try {
                    if (recipecode.exists()) {

                        try {

                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    float rated = 0;
                                    if (recipecode.child("r").exists()) {
                                        // Parsed with Integer.parseInt and then widened to float,
                                        // so "4" becomes 4.0. A decimal such as "4.5" throws, and
                                        // the recipe is skipped by the catch below.
                                        rated = Integer.parseInt(recipecode.child("r").getValue().toString());
                                    }
                                    float numberrating = 0;
                                    if (recipecode.child("nr").exists()) {
                                        numberrating = Integer.parseInt(recipecode.child("nr").getValue().toString());
                                    }
                                    String category = "";
                                    if (recipecode.child("c").exists()) {
                                        category = recipecode.child("c").getValue().toString();
                                    }
                                    int chefKey = 0;
                                    if (recipecode.child("cn").exists()) {
                                        chefKey = Integer.parseInt(recipecode.child("cn").getValue().toString());
                                    }
                                    String cuisine = "";
                                    if (recipecode.child("cuisineType").exists()) {
                                        cuisine = recipecode.child("cuisineType").getValue().toString();
                                    }
                                    // t and i have no default. If either child is missing,
                                    // getValue() returns null, toString() throws, and this recipe
                                    // is not stored.
                                    String title = recipecode.child("t").getValue().toString();
                                    String image = recipecode.child("i").getValue().toString();
                                    // The snapshot key must parse as an int: a key of "12" is
                                    // passed as 12, while a non-numeric key throws and skips this
                                    // recipe.
                                    realm.insertOrUpdate(new RecipesModelClass(image, title, rated, numberrating, category, chefKey, Integer.parseInt(recipecode.getKey()), cuisine));
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }

    }


    /*
    * to sort the recipes according to rating
    *
    * the method does not alter the ssaved data but returns it to be displayed
    * */
    public ArrayList<RecipesModelClass> retriveRecipesByRating(DataSnapshot ds){
        // Uses the same field mapping as retriveRecipeList, but writes nothing to Realm; the list
        // is built in memory and returned.
        ArrayList<RecipesModelClass> output = new ArrayList<>();
        for(DataSnapshot recipecode : ds.getChildren()){

            float rated = 0;
            float numberrating = 0;
            String category = "";
            int chefKey = 0;
            String cusine ="";
            String title = "";
            String image = "";
            try{
                try{
                    if(recipecode.exists()){

                        rated = 0;
                        if(recipecode.child("r").exists()) {
                            rated = Integer.parseInt(recipecode.child("r").getValue().toString());
                        }
                        numberrating = 0;
                        if(recipecode.child("nr").exists()) {
                            numberrating = Integer.parseInt(recipecode.child("nr").getValue().toString());
                        }
                        category = "";
                        if(recipecode.child("c").exists()) {
                            category = recipecode.child("c").getValue().toString();
                        }

                        chefKey = 0;
                        if(recipecode.child("cn").exists()) {
                            chefKey = Integer.parseInt(recipecode.child("cn").getValue().toString());
                        }

                        cusine = "";
                        if(recipecode.child("cuisineType").exists()) {
                            cusine = recipecode.child("cuisineType").getValue().toString();
                        }
                        // As above, title and image are required, and a missing one throws before
                        // anything is added.
                        title = recipecode.child("t").getValue().toString();
                        image = recipecode.child("i").getValue().toString();



                        // A recipe is added only after every field has parsed, so a failure never
                        // leaves a partial entry in the list.
                        output.add(new RecipesModelClass(image,title,rated,numberrating,category, chefKey,Integer.parseInt(recipecode.getKey()),cusine));

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            catch (NullPointerException ex){
                ex.printStackTrace();
            }
        }
        // Sorts in place with the comparator defined on RecipesModelClass; an empty snapshot
        // yields an empty list.
        Collections.sort(output, RecipesModelClass.BY_RATING_DESCENDING);

        return output;
    }

/*
* to get the new recipes on the new model class
*
* */

    public RecipesModelClass getnewRecipes(DataSnapshot recipecode){

        // Converts one recipe snapshot with the same mapping and defaults as the two methods
        // above.
        float rated = 0;
        float numberrating = 0;
        String category = "";
        int chefKey = 0;
        String cusine ="";
        String title = "";
        String image = "";
        try{
            if(recipecode.exists()){

                rated = 0;
                if(recipecode.child("r").exists()) {
                    rated = Integer.parseInt(recipecode.child("r").getValue().toString());
                }
                numberrating = 0;
                if(recipecode.child("nr").exists()) {
                    numberrating = Integer.parseInt(recipecode.child("nr").getValue().toString());
                }
                category = "";
                if(recipecode.child("c").exists()) {
                    category = recipecode.child("c").getValue().toString();
                }

                chefKey = 0;
                if(recipecode.child("cn").exists()) {
                    chefKey = Integer.parseInt(recipecode.child("cn").getValue().toString());
                }

                cusine = "";
                if(recipecode.child("cuisineType").exists()) {
                    cusine = recipecode.child("cuisineType").getValue().toString();
                }
                title = recipecode.child("t").getValue().toString();
                image = recipecode.child("i").getValue().toString();



                return new RecipesModelClass(image,title,rated,numberrating,category, chefKey,Integer.parseInt(recipecode.getKey()),cusine);

            }else
            {
                // A snapshot with no data yields null.
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Reached only when a field fails to parse or t or i is missing. Callers therefore get
        // null for both an absent recipe and a malformed one.
        return null;
    }


}
