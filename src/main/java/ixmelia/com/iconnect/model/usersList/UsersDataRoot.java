package ixmelia.com.iconnect.model.usersList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UsersDataRoot extends RealmObject {

    public static final String DATA="data";

    private UsersData data;
    /**
     * Defaults to 1 for every instance, so the store holds one root row. Saving with
     * copyToRealmOrUpdate replaces it.
     */
    @PrimaryKey
    private int customKey=1;

    public int getCustomKey() {
        return customKey;
    }

    public void setCustomKey(int customKey) {
        this.customKey = customKey;
    }

    /**
     *
     * @param data
     * The user DATA coming from the api
     */
    public void setData(UsersData data) {
        this.data = data;
    }

    /**
     *
     * @return
     * Return the user DATA coming from the api
     */
    public UsersData getData() {
        return data;
    }

}
