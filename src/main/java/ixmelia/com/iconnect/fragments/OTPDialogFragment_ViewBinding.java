/*
 * Looks up each view of the OTP dialog in the source, stores it in the fragment's fields and
 * routes clicks to onSubmit, onResend and onEdit. The clickable views are also kept here so that
 * unbind can remove their listeners and clear the fragment's fields.
 */
package ixmelia.com.iconnect.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import ixmelia.com.iconnect.R;

public class OTPDialogFragment_ViewBinding<T extends OTPDialogFragment> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  private View btnResendView;

  private View ibtnEditNumberView;

  public OTPDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description text goes into the error raised when a required view is absent.
    view = finder.findRequiredView(source, R.id.btnOTPSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnOTPSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnResend, "field 'btnResend' and method 'onResend'");
    target.btnResend = finder.castView(view, R.id.btnResend, "field 'btnResend'", Button.class);
    btnResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResend();
      }
    });
    // edtOTP has no click handler, so only its typed reference is stored.
    target.edtOTP = finder.findRequiredViewAsType(source, R.id.edtOTP, "field 'edtOTP'", EditText.class);
    view = finder.findRequiredView(source, R.id.ibtnEditNumber, "field 'ibtnEditNumber' and method 'onEdit'");
    target.ibtnEditNumber = finder.castView(view, R.id.ibtnEditNumber, "field 'ibtnEditNumber'", ImageButton.class);
    ibtnEditNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubmit = null;
    target.btnResend = null;
    target.edtOTP = null;
    target.ibtnEditNumber = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // handlers.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnResendView.setOnClickListener(null);
    btnResendView = null;
    ibtnEditNumberView.setOnClickListener(null);
    ibtnEditNumberView = null;

    this.target = null;
  }
}
