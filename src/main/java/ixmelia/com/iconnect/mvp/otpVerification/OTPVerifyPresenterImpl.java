/*
 * Runs the OTP flow against the API. registerNumber shows the loading dialog and calls sendOTP,
 * whose reply either asks the view for the code through getOTP or shows an error. verifyOTP
 * submits the code and calls otpVerified on a match. Both requests run on the IO scheduler with
 * callbacks on the main thread, and each onNext or onError branch hides the dialog before
 * reporting. Success is judged by the mobile field of the reply data, not by a status code.
 * verifyOTP only hides the dialog and never shows it.
 */
package ixmelia.com.iconnect.mvp.otpVerification;

import android.util.Log;

import ixmelia.com.iconnect.model.otp.OTPResponse;
import ixmelia.com.iconnect.model.otp.SendMobileNumber;
import ixmelia.com.iconnect.model.otp.SendOTPVerifyDetail;
import ixmelia.com.iconnect.network.ApiServiceClient;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OTPVerifyPresenterImpl implements OTPVerifyPresenter {

    private OTPVerifyView mView;
    /**
     * Uses the fully qualified class name, unlike the simple name in the login presenter.
     */
    private String TAG = getClass().getName();

    public OTPVerifyPresenterImpl(OTPVerifyView mView) {
        this.mView = mView;
    }

    @Override
    public void registerNumber(SendMobileNumber sendMobileNumber) {
        // With no view attached, no request is sent.
        if (mView != null) {
            mView.showLoadingDialog();
            sendOTP(sendMobileNumber);
        }
    }

    @Override
    public void verifyOTP(SendOTPVerifyDetail sendOTPVerifyDetail) {
        Observable<OTPResponse> verifyOTP = ApiServiceClient.getApiService().verifyOTP(sendOTPVerifyDetail);
        verifyOTP.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<OTPResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: verifyOTP");
            }

            @Override
            public void onError(Throwable e) {
                // The raw throwable message is shown to the user, unlike login, which shows a
                // fixed text.
                Log.e(TAG, "onError: " + e.getMessage());
                mView.hideLoadingDialog();
                mView.showErrorMessage(e.getMessage());
            }

            @Override
            public void onNext(OTPResponse otpResponse) {
                // Only a non-null mobile in the response counts as verified.
                if (otpResponse.getData().getMobile() != null) {
                    mView.hideLoadingDialog();
                    mView.otpVerified();
                } else {
                    mView.hideLoadingDialog();
                    mView.showErrorMessage("Invalid OTP!");
                }
            }
        });
    }

    /**
     * Reached from registerNumber after the dialog is shown; each result branch below hides it.
     */
    public void sendOTP(SendMobileNumber sendMobileNumber) {
        Observable<OTPResponse> observable = ApiServiceClient.getApiService().sendOtp(sendMobileNumber);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<OTPResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: sendOTP");
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: " + e.getMessage());
                mView.hideLoadingDialog();
                mView.showErrorMessage(e.getMessage());
            }

            @Override
            public void onNext(OTPResponse otpResponse) {

                // An empty mobile means no OTP was sent.
                if (!otpResponse.getData().getMobile().isEmpty()) {
                    mView.hideLoadingDialog();
                    mView.getOTP();
                } else {
                    mView.hideLoadingDialog();
                    mView.showErrorMessage("OTP not sent!");
                }
            }
        });
    }
}
