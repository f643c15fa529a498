/*
 * Refreshes locally stored recipes by walking the remote "Recipes" node one numbered child at a
 * time, starting from the key given in the work input. startWork parses that key into shared
 * state, then loadRecipesToRefresh reads the child, writes it into the default Realm, increments
 * the key and calls itself until a child is missing. A missing child ends the work as success,
 * while exceptions and cancelled reads go through the callback, which asks for a retry at most
 * twice and then cancels. Key, retryCount and query sit in the companion object, so every instance
 * of this worker shares them.
 */
package com.obdabex.recipes.Workers

import android.content.Context
import android.util.Log

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.obdabex.recipes.RecipesModelClass

import io.realm.Realm

class RecipesListUpdateWorker (var appContext : Context, var workerParams: WorkerParameters) : ListenableWorker(appContext,workerParams) {


    companion object{
        lateinit var query:Query
        var retryCount:Int = 0
        var Key:Int = 0
    }
    override fun startWork(): ListenableFuture<Result> {

        // Throws when the input has no "key" or it is not an integer.
        Key = workerParams.inputData.getString("key")!!.toInt()

        // runAttemptCount is 0 on the first run and rises with each retry, so the third run starts
        // at 2 and its first error cancels.
        retryCount = runAttemptCount

        return CallbackToFutureAdapter.getFuture { completer: CallbackToFutureAdapter.Completer<Result> ->


            val callback: RecipesLoadCallback = object : RecipesLoadCallback {
                override fun onSuccess() {
                    completer.set(Result.success())
                }

                override fun onError() {
                    // Asks WorkManager for a retry while fewer than 2 retries have run; after that
                    // the work is cancelled rather than failed.
                    if (retryCount < 2) {
                        completer.set(Result.retry())
                        // This only changes the shared counter; the next run resets it from
                        // runAttemptCount.
                        retryCount++
                    } else {
                        completer.setCancelled()
                    }
                }
            }

            // A key of -1 cancels the work without reading anything.
            if(Key != -1) {
                loadRecipesToRefresh(callback)
            }else{
                completer.setCancelled()
            }
            // The block's value only labels the future for debugging; the completer is set later
            // from the database callbacks.
            callback
        }
    }

    fun loadRecipesToRefresh(callback: RecipesLoadCallback) {
        try {
            // Each call targets the child named by the current Key, e.g. Key 5 reads Recipes/5.
            query = FirebaseDatabase.getInstance().getReference("Recipes").child(Key.toString())
            query.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(ds: DataSnapshot) {
                    try {
                        if (ds.exists()) {
                            try {
                                val realm = Realm.getDefaultInstance()
                                realm.executeTransaction { realm ->

                                    val id = if (ds.exists()) ds.key!!.toInt() else 0

                                    // Missing optional fields fall back to 0 or an empty string; a
                                    // present value that is not an integer throws and is reported
                                    // as an error.
                                    val rating =
                                        if (ds.child("r").exists()) ds.child("r").value.toString()
                                            .toInt() else 0

                                    val numberOfRating =
                                        if (ds.child("nr").exists()) ds.child("nr").value.toString()
                                            .toInt() else 0

                                    val category = if (ds.child("c").exists()) ds.child("c").value.toString() else ""

                                    val chefKey = if (ds.child("cn").exists()) ds.child("cn").value.toString()
                                        .toInt() else 0

                                    val cuisineType = if (ds.child("cuisineType").exists()) ds.child("cuisineType").value.toString() else ""

                                    // Title and image have no existence check, so a missing child
                                    // becomes the text "null".
                                    val title = ds.child("t").value.toString()

                                    val image = ds.child("i").value.toString()

                                    realm.insertOrUpdate(
                                        RecipesModelClass(
                                            image,
                                            title,
                                            rating.toFloat(),
                                            numberOfRating.toFloat(),
                                            category,
                                            chefKey,
                                            id,
                                            cuisineType
                                        )
                                    )

                                    Log.w("Data Found", "==================>Calling next child")
                                    // The next read is requested inside this transaction, but its
                                    // listener fires later, so the reads form an asynchronous
                                    // chain.
                                    Key++
                                    loadRecipesToRefresh(callback)
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                                // A failed write stops the chain here.
                                callback.onError()
                                Log.w("Error Finding data", "==================>Closing Worker")
                            }
                        } else {
                            // The first missing key ends the walk, so a gap in the numbering stops
                            // the refresh there.
                            Log.w("No more Data Found", "==================>Closing Worker")
                            callback.onSuccess()
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        callback.onError()
                        Log.w("Error Finding data", "==================>Closing Worker")
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // A cancelled read goes through the same retry-or-cancel path as a thrown
                    // exception.
                    callback.onError()
                }

            })
        }catch (e:Exception){
            e.printStackTrace()
            callback.onError()
            Log.w("Error Finding data", "==================>Closing Worker")
        }
    }
}
