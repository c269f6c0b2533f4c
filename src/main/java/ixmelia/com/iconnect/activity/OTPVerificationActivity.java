/*
 * Collects a mobile number, has OTPVerifyPresenterImpl register it, and runs an OTPDialogFragment
 * for the code. The presenter answers through OTPVerifyView. getOTP saves the number in
 * preferences and either shows the dialog or, if one exists, restarts its timer. showErrorMessage
 * displays text through the base class. otpVerified dismisses the dialog, sets the logged-in flag
 * and moves to HomeActivity. onResume also shows the dialog when a nonzero close time is stored,
 * so the click path, the callbacks and resume all share the dialog field.
 */
package ixmelia.com.iconnect.activity;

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

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.fragments.OTPDialogFragment;
import ixmelia.com.iconnect.model.otp.SendMobileNumber;
import ixmelia.com.iconnect.mvp.otpVerification.OTPVerifyPresenterImpl;
import ixmelia.com.iconnect.mvp.otpVerification.OTPVerifyView;
import ixmelia.com.iconnect.utils.PrefUtil;

public class OTPVerificationActivity extends BaseActivity implements OTPVerifyView {


    @BindView(R.id.edtMobileNumber)
    public EditText edtMobileNumber;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Holds the last submitted number; getOTP stores it only after a submit has set it.
     */
    String mMobileNumber;

    /**
     * Created at most once per activity instance, by getOTP or onResume; later calls reuse it
     * instead of showing a second dialog.
     */
    public OTPDialogFragment dialogFragment;

    @BindView(R.id.container)
    View mContainer;

    public OTPVerifyPresenterImpl mPresenter;

    @OnClick(R.id.btnSubmit)
    public void setClickSubmit(View view) {

        mMobileNumber = edtMobileNumber.getText().toString();

        // The checks run in order: empty, then fewer than 10 characters. A 9-character entry gets
        // the invalid message, while 10 or more characters go on to the connectivity check.
        if (TextUtils.isEmpty(mMobileNumber)) {
            showErrorMessage("Enter Mobile Number");
        } else if (mMobileNumber.length() < 10) {
            showErrorMessage("Enter Mobile Number is Not Valid");
        } else {
            // Registration Api call
            if (checkInternet())
                mPresenter.registerNumber(new SendMobileNumber(mMobileNumber));
            else
                toastMsg(getResources().getString(R.string.no_internet));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        ButterKnife.bind(this);

        mPresenter = new OTPVerifyPresenterImpl(this);

        setView(mContainer);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Registration App");
        }
    }

    @Override
    public void getOTP() {
        if(mMobileNumber!=null){
            PrefUtil.putString("prefOtpMobileNo",mMobileNumber);
        }
        FragmentManager fm = getFragmentManager();
        if(dialogFragment!=null){
            // Once a dialog exists, a later getOTP restarts its timer rather than stacking another
            // dialog.
            dialogFragment.startTimer();
        }else {
            dialogFragment = new OTPDialogFragment();
            // Not cancelable, so the back key and taps outside the dialog do not close it.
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
        if(dialogFragment!=null)
            dialogFragment.dismiss();
        PrefUtil.putBoolean("prefLoggeIn",true);
        startActivity(new Intent(OTPVerificationActivity.this,HomeActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 0 is also returned when the key is absent, so in that case no dialog is shown.
        long closeTime = PrefUtil.getLong("activityCloseTime",0);
        if(closeTime!=0){
            FragmentManager fm = getFragmentManager();
            // Creates a dialog only when none exists; an existing one is left as it is.
            if(dialogFragment==null){
                dialogFragment = new OTPDialogFragment();
                dialogFragment.setCancelable(false);
                dialogFragment.show(fm, "Sample Fragment");
            }
        }
    }
}
