/*
 * Realm object grouping a list of users with a message string; it is stored under UsersDataRoot.
 */
package telletia.com.iconnect.model.usersList;

import io.realm.RealmList;
import io.realm.RealmObject;

public class UsersData extends RealmObject {

    /**
     * String forms of the two field names, matching them exactly for string-based field
     * references.
     */
    public static final String USERS = "users";
    public static final String MESSAGE = "message";

    /**
     * A RealmList, so the users are stored as linked Users objects rather than embedded in this
     * row.
     */
    private RealmList<Users> users;
    private String message;

    public void setUsers(RealmList<Users> users) {
        this.users = users;
    }

    public RealmList<Users> getUsers() {
        return this.users;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

}
