/*
 * Base fragment shared by screens: it owns an indeterminate, non-cancelable progress dialog, shows
 * Snackbar and Toast messages, and reports network state. The BaseView loading calls just forward
 * to the progress-dialog methods.
 */
package telletia.com.iconnect.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import telletia.com.iconnect.R;
import telletia.com.iconnect.mvp.BaseView;

import com.afollestad.materialdialogs.MaterialDialog;

public class BaseFragment extends Fragment implements BaseView {

    private MaterialDialog progressDialog;
    /**
     * Anchor view for Snackbars. It must be set through setView, or showMessage does nothing.
     */
    private View view;

    public BaseFragment() {
    }

    public void setView(View view) {
        this.view = view;
    }

    public void showProgressDialog() {
        // A dialog still showing is dismissed first, so no reference to it is lost.
        hideProgressDialog();
        progressDialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .content(R.string.please_wait)
                .progress(true, 0).show();
    }

    public void hideProgressDialog() {
        // Safe to call with no dialog, or with a dialog already dismissed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void showMessage(String msg) {
        if (view != null) {
            Snackbar snackbar = Snackbar
                    .make(view, msg, Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }
    public void toastMsg(String msg) {
        // The empty-string concatenation turns a null message into the text "null" rather than
        // passing null.
        Toast.makeText(getActivity(),""+msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True only when there is an active network and it reports itself connected. No network gives
     * false.
     */
    public Boolean checkInternet() {
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void showLoadingDialog() {
             showProgressDialog();
    }

    @Override
    public void hideLoadingDialog() {
        hideProgressDialog();
    }
}
