/*
 * Realm object with a user id, a display name and a message, reached through LoginResponse's data
 * field.
 */
package telletia.com.iconnect.model.login;

import io.realm.RealmObject;

public class LoginData extends RealmObject {

    /**
     * Equals the stored field name user_id, which differs from the getId and setId accessor names.
     */
    public static final String ID = "user_id";
    public static final String DISPLAY_NAME = "display_name";
    public static final String MESSAGE = "message";

    private String user_id;
    private String display_name;

    private String message;

    public void setId(String id){
        this.user_id = id;
    }
    public String getId(){
        return this.user_id;
    }
    public void setDisplay_name(String display_name){
        this.display_name = display_name;
    }
    public String getDisplay_name(){
        return this.display_name;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }
}
