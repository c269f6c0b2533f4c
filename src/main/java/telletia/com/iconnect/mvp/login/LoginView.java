/*
 * Screen contract for login: the four outcomes the presenter reports, plus the dialog calls
 * inherited from BaseView.
 */
package telletia.com.iconnect.mvp.login;

import telletia.com.iconnect.mvp.BaseView;

public interface LoginView extends BaseView{

    void setUsernameError();
    void navigateToHome();
    void onValidationFail(String error);
    void onValidationSuccess();
}
