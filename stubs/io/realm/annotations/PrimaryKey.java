// Stand-in for io.realm.annotations.PrimaryKey (Realm's native core runs only on devices): marks the
// field by which Realm.insertOrUpdate replaces a stored object.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
