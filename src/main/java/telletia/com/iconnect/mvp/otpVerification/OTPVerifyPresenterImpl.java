/*
 * Runs the two OTP requests against the API. registerNumber shows the loading dialog and calls
 * sendOTP, while verifyOTP sends the entered code. Both requests run on an IO thread and report
 * back on the main thread. There, each result and error branch hides the dialog, then either
 * advances the view through getOTP or otpVerified or shows an error. sendOTP judges success by a
 * non-empty mobile in the reply, and verifyOTP by a non-null one.
 */
package telletia.com.iconnect.mvp.otpVerification;

import android.util.Log;

import telletia.com.iconnect.model.otp.OTPResponse;
import telletia.com.iconnect.model.otp.SendMobileNumber;
import telletia.com.iconnect.model.otp.SendOTPVerifyDetail;
import telletia.com.iconnect.network.ApiServiceClient;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OTPVerifyPresenterImpl implements OTPVerifyPresenter{

    private String TAG = this.getClass().getName();
    private OTPVerifyView mView;

    public OTPVerifyPresenterImpl(OTPVerifyView mView) {
        this.mView = mView;
    }

    @Override
    public void registerNumber(SendMobileNumber sendMobileNumber) {
        // With no view, nothing is shown and no request is sent.
        if(mView != null){
            mView.showLoadingDialog();
            sendOTP(sendMobileNumber);
        }
    }

    @Override
    public void verifyOTP(SendOTPVerifyDetail sendOTPVerifyDetail) {

        // Opens no loading dialog itself, yet every result and error branch below hides it.
        Observable<OTPResponse> verifyOTP = ApiServiceClient.getApiService().verifyOTP(sendOTPVerifyDetail);

        // The request runs on the IO scheduler and results arrive on the main thread, so the view
        // can be updated directly.
        verifyOTP.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OTPResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.e(TAG, "onCompleted: verifyOTP");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message is shown to the user here, unlike the fixed
                        // texts used for server replies.
                        Log.e(TAG, "onError: "+e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(OTPResponse otpResponse) {
                        // A non-null mobile in the reply means the code was accepted.
                        if(otpResponse.getData().getMobile() != null){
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
     * Called by registerNumber after the dialog is shown; each of its onNext and onError branches
     * hides the dialog again.
     */
    public void sendOTP(SendMobileNumber sendMobileNumber) {

        Observable<OTPResponse> observable = ApiServiceClient.getApiService().sendOtp(sendMobileNumber);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OTPResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.e(TAG, "onCompleted: sendOTP");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: "+e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(OTPResponse otpResponse) {
                        // An empty mobile in the reply means no code was sent; a non-empty one
                        // tells the view through getOTP.
                        if(!otpResponse.getData().getMobile().isEmpty()) {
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
