/*
 * OTP screen callbacks: prompt for the code, show an error, confirm verification.
 */
package ixmelia.com.iconnect.mvp.otpVerification;

import ixmelia.com.iconnect.mvp.BaseView;

public interface OTPVerifyView extends BaseView {
    void getOTP();

    void showErrorMessage(String s);

    void otpVerified();
}
