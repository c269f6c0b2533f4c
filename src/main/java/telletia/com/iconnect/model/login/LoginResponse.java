/*
 * Realm wrapper holding one LoginData under an int primary key.
 */
package telletia.com.iconnect.model.login;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LoginResponse extends RealmObject {

    public static final String DATA = "data";

    private LoginData data;

    /**
     * Defaults to 1, and Realm primary keys are unique, so objects that keep the default share one
     * stored row.
     */
    @PrimaryKey
    private int customPrimaryKey = 1;

    public void setData(LoginData data){
        this.data = data;
    }
    public LoginData getData(){
        return this.data;
    }

    public int getCustomPrimaryKey() {
        return customPrimaryKey;
    }

    public void setCustomPrimaryKey(int customPrimaryKey) {
        this.customPrimaryKey = customPrimaryKey;
    }
}
