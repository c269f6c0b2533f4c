/*
 * Logs a user in by user id through a LoginPresenter that talks back through the LoginView
 * callbacks. A click validates the typed id, and a passing validation returns through
 * onValidationSuccess, which sends the login request. navigateToHome stores the logged-in flag and
 * replaces this activity with HomeActivity. It is also called at once when that flag is already
 * set, so the screen is never built.
 */
package ixmelia.com.iconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.model.login.SendLoginCred;
import ixmelia.com.iconnect.mvp.login.LoginPresenter;
import ixmelia.com.iconnect.mvp.login.LoginPresenterImpl;
import ixmelia.com.iconnect.mvp.login.LoginView;
import ixmelia.com.iconnect.utils.AppConstant;
import ixmelia.com.iconnect.utils.PrefUtil;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.edtUsername)
    EditText edtUsername;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    /**
     * Stays null when onCreate returns early for a logged-in user, which is why
     * onValidationSuccess checks it.
     */
    private LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Already logged in: go straight on to HomeActivity without building the login screen.
        if (PrefUtil.getBoolean(AppConstant.PREF_LOGGED_IN, false)) {
            navigateToHome();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setView(findViewById(R.id.loginActivityView));
        mPresenter = new LoginPresenterImpl(this);
    }

    @OnClick(R.id.btnLogin)
    public void onLoginClick() {
        // Without connectivity the presenter is never called and only a toast is shown.
        if (checkInternet())
            mPresenter.validateUser(edtUsername.getText().toString());
        else
            toastMsg(getResources().getString(R.string.no_internet));
    }

    @Override
    public void setUsernameError() {
        edtUsername.setError("Enter user Id");
        // setFocusable only lets the field take focus; it does not move focus onto it.
        edtUsername.setFocusable(true);
    }

    @Override
    public void navigateToHome() {
        // Stores the flag under the literal key that OTPVerificationActivity also sets and that
        // HomeActivity's logout clears.
        PrefUtil.putBoolean("prefLoggeIn", true);
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onValidationSuccess() {
        if (mPresenter != null)
            mPresenter.loginUser(new SendLoginCred(edtUsername.getText().toString()));
    }

    @Override
    public void onValidationFail(String errorMsg) {
        toastMsg(errorMsg);
    }
}
