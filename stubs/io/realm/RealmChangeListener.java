// Stand-in for Realm (io.realm.RealmChangeListener; its native core runs only on devices).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
