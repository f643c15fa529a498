// Stand-in for FirebaseUI's com.firebase.ui.database.paging.DatabasePagingOptions: a query, the
// page sizes (androidx.paging's PagedList.Config), the model class and the lifecycle to load with.
package com.firebase.ui.database.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedList;

import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.Query;

public class DatabasePagingOptions<T> {
    final Query query;
    final PagedList.Config config;
    final SnapshotParser<T> parser;
    final LifecycleOwner owner;

    private DatabasePagingOptions(Query query, PagedList.Config config, SnapshotParser<T> parser, LifecycleOwner owner) {
        this.query = query;
        this.config = config;
        this.parser = parser;
        this.owner = owner;
    }

    public static class Builder<T> {
        private Query query;
        private PagedList.Config config;
        private SnapshotParser<T> parser;
        private LifecycleOwner owner;

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /** Rows become modelClass objects through DataSnapshot.getValue(Class). */
        public Builder<T> setQuery(Query query, PagedList.Config config, Class<T> modelClass) {
            this.query = query;
            this.config = config;
            this.parser = snapshot -> snapshot.getValue(modelClass);
            return this;
        }

        /**
         * Builds even without a query, whereas FirebaseUI's build throws if setQuery was never
         * called.
         */
        public DatabasePagingOptions<T> build() {
            return new DatabasePagingOptions<>(query, config, parser, owner);
        }
    }
}
