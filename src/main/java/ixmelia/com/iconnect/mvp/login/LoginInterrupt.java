/*
 * Outcome callbacks that LoginPresenterImpl implements and calls to pass results to its view.
 */
package ixmelia.com.iconnect.mvp.login;

public interface LoginInterrupt {

    void onUsernameError();

    void onSuccess();

    void onFail(String errorMsg);
}
