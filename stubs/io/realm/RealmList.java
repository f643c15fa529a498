// Stand-in for io.realm.RealmList (Realm's native core runs only on devices): a plain list held by
// the stored objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
