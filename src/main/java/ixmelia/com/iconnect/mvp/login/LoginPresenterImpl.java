/*
 * Runs the login screen. validateUser shows the loading dialog, then either reports success to the
 * view or routes to onUsernameError. loginUser posts the credentials to the API on the IO
 * scheduler and handles the reply on the main thread. A reply whose data id is nonzero is stored
 * in the Realm opened at construction, and onSuccess then hides the dialog and navigates home. A
 * zero id or any error goes through onFail. Within this class the dialog is hidden only by the
 * three interrupt callbacks.
 */
package ixmelia.com.iconnect.mvp.login;

import android.util.Log;

import ixmelia.com.iconnect.model.login.LoginResponse;
import ixmelia.com.iconnect.model.login.SendLoginCred;
import ixmelia.com.iconnect.network.ApiServiceClient;
import ixmelia.com.iconnect.utils.AppController;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenterImpl implements LoginPresenter, LoginInterrupt {

    private LoginView loginView;
    private static final String TAG = LoginPresenterImpl.class.getSimpleName();
    /**
     * Built once per presenter and written to from the main-thread onNext callback.
     */
    private Realm mRealm;

    public LoginPresenterImpl(LoginView loginView) {
        this.loginView = loginView;
        mRealm = AppController.getInstance().buildDatabase();
    }

    @Override
    public void validateUser(String username) {
        if (loginView != null) {
            loginView.showLoadingDialog();
        }

        // Only emptiness is checked, so a username of spaces passes; on success the dialog is left
        // showing.
        if (!username.isEmpty()) {
            loginView.onValidationSuccess();
        } else {
            onUsernameError();
        }
    }

    @Override
    public void loginUser(SendLoginCred sendLoginCred) {
        userLogin(sendLoginCred);
    }

    public void userLogin(SendLoginCred sendLoginCred) {
        Observable<LoginResponse> responseObservable = ApiServiceClient.getApiService().userLogin(sendLoginCred);
        // observeOn delivers the callbacks on the Android main thread so they can update the view;
        // subscribeOn runs the request on the IO scheduler.
        responseObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<LoginResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");

            }

            @Override
            public void onError(Throwable e) {
                // The user sees a fixed text; the throwable's own message is only logged.
                onFail("Something went wrong!");
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onNext(LoginResponse loginResponse) {
                // An id of "0" marks a rejected login and shows the server's message, while an id
                // such as "42" is saved and treated as success.
                int id = Integer.parseInt(loginResponse.getData().getId());
                if (id==0) {
                    onFail(loginResponse.getData().getMessage());
                } else {
                    // save response in realm
                    mRealm.beginTransaction();

                    // Relies on LoginResponse having a Realm primary key, so a later login with
                    // the same key overwrites the stored object.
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
