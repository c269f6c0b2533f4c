/*
 * Login actions called by a view: a username check and a credential submission.
 */
package ixmelia.com.iconnect.mvp.login;

import ixmelia.com.iconnect.model.login.SendLoginCred;

public interface LoginPresenter {

    void validateUser(String username);

    void loginUser(SendLoginCred sendLoginCred);
}
