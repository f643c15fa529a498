// Stand-in for io.realm.RealmChangeListener (Realm's native core runs only on devices).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
