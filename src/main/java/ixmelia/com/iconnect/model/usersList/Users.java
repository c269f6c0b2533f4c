package ixmelia.com.iconnect.model.usersList;

import io.realm.RealmObject;

public class Users extends RealmObject{

    /**
     * Each constant must equal its snake_case field name, since Realm queries address fields by
     * these strings. Renaming a field means changing its constant too.
     */
    public static final String FIRST_NAME ="first_name";
    public static final String LAST_NAME ="last_name";
    public static final String CITY ="city";
    public static final String UID ="uid";

    /**
     * No primary key, so saving the same uid twice stores two rows.
     */
    private String uid;

    private String first_name;

    private String last_name;

    private String city;

    /**
     *
     * @param uid
     * User ID coming from the api
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     *
     * @return
     * User ID coming from the api
     */
    public String getUid() {
        return uid;
    }

    /**
     *
     * @param first_name
     * First name coming from the api
     */
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    /**
     *
     * @return
     * First name coming from the api
     */
    public String getFirst_name() {
        return first_name;
    }

    /**
     *
     * @param last_name
     * last name coming from the api
     */
    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    /**
     *
     * @return
     * last name coming from the api
     */
    public String getLast_name() {
        return last_name;
    }

    /**
     *
     *
     * @param city
     * City coming from the api
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     *
     * @return
     * City coming from the api
     */
    public String getCity() {
        return city;
    }
}
