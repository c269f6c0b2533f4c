/*
 * Login screen callbacks: username error, validation result, failure message and navigation home.
 */
package ixmelia.com.iconnect.mvp.login;

import ixmelia.com.iconnect.mvp.BaseView;

public interface LoginView extends BaseView {

    void setUsernameError();

    void onValidationSuccess();

    void onValidationFail(String errorMsg);

    void navigateToHome();
}
