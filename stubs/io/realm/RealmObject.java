// Stand-in for io.realm.RealmObject (Realm's native core runs only on devices): base class of the
// model classes kept in the in-memory store.
package io.realm;

public abstract class RealmObject {
}
