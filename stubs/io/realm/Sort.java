// Stand-in for io.realm.Sort (Realm's native core runs only on devices).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
