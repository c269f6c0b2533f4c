/*
 * Holds only the username given at construction, in a package-private field.
 */
package ixmelia.com.iconnect.model.login;

public class SendLoginCred {
    String username;

    public SendLoginCred (String username) {
        this.username = username;
    }
}
