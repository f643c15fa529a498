// Stand-in for Realm (io.realm.RealmQuery; its native core runs only on devices): filters and sorts the in-memory store by field name.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    final Realm realm;
    final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        filters.add(o -> Objects.equals(Realm.read(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        filters.add(o -> Objects.equals(Realm.read(o, fieldName), value));
        return this;
    }

    /** Case-sensitive substring match, as Realm's default. */
    public RealmQuery<E> contains(String fieldName, String value) {
        filters.add(o -> {
            Object field = Realm.read(o, fieldName);
            return field != null && field.toString().contains(value);
        });
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> c = Comparator.comparing(o -> (Comparable) Realm.read(o, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? c.reversed() : c;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /** Results read as empty until they load later on the main looper; their listeners hear that load. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(this);
        results.loaded = false;
        results.deliverLater();
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The stored objects (not copies) that match, in store order or sorted. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> out = new ArrayList<>();
        for (Object o : realm.rows(clazz)) {
            boolean match = true;
            for (Predicate<Object> f : filters) match = match && f.test(o);
            if (match) out.add((E) o);
        }
        if (order != null) out.sort((Comparator<? super E>) order);
        return out;
    }
}
