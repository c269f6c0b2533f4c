package ixmelia.com.iconnect.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.mvp.BaseView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base Activity for common methods to be used by every activity
 */

public class BaseActivity extends AppCompatActivity implements BaseView {

    private MaterialDialog progressDialog;
    private View view;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets the default font set in AppController reach every view of the activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void setView(View view) {
        this.view = view;
    }

    public void showMessage(String msg) {
        // Snackbar needs an anchor view, so nothing is shown until setView has been given a
        // non-null view.
        if (view != null) {
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
        }
    }

    public void toastMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    public boolean checkInternet() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void showLoadingDialog() {
        // A dialog still showing is dismissed first, so no reference to it is lost.
        hideLoadingDialog();
        progressDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .content(R.string.please_wait)
                .progress(true, 0).show();
    }

    @Override
    public void hideLoadingDialog() {
        // Can be called when no dialog was ever shown or it is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
