// Stand-in for com.google.firebase.database.DatabaseReference: a location in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path, null);
    }

    /** pathString may hold several keys: "Recipes/3/comments". */
    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(p);
    }

    /**
     * Strings, numbers (whole ones stored as Long), booleans, maps, lists and model objects (by
     * their fields); null removes. The write is done at once; listeners hear of it on the main looper.
     */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase.set(path, FirebaseDatabase.node(value));
        return Tasks.forResult(null);
    }
}
