/*
 * Phone-number entry screen that asks the presenter to send an OTP and shows a non-cancelable
 * dialog to enter it. Submit checks the number locally, then checks connectivity, then calls the
 * presenter. The presenter answers through getOTP, showErrorMessage and otpVerified. The single
 * dialog reference is shared by getOTP, onResume and otpVerified. Each of them creates or reuses
 * that dialog. Verification dismisses the dialog, sets the logged-in flag and opens HomeActivity.
 */
package telletia.com.iconnect.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import telletia.com.iconnect.R;
import telletia.com.iconnect.fragments.OTPDialogFragment;
import telletia.com.iconnect.model.otp.SendMobileNumber;
import telletia.com.iconnect.mvp.otpVerification.OTPVerifyPresenterImpl;
import telletia.com.iconnect.mvp.otpVerification.OTPVerifyView;
import telletia.com.iconnect.utils.PrefUtil;

public class OTPVerificationActivity extends BaseActivity implements OTPVerifyView {


    @BindView(R.id.edtMobileNumber)
    public EditText edtMobileNumber;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.container)
    View mContainer;

    public OTPVerifyPresenterImpl mPresenter;
    /**
     * Holds the last submitted number; getOTP saves it only once a submit has set it.
     */
    String mMobileNumber;

    @OnClick(R.id.btnSubmit)
    public void setClickSubmit(View view) {
        mMobileNumber = edtMobileNumber.getText().toString();
        // Checks run in order: empty text, then length under 10. For example "98765" (5
        // characters) is rejected and "9876543210" passes. There is no upper limit and no digit
        // check.
        if (TextUtils.isEmpty(mMobileNumber)) {
            showErrorMessage("Enter Mobile Number");
        } else if (mMobileNumber.length() < 10) {
            showErrorMessage("Enter Mobile Number is Not Valid");
        } else {
            // The connectivity check comes after local validation, so a bad number gets its own
            // message even when offline.
            if (checkInternet()) {
                mPresenter.registerNumber(new SendMobileNumber(mMobileNumber));
            } else {
                toastMsg(getResources().getString(R.string.no_internet));
            }
        }

    }

    /**
     * Null until the OTP dialog is first shown. Once set, it is reused, so at most one dialog is
     * created per activity instance.
     */
    public OTPDialogFragment dialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        mPresenter = new OTPVerifyPresenterImpl(this);
        setView(mContainer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("Registration App");

    }

    @Override
    public void getOTP() {
        if (mMobileNumber != null)
            PrefUtil.putString("prefOtpMobileNo", mMobileNumber);
        FragmentManager fm = getFragmentManager();
        // On later OTP requests the existing dialog restarts its timer instead of opening a second
        // dialog.
        if (dialogFragment != null) {
            dialogFragment.startTimer();
        } else {
            dialogFragment = new OTPDialogFragment();
            // Not cancelable, so back or an outside touch cannot close it; only otpVerified
            // dismisses it here.
            dialogFragment.setCancelable(false);
            dialogFragment.show(fm, "Sample Fragment");
        }

    }

    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void otpVerified() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        // The flag is set before HomeActivity starts, and finish removes this screen from the back
        // stack.
        PrefUtil.putBoolean("prefLoggeIn", true);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-zero saved close time means an OTP dialog was in use earlier, so the dialog is
        // shown again. A zero or missing value shows nothing.
        long closeTime = PrefUtil.getLong("activityCloseTime", 0);
        if (closeTime != 0) {
            FragmentManager fm = getFragmentManager();
            // Only a fresh dialog is shown here. An existing dialog reference is left alone, and
            // its timer is not restarted.
            if (dialogFragment == null) {
                dialogFragment = new OTPDialogFragment();
                dialogFragment.setCancelable(false);
                dialogFragment.show(fm, "Sample Fragment");
            }
        }
    }

}
