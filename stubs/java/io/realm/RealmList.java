// Stand-in for Realm Java's RealmList, written for this project: Realm has no native library
// for a desktop JVM, so a small Gson-backed store (see io.realm.Realm) takes its place.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list. Its elements are stored under their own class when the owner is saved.
 */
public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
