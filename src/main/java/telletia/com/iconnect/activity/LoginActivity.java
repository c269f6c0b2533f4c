/*
 * Login screen that checks for a network connection and then hands the typed user id to a login
 * presenter. The activity passes itself as the LoginView. Results come back through the view
 * callbacks. A successful validation leads to a login request built from the text field, which is
 * re-read at that moment. Navigation then stores the logged-in flag and replaces this screen with
 * HomeActivity.
 */
package telletia.com.iconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import telletia.com.iconnect.R;
import telletia.com.iconnect.model.login.SendLoginCred;
import telletia.com.iconnect.mvp.login.LoginPresenter;
import telletia.com.iconnect.mvp.login.LoginPresenterImpl;
import telletia.com.iconnect.mvp.login.LoginView;
import telletia.com.iconnect.utils.PrefUtil;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.edtUsername)
    EditText edtUsername;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    private LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The root view is given to the base class, presumably so its messages have a view to
        // attach to.
        setView(findViewById(R.id.loginActivityView));
        mPresenter = new LoginPresenterImpl(this);

    }

    @OnClick(R.id.btnLogin)
    public void onLoginClick() {
        if (checkInternet()) {
            // Offline, nothing reaches the presenter; only a toast is shown.
            mPresenter.validateUser(edtUsername.getText().toString());
        } else {
            toastMsg(getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void setUsernameError() {
        edtUsername.setError("Enter user Id");
        // setFocusable only allows the field to take focus; it does not move focus to the field.
        edtUsername.setFocusable(true);
    }

    @Override
    public void navigateToHome() {
        // The flag is written before the screen switch; the key spelling must match the one read
        // elsewhere.
        PrefUtil.putBoolean("prefLoggeIn", true);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onValidationSuccess() {
        // The text is read again here, so edits made after validation started are what gets sent.
        if (mPresenter != null) {
            mPresenter.loginUser(new SendLoginCred(edtUsername.getText().toString()));
        }
    }

    @Override
    public void onValidationFail(String errorMsg) {
        toastMsg(errorMsg);
    }
}
