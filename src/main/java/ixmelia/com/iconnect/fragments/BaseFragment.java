/*
 * Gives fragments shared UI helpers: one non-cancelable progress dialog, Snackbar and Toast
 * messages, and a connectivity check. The BaseView loading-dialog methods call the same progress
 * dialog, so a presenter and the fragment share one dialog field. Snackbar messages need setView
 * to be called first.
 */
package ixmelia.com.iconnect.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.mvp.BaseView;

/**
 * Base Fragment for common methods to be use for other fragment
 */

public class BaseFragment extends Fragment implements BaseView {

    /**
     * Holds the dialog from the latest showProgressDialog call; null until the first one.
     */
    private MaterialDialog progressDialog;
    /**
     * Anchor for Snackbar messages; it stays null until setView is called, and while it is null
     * showMessage does nothing.
     */
    private View view;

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
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showMessage(String msg) {
        if (view!=null) {
            Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    public void toastMsg(String msg) {
        // Concatenating with an empty string makes a null message show as the text "null" instead
        // of passing null.
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    public Boolean checkInternet() {
        // Needs the fragment to be attached, since getActivity supplies the system service.
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return false;
        } else {
            return true;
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
