package ixmelia.com.iconnect.model.usersList;

import io.realm.RealmList;
import io.realm.RealmObject;

public class UsersData extends RealmObject {

    /**
     * Must match the field names below, since Realm queries refer to fields by these strings.
     */
    public static final String MESSAGE= "message";
    public static final String USERS= "users";


    private String message;
    /**
     * Once saved, this list is Realm-managed and reflects the stored users.
     */
    private RealmList<Users> users;

    /**
     *
     * @param users
     * List of all the users
     */
    public void setUsers(RealmList<Users> users) {
        this.users = users;
    }

    /**
     *
     * @return
     * Returns list of all the Users list
     */
    public RealmList<Users> getUsers() {
        return users;
    }

    /**
     *
     * @param message
     * Message coming from the api
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * Message coming from the Api
     */
    public String getMessage() {
        return message;
    }

}
