/*
 * Top-level Realm object holding one UsersData under a fixed primary key, so it works as a single
 * stored slot.
 */
package telletia.com.iconnect.model.usersList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UsersDataRoot extends RealmObject {

    public static final String DATA = "data";

    private UsersData data;

    /**
     * Every new instance gets key 1, so saving a second root with update semantics overwrites the
     * first instead of adding a row, while a plain insert fails on the duplicate key.
     */
    @PrimaryKey
    private int customKey = 1;

    public int getCustomKey() {
        return customKey;
    }

    public void setCustomKey(int customKey) {
        this.customKey = customKey;
    }

    public void setData(UsersData data) {
        this.data = data;
    }

    public UsersData getData() {
        return this.data;
    }
}
