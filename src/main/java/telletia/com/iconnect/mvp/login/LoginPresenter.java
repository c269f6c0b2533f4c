/*
 * Login actions a view can request: checking the username and sending the credentials.
 */
package telletia.com.iconnect.mvp.login;

import telletia.com.iconnect.model.login.SendLoginCred;

public interface LoginPresenter {
    void validateUser(String username);
    void loginUser(SendLoginCred sendLoginCred);
}
