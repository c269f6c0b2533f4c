/*
 * Shows a dialog for entering a one-time code sent to a mobile number. It handles submit, resend
 * and edit-number taps by casting getActivity() to OTPVerificationActivity and calling into it.
 * The mobile number is read from PrefUtil rather than passed in. A CountDownTimer keeps the resend
 * button disabled while it runs and writes the remaining time and a timestamp to PrefUtil on every
 * tick. This lets startTimer, called from onCreateView, continue the countdown in a later dialog
 * after subtracting the time that has passed.
 */
package telletia.com.iconnect.fragments;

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

import telletia.com.iconnect.R;
import telletia.com.iconnect.activity.OTPVerificationActivity;
import telletia.com.iconnect.model.otp.SendMobileNumber;
import telletia.com.iconnect.model.otp.SendOTPVerifyDetail;
import telletia.com.iconnect.utils.PrefUtil;

public class OTPDialogFragment extends DialogFragment {

    /**
     * 60000 ms gives a 60 s countdown.
     */
    public static final int RESEND_MILLIS = 60000;
    @BindView(R.id.btnOTPSubmit)
    Button btnSubmit;
    @BindView(R.id.btnResend)
    Button btnResend;
    @BindView(R.id.edtOTP)
    EditText edtOTP;
    @BindView(R.id.ibtnEditNumber)
    ImageButton ibtnEditNumber;
    private CountDownTimer resend;
    private String TAG = this.getClass().getName();

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * though it is empty.
     */
    public OTPDialogFragment() {

    }

    @OnClick(R.id.btnOTPSubmit)
    public void onSubmit(View view) {
        String mOTP = edtOTP.getText().toString();
        // TextUtils.isEmpty only catches a zero-length entry; a code made of spaces goes on to
        // verification as typed.
        if (TextUtils.isEmpty(mOTP))
            ((OTPVerificationActivity) getActivity()).showErrorMessage("Enter OTP");

        else {
            SendOTPVerifyDetail sendOTPVerifyDetail = new SendOTPVerifyDetail();

            // A null default lets a missing stored number be told apart and reported instead of
            // sent.
            String mobileNumber = PrefUtil.getString("prefOtpMobileNo", null);
            if (mobileNumber != null) {
                sendOTPVerifyDetail.setMobile(mobileNumber);
                sendOTPVerifyDetail.setCode(mOTP);

                ((OTPVerificationActivity) getActivity()).mPresenter.verifyOTP(sendOTPVerifyDetail);
            } else
                ((OTPVerificationActivity) getActivity()).showErrorMessage("Something wrong, Number not found!");
        }
    }

    @OnClick(R.id.btnResend)
    public void onResend() {
        // Here the default is an empty string, so a resend request goes out even when no number is
        // stored.
        String mobileNumber = PrefUtil.getString("prefOtpMobileNo", "");

        ((OTPVerificationActivity) getActivity()).mPresenter.registerNumber(new SendMobileNumber(mobileNumber));

        // Restarts the full lockout and hides the edit button until onFinish shows it again.
        showTimer(RESEND_MILLIS, 1000);

        ibtnEditNumber.setVisibility(View.GONE);
    }

    @OnClick(R.id.ibtnEditNumber)
    public void onEdit() {
        // Dismisses the dialog and drops the activity's reference to it; the countdown state in
        // PrefUtil is left as it is, so a reopened dialog resumes it.
        getDialog().dismiss();
        ((OTPVerificationActivity) getActivity()).dialogFragment = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp_dialog, container, false);
        // Views must be bound before startTimer, which may set text on btnResend directly and
        // whose ticks touch btnResend and ibtnEditNumber.
        ButterKnife.bind(this, view);
        startTimer();
        // requestFeature must be applied before the dialog's content is set, and onCreateView runs
        // ahead of that step.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        PrefUtil.putBoolean("otpDialogOpen", true);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The countdown stops with its views; a new dialog resumes it from the stored remainder.
        if (resend != null) {
            resend.cancel();
        }
        super.onDestroyView();
    }

    public void showTimer(long time, long interval) {
        resend = new CountDownTimer(time, interval) {
            @Override
            public void onTick(long millSeconds) {

                // Integer division rounds down, so 35400 ms shows as Resend (35).
                if (millSeconds > 0)
                    btnResend.setText("Resend (" + millSeconds / 1000 + ")");
                else
                    btnResend.setText("Resend");

                btnResend.setAlpha(0.4f);
                btnResend.setEnabled(false);

                // Saving the remainder together with the current time on every tick lets
                // startTimer later work out how much of it has elapsed.
                PrefUtil.putLong("prefRemainigSeconds", millSeconds);
                PrefUtil.putLong("activityCloseTime", System.currentTimeMillis());
            }

            @Override
            public void onFinish() {
                btnResend.setText("Resend");
                btnResend.setEnabled(true);
                btnResend.setAlpha(1.0f);

                // A zero close time tells startTimer that the last countdown completed, so the
                // next dialog starts a fresh full one.
                PrefUtil.putLong("activityCloseTime", 0);
                ibtnEditNumber.setVisibility(View.VISIBLE);
            }
        };
        resend.start();
    }

    public void startTimer() {
        long oldTime = PrefUtil.getLong("activityCloseTime", 0);

        if (oldTime > 0) { // Resume timer from remaining time
            long timeRemains = PrefUtil.getLong("prefRemainigSeconds", 0);

            // For example, a stored remainder of 45000 ms saved 10000 ms ago gives timeLeft 35000,
            // and the countdown continues from 35 s.
            long timeLeft = timeRemains - (System.currentTimeMillis() - oldTime);

            // The else branch runs only when timeLeft is at least RESEND_MILLIS.
            if (timeLeft < RESEND_MILLIS) {
                Log.e(TAG, "startTimer: " + timeLeft / 1000);
                // When a timer already exists, this only refreshes the button once with timeLeft
                // and does not start a second CountDownTimer.
                if (resend != null) // make sure timer only running for one time.
                    resend.onTick(timeLeft);
                else
                    showTimer(timeLeft, 1000);
            } else  // nothing to do, just reset all values.
            {
                btnResend.setText("Resend");
                btnResend.setEnabled(true);
                btnResend.setAlpha(1.0f);
            }

        } else  // start in a new time.
            showTimer(RESEND_MILLIS, 1000);
    }
}
