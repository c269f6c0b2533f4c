/*
 * Loading-dialog calls shared by the login and OTP view interfaces.
 */
package ixmelia.com.iconnect.mvp;

public interface BaseView {

    void showLoadingDialog();

    void hideLoadingDialog();
}
