/*
 * Drives the login screen. validateUser checks the username locally and answers through the view,
 * and loginUser sends the credentials to the API on an IO thread, with the reply delivered on the
 * main thread. The reply's id decides the outcome: zero passes the server message to onFail, and
 * any other value stores the whole response in the Realm opened in the constructor and then calls
 * onSuccess. The loading dialog opened by validateUser is closed by onUsernameError, onSuccess or
 * onFail.
 */
package telletia.com.iconnect.mvp.login;

import android.util.Log;

import telletia.com.iconnect.model.login.LoginResponse;
import telletia.com.iconnect.model.login.SendLoginCred;
import telletia.com.iconnect.network.ApiServiceClient;
import telletia.com.iconnect.utils.AppController;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenterImpl implements LoginPresenter, LoginInterrupt {

    private static final String TAG = LoginPresenterImpl.class.getSimpleName();
    private LoginView loginView;
    private Realm mRealm;

    public LoginPresenterImpl(LoginView loginView) {
        this.loginView = loginView;
        // Opened once per presenter and reused for every successful login write.
        mRealm = AppController.getInstance().buildDatabase();
    }

    @Override
    public void validateUser(String username) {
        // The dialog shown here stays open on the success branch and is closed only when a login
        // result reaches onSuccess or onFail.
        if (loginView != null)
            loginView.showLoadingDialog();

        // Only an empty string fails here; a username made only of spaces counts as valid.
        if (!username.isEmpty())
            loginView.onValidationSuccess();
        else if (username.isEmpty()) {
            onUsernameError();
        }
    }

    @Override
    public void loginUser(SendLoginCred sendLoginCred) {
        userLogin(sendLoginCred);
    }

    public void userLogin(SendLoginCred sendLoginCred) {
        Observable<LoginResponse> responseObservable = ApiServiceClient.getApiService().userLogin(sendLoginCred);

        // subscribeOn runs the request on the IO scheduler wherever it sits in the chain, while
        // observeOn delivers onNext and onError on the main thread, so the view and the Realm are
        // used there.
        responseObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.e(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors all show the same fixed message; the
                        // underlying cause goes only to the log.
                        onFail("Something went wrong!");
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        // Example: an id of "0" fails with the server's message and "42" succeeds;
                        // a non-numeric id makes parseInt throw, which RxJava routes to onError.
                        int id = Integer.parseInt(loginResponse.getData().getId());
                        if (id == 0) {
                            onFail(loginResponse.getData().getMessage());
                        } else {
                            // Realm instances are confined to the thread that opened them, so this
                            // write relies on the presenter being created on the main thread,
                            // where onNext runs.
                            mRealm.beginTransaction();
                            mRealm.copyToRealmOrUpdate(loginResponse);
                            mRealm.commitTransaction();
                            Log.e(TAG, "loginResponse: " + loginResponse.getData().getDisplay_name() + " : " + loginResponse.getData().getId());
                            onSuccess();
                        }

                    }
                });
    }

    @Override
    public void onUsernameError() {
        // Each callback checks the view for null, so when there is no view the result is dropped.
        if (loginView != null) {
            loginView.setUsernameError();
            loginView.hideLoadingDialog();
        }

    }

    @Override
    public void onSuccess() {
        if (loginView != null) {
            loginView.hideLoadingDialog();
            loginView.navigateToHome();

        }

    }

    @Override
    public void onFail(String errorMsg) {
        if (loginView != null) {
            loginView.hideLoadingDialog();
            loginView.onValidationFail(errorMsg);

        }

    }
}
