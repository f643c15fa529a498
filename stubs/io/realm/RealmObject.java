// Stand-in for Realm (io.realm.RealmObject; its native core runs only on devices): base class of the stored models.
package io.realm;

public abstract class RealmObject {
}
