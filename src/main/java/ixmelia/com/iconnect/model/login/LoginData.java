/*
 * Realm object with a user id, display name and message, held by LoginResponse as its data.
 */
package ixmelia.com.iconnect.model.login;

import io.realm.RealmObject;

public class LoginData extends RealmObject {
    public static final String ID = "user_id";
    public static final String DISPLAY_NAME = "display_name";
    public static final String MESSAGE = "message";

    /**
     * setId and getId read and write this field; the constant ID gives its stored name, user_id,
     * not the accessor name.
     */
    private String user_id;
    private String display_name;
    private String message;

    public void setId (String id) {
        this.user_id = id;
    }

    public String getId () {
        return this.user_id;
    }

    public void setDisplay_name (String display_name) {
        this.display_name = display_name;
    }

    public String getDisplay_name () {
        return this.display_name;
    }

    public void setMessage (String message) {
        this.message = message;
    }

    public String getMessage () {
        return this.message;
    }
}
