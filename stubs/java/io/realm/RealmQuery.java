// Stand-in for Realm Java's RealmQuery, written for this project: Realm has no native library for
// a desktop JVM, so a small Gson-backed store (see io.realm.Realm) takes its place.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions on declared fields, read by name. All conditions must hold.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return add(fieldName, value);
    }

    /** Live results: each read runs this query again. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, null);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    List<E> run() {
        List<E> matches = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        return matches;
    }

    private boolean matches(E row) {
        for (int i = 0; i < fieldNames.size(); i++) {
            if (!Realm.equal(Realm.fieldValue(row, fieldNames.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
