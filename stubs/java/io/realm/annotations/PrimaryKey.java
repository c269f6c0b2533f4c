// Stand-in for Realm Java's @PrimaryKey, written for this project: Realm has no native library
// for a desktop JVM, so a small Gson-backed store (see io.realm.Realm) takes its place.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field whose value identifies a row; copyToRealmOrUpdate replaces the row with the
 * same value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
