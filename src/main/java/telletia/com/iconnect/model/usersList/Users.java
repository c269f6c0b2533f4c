/*
 * Realm-stored user entry holding an id, first and last name and city as plain strings, each read
 * and written through its own getter and setter.
 */
package telletia.com.iconnect.model.usersList;

import io.realm.RealmObject;

public class Users extends RealmObject {

    /**
     * These constants repeat the field names exactly, so code that names Realm fields by string
     * can use them; renaming a field without its constant breaks such lookups.
     */
    public static final String UID = "uid";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String CITY = "city";

    /**
     * No field carries a primary key annotation, so Realm keeps users that share a uid as separate
     * rows.
     */
    private String uid;
    private String first_name;
    private String last_name;
    private String city;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
