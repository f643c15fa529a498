// Stand-in for Realm (io.realm.Sort; its native core runs only on devices).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
