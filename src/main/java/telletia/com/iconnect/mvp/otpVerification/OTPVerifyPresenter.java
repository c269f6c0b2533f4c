/*
 * OTP actions a view can request: asking the server to send a code to a mobile number, and
 * checking a code the user entered.
 */
package telletia.com.iconnect.mvp.otpVerification;

import telletia.com.iconnect.model.otp.SendMobileNumber;
import telletia.com.iconnect.model.otp.SendOTPVerifyDetail;

public interface OTPVerifyPresenter {
    void registerNumber(SendMobileNumber sendMobileNumber);
    void verifyOTP(SendOTPVerifyDetail sendOTPVerifyDetail);
}
