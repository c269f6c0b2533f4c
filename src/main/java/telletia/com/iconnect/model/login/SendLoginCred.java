/*
 * Plain non-Realm object carrying a username, set only through the constructor.
 */
package telletia.com.iconnect.model.login;

public class SendLoginCred {

    String username;

    public SendLoginCred(String username){
        this.username = username;
    }
}
