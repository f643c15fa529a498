// Stand-in for Realm (io.realm.RealmList; its native core runs only on devices): a plain list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
