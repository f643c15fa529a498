// Stand-in for Realm (io.realm.RealmResults): a live list over the in-memory store; listeners hear writes on the main looper.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows;
    private long seen = -1;
    private boolean pending;
    /** False for async results until their first load. */
    boolean loaded = true;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        if (!loaded) return new ArrayList<>();
        if (seen != Realm.version) {
            rows = query.run();
            seen = Realm.version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean isValid() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        Realm.LIVE.add(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        Realm.LIVE.remove(this);
    }

    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(rows());
        query.realm.delete(query.clazz, all);
        return !all.isEmpty();
    }

    /** One delivery per batch of writes: the listeners present then get the results queried again. */
    void deliverLater() {
        if (pending) return;
        pending = true;
        Realm.post(() -> {
            pending = false;
            loaded = true;
            seen = -1;
            for (RealmChangeListener<RealmResults<E>> l : new ArrayList<>(listeners)) l.onChange(this);
        });
    }
}
