// Stand-in for Realm Java's RealmObject, written for this project: Realm has no native library
// for a desktop JVM, so a small Gson-backed store (see io.realm.Realm) takes its place.
package io.realm;

/**
 * Base class of stored models. It declares no instance fields, so Gson sees only the fields of
 * the subclass.
 */
public abstract class RealmObject {
}
