/*
 * Screen contract for OTP: verification success, error text and the call made once a code is sent,
 * plus BaseView's dialog calls.
 */
package telletia.com.iconnect.mvp.otpVerification;

import telletia.com.iconnect.mvp.BaseView;

public interface OTPVerifyView extends BaseView {
    void otpVerified();
    void showErrorMessage(String errorMsg);
    void getOTP();
}
