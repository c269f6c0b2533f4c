/*
 * Runs the dialog where the user types a one-time code sent to a stored mobile number, then
 * submits it or asks for a new one. ButterKnife wires the button clicks, which are forwarded to
 * the hosting OTPVerificationActivity's presenter, so only that activity can host this dialog. A
 * CountDownTimer drives the resend cooldown and saves its remaining time and last tick moment in
 * PrefUtil, so a newly created dialog continues the cooldown where the last one stopped.
 */
package ixmelia.com.iconnect.fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.activity.OTPVerificationActivity;
import ixmelia.com.iconnect.model.otp.SendMobileNumber;
import ixmelia.com.iconnect.model.otp.SendOTPVerifyDetail;
import ixmelia.com.iconnect.utils.PrefUtil;

public class OTPDialogFragment extends DialogFragment {

    @BindView (R.id.edtOTP)
    EditText edtOTP;

    @BindView (R.id.ibtnEditNumber)
    ImageButton ibtnEditNumber;

    @BindView (R.id.btnOTPSubmit)
    Button btnSubmit;

    @BindView (R.id.btnResend)
    Button btnResend;

    /**
     * 60000 ms is a 60 s cooldown.
     */
    public static final int RESEND_MILLIS = 60000;
    /**
     * Current cooldown timer; null until showTimer first runs.
     */
    private CountDownTimer resend;
    private String TAG = getClass().getName();


    @OnClick (R.id.btnOTPSubmit)
    public void onSubmit (View v) {

        String mOTP = edtOTP.getText().toString();

        // An empty code is rejected before any stored number is read.
        if (TextUtils.isEmpty(mOTP)) {
            ((OTPVerificationActivity) getActivity()).showErrorMessage("Enter OTP");
        } else {

            SendOTPVerifyDetail sendOTPVerifyDetail = new SendOTPVerifyDetail();
            // The null default marks a missing number, which leads to the error branch instead of
            // a request.
            String mobileNumber = PrefUtil.getString("prefOtpMobileNo", null);
            if (mobileNumber != null) {
                sendOTPVerifyDetail.setMobile(mobileNumber);
                sendOTPVerifyDetail.setCode(mOTP);
                ((OTPVerificationActivity) getActivity()).mPresenter.verifyOTP(sendOTPVerifyDetail);
            } else {
                ((OTPVerificationActivity) getActivity()).showErrorMessage("Something wrong, Number not found!");
            }
        }
    }

    @OnClick (R.id.btnResend)
    public void onResend () {
        //registerNumber
        String mobileNumber = PrefUtil.getString("prefOtpMobileNo", "");
        ((OTPVerificationActivity) getActivity()).mPresenter.registerNumber(new SendMobileNumber(mobileNumber));
        // Each resend restarts a full 60 s cooldown and hides the edit-number button until
        // onFinish shows it again.
        showTimer(RESEND_MILLIS, 1000);
        ibtnEditNumber.setVisibility(View.GONE);
    }

    @OnClick (R.id.ibtnEditNumber)
    public void onEdit () {
        // The activity's field is cleared so it no longer points at the dismissed dialog.
        getDialog().dismiss();
        ((OTPVerificationActivity) getActivity()).dialogFragment = null;
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp_dialog, container, false);
        // Binding must come before startTimer, which writes to btnResend.
        ButterKnife.bind(this, view);
        startTimer();
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        PrefUtil.putBoolean("otpDialogOpen", true);

        return view;
    }

    @Override
    public void onDestroyView () {
        // The cooldown stops with its views; a new dialog resumes it from the stored remainder.
        if (resend != null) {
            resend.cancel();
        }
        super.onDestroyView();
    }

    public void showTimer (long time, long interval) {
         // interval is the tick spacing; with 1000 ms the label counts down once per second.
         resend = new CountDownTimer(time, interval) {

            public void onTick (long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    // Integer division drops the fraction: 35000 ms shows "Resend (35)" and 34999
                    // ms shows "Resend (34)".
                    btnResend.setText("Resend (" + millisUntilFinished / 1000 + ")");
                } else {
                    btnResend.setText("Resend");
                }

                btnResend.setAlpha(0.4f);
                btnResend.setEnabled(false);

                // Saving the remainder and the tick moment on every tick keeps the last known
                // state in preferences once the views are destroyed.
                PrefUtil.putLong("prefRemainigSeconds", millisUntilFinished);
                PrefUtil.putLong("activityCloseTime", System.currentTimeMillis());

            }

            public void onFinish () {
                btnResend.setText("Resend");
                btnResend.setEnabled(true);
                btnResend.setAlpha(1);
                // A zero close time makes the next startTimer begin a fresh full cooldown.
                PrefUtil.putLong("activityCloseTime", 0);
                ibtnEditNumber.setVisibility(View.VISIBLE);
            }
        };

        resend.start();
    }

    public void startTimer () {

        long oldTime = PrefUtil.getLong("activityCloseTime", 0);
        if (oldTime > 0) {
            long timeRemains = PrefUtil.getLong("prefRemainigSeconds", 0);
            // Time elapsed since the last saved tick is subtracted: a 45000 ms remainder saved
            // 10000 ms ago gives 35000 ms, which is under RESEND_MILLIS, so a 35 s timer starts.
            long timeLeft = timeRemains - (System.currentTimeMillis() - oldTime);
            if (timeLeft < RESEND_MILLIS) {

                Log.e(TAG, "startTimer: "+timeLeft/1000 );
                if (resend != null) {
                    resend.onTick(timeLeft);
                } else {
                    showTimer(timeLeft, 1000);
                }
            } else {
                // A remainder of RESEND_MILLIS or more leaves the resend button enabled with no
                // timer.
                btnResend.setText("Resend");
                btnResend.setEnabled(true);
                btnResend.setAlpha(1);
            }
        } else {
            // No saved close time means no cooldown was running, so a full one starts.
            showTimer(RESEND_MILLIS, 1000);
        }


    }
}
