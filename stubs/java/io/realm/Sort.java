// Stand-in for Realm Java's Sort, written for this project: Realm has no native library for a
// desktop JVM, so a small Gson-backed store (see io.realm.Realm) takes its place.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
