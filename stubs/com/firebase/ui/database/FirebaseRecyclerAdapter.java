// Stand-in for FirebaseUI's com.firebase.ui.database.FirebaseRecyclerAdapter: once listening, it
// holds the query's children in key order, follows every change and parses a row when bound.
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirebaseRecyclerOptions<T> options;
    private List<DataSnapshot> snapshots = new ArrayList<>();
    private ValueEventListener listener;

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (listener != null) return;
        listener = options.query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<DataSnapshot> children = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) children.add(child);
                snapshots = children;
                // Each change replaces the whole list and redraws every row, whereas FirebaseUI
                // reports each child's insert, move and removal separately.
                notifyDataSetChanged();
            }

            // Errors are dropped here; FirebaseUI passes them to an overridable onError.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Stops following the query and empties the list. */
    public void stopListening() {
        if (listener == null) return;
        options.query.removeEventListener(listener);
        listener = null;
        snapshots = new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return options.parser.parseSnapshot(snapshots.get(position));
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
