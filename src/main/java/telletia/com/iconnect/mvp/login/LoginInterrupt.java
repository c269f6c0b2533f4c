/*
 * Outcome callbacks that the login presenter calls on itself to update the view after validation
 * or a login request.
 */
package telletia.com.iconnect.mvp.login;

public interface LoginInterrupt {
    void onUsernameError();
    void onSuccess();
    void onFail(String errorMsg);
}
