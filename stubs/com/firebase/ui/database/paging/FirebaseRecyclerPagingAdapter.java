// Stand-in for FirebaseUI's com.firebase.ui.database.paging.FirebaseRecyclerPagingAdapter: when its
// lifecycle owner starts it reads the first initialLoadSizeHint children in key order, then a page
// (pageSize) more each time a bound row comes within prefetchDistance of the end, until a page
// comes back short.
package com.firebase.ui.database.paging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerPagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DatabasePagingOptions<T> options;
    private final List<DataSnapshot> items = new ArrayList<>();
    private boolean loading;
    private boolean finished;

    public FirebaseRecyclerPagingAdapter(DatabasePagingOptions<T> options) {
        this.options = options;
        options.owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    // The observer removes itself after the first start, so later starts and stops
                    // do nothing here, unlike FirebaseUI's adapter, which starts and stops
                    // listening with the lifecycle.
                    source.getLifecycle().removeObserver(this);
                    load(options.config.initialLoadSizeHint, LoadingState.LOADING_INITIAL);
                }
            }
        });
    }

    private void load(int count, LoadingState state) {
        loading = true;
        onLoadingStateChanged(state);
        options.query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                int start = items.size();
                int index = 0;
                for (DataSnapshot child : snapshot.getChildren()) {
                    if (index++ >= start && items.size() < start + count) items.add(child);
                }
                loading = false;
                finished = items.size() < start + count;
                notifyItemRangeInserted(start, items.size() - start);
                onLoadingStateChanged(finished ? LoadingState.FINISHED : LoadingState.LOADED);
            }

            // A failed read is ignored here, whereas FirebaseUI reports it through onError and an
            // ERROR loading state.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public DataSnapshot getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!loading && !finished && position + options.config.prefetchDistance >= items.size()) {
            load(options.config.pageSize, LoadingState.LOADING_MORE);
        }
        onBindViewHolder(holder, position, options.parser.parseSnapshot(getItem(position)));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    protected abstract void onLoadingStateChanged(LoadingState state);
}
