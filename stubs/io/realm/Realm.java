// Stand-in for Realm (io.realm.Realm; its native core runs only on devices): an in-memory store for the process, one list per model class.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    /** Results with change listeners, told about writes to their class. */
    static final Set<RealmResults<?>> LIVE = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Bumped on every write, so live results query again when read. */
    static long version;
    private static boolean initialized;

    private boolean inTransaction;
    private final Set<Class<?>> touched = new HashSet<>();

    public static void init(Context context) {
        initialized = true;
    }

    public static Realm getDefaultInstance() {
        if (!initialized) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        inTransaction = true;
        try {
            transaction.execute(this);
        } finally {
            // No rollback: what ran is already in the store, so it is committed either way.
            inTransaction = false;
            version++;
            notifyLive(touched);
            touched.clear();
        }
    }

    /** Runs the transaction later on the main looper. */
    public void executeTransactionAsync(final Transaction transaction) {
        post(() -> executeTransaction(transaction));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        put(clazz, object);
        return object;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = newInstance(clazz);
        try {
            primaryKey(clazz).set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        put(clazz, object);
        return object;
    }

    /** Stores the object, replacing a stored one with the same @PrimaryKey value. */
    public void insertOrUpdate(RealmObject object) {
        put(object.getClass(), object);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    private void put(Class<?> clazz, Object object) {
        List<Object> rows = rows(clazz);
        Field key = primaryKey(clazz);
        int at = -1;
        if (key != null) {
            Object value = read(object, key);
            for (int i = 0; i < rows.size() && at < 0; i++) {
                if (Objects.equals(read(rows.get(i), key), value)) at = i;
            }
        }
        if (at >= 0) rows.set(at, object);
        else rows.add(object);
        wrote(clazz);
    }

    void delete(Class<?> clazz, List<?> objects) {
        List<Object> rows = rows(clazz);
        for (Object o : objects) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == o) {
                    rows.remove(i);
                    break;
                }
            }
        }
        wrote(clazz);
    }

    /** The stored objects of a class; a query in a write transaction counts as a write to it, as its objects may be changed. */
    List<Object> rows(Class<?> clazz) {
        if (inTransaction) touched.add(clazz);
        List<Object> rows = STORE.get(clazz);
        if (rows == null) STORE.put(clazz, rows = new ArrayList<>());
        return rows;
    }

    private void wrote(Class<?> clazz) {
        version++;
        touched.add(clazz);
        if (!inTransaction) {
            notifyLive(touched);
            touched.clear();
        }
    }

    private static void notifyLive(Set<Class<?>> classes) {
        for (RealmResults<?> results : new ArrayList<>(LIVE)) {
            if (classes.contains(results.query.clazz)) results.deliverLater();
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** The value of the named field, as the queries read it. */
    static Object read(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return read(object, f);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + object.getClass().getSimpleName());
    }

    private static Object read(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
