/*
 * Phone-verification actions: request an OTP for a mobile number and check an entered code with
 * the server.
 */
package ixmelia.com.iconnect.mvp.otpVerification;

import ixmelia.com.iconnect.model.otp.SendMobileNumber;
import ixmelia.com.iconnect.model.otp.SendOTPVerifyDetail;

public interface OTPVerifyPresenter {
    void registerNumber(SendMobileNumber sendMobileNumber);

    void verifyOTP(SendOTPVerifyDetail sendOTPVerifyDetail);
}
