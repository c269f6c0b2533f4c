/*
 * Realm wrapper holding one LoginData under data.
 */
package ixmelia.com.iconnect.model.login;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LoginResponse extends RealmObject {

    public static final String DATA = "data";
    @PrimaryKey
    private int customPrimaryKey = 1;
    private LoginData data;

    public void setData (LoginData data) {
        this.data = data;
    }

    public LoginData getData () {
        return this.data;
    }

    public int getCustomPrimaryKey() {
        return customPrimaryKey;
    }

    public void setCustomPrimaryKey(int customPrimaryKey) {
        this.customPrimaryKey = customPrimaryKey;
    }
}
