// Stand-in for com.google.firebase.database.Query: a location, ordered by key (the only order the
// app uses, and the default here), optionally narrowed to one key by equalTo.
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final List<String> path;
    private final String equalTo;

    Query(List<String> path, String equalTo) {
        this.path = path;
        this.equalTo = equalTo;
    }

    /**
     * Copies the query unchanged, whereas Firebase throws if an order was already set.
     */
    public Query orderByKey() {
        return new Query(path, equalTo);
    }

    /** With key order: only the child with this key. */
    public Query equalTo(String key) {
        // Always matches a key, whatever order is set, whereas Firebase compares against the order
        // in force, which is priority when none is set.
        return new Query(path, key);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(key(), value());
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        watch(listener, null);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        watch(null, listener);
        return listener;
    }

    private String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private Object value() {
        Object node = FirebaseDatabase.get(path);
        if (equalTo == null) return node;
        if (!(node instanceof Map) || !((Map<?, ?>) node).containsKey(equalTo)) return null;
        TreeMap<String, Object> one = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        one.put(equalTo, ((Map<?, ?>) node).get(equalTo));
        return one;
    }

    public void removeEventListener(ValueEventListener listener) {
        unwatch(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        unwatch(listener);
    }

    /** A standing listener: run after every write, it posts what changed while still active. */
    private abstract static class Watcher implements Runnable {
        final Object listener;
        final List<String> path;
        boolean active = true;

        Watcher(Object listener, List<String> path) {
            this.listener = listener;
            this.path = path;
        }

        void post(Runnable event) {
            FirebaseDatabase.post(() -> {
                if (active) event.run();
            });
        }
    }

    /** Tells the listener the current data now and again after every write that changes it. */
    private void watch(ValueEventListener valueListener, ChildEventListener childListener) {
        Watcher watcher = new Watcher(valueListener != null ? valueListener : childListener, path) {
            boolean told;
            Object last;

            @Override
            public void run() {
                Object now = value();
                if (told && Objects.equals(last, now)) return;
                if (valueListener != null) {
                    DataSnapshot snapshot = new DataSnapshot(key(), now);
                    post(() -> valueListener.onDataChange(snapshot));
                } else {
                    childEvents(children(last), children(now), childListener, this);
                }
                told = true;
                last = now;
            }
        };
        synchronized (FirebaseDatabase.class) {
            FirebaseDatabase.watchers.add(watcher);
            watcher.run();
        }
    }

    /** Ends the listener's watch at this location; events already posted are dropped. */
    private void unwatch(Object listener) {
        synchronized (FirebaseDatabase.class) {
            FirebaseDatabase.watchers.removeIf(w -> {
                boolean match = w instanceof Watcher && ((Watcher) w).listener == listener && ((Watcher) w).path.equals(path);
                if (match) ((Watcher) w).active = false;
                return match;
            });
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
    }

    private static void childEvents(Map<String, Object> before, Map<String, Object> after, ChildEventListener listener, Watcher watcher) {
        for (Map.Entry<String, Object> e : before.entrySet()) {
            if (!after.containsKey(e.getKey())) {
                DataSnapshot removed = new DataSnapshot(e.getKey(), e.getValue());
                watcher.post(() -> listener.onChildRemoved(removed));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : after.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
            String previousKey = previous;
            if (!before.containsKey(e.getKey())) {
                watcher.post(() -> listener.onChildAdded(snapshot, previousKey));
            } else if (!before.get(e.getKey()).equals(e.getValue())) {
                watcher.post(() -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = e.getKey();
        }
    }
}
