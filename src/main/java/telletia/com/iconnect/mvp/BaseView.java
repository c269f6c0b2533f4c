/*
 * Show and hide calls for the loading dialog, shared by the login and OTP views.
 */
package telletia.com.iconnect.mvp;

public interface BaseView {
    void showLoadingDialog();
    void hideLoadingDialog();
}
