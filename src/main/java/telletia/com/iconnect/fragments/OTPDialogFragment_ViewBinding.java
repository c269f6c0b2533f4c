/*
 * Connects an OTPDialogFragment to its layout. The constructor finds the submit button, resend
 * button, code field and edit-number button by id, stores them on the fragment, and routes taps on
 * the three buttons to onSubmit, onResend and onEdit through debouncing listeners. unbind reverses
 * this once: it clears the fragment fields, detaches the listeners and releases the target, and a
 * second call throws.
 */
package telletia.com.iconnect.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import telletia.com.iconnect.R;

public class OTPDialogFragment_ViewBinding<T extends OTPDialogFragment> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  private View btnResendView;

  private View ibtnEditNumberView;

  public OTPDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnOTPSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnOTPSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only onSubmit takes the clicked view, so p0 is passed through here, while the other
        // handlers are called with no argument.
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
    // The code field takes no clicks, so it is fetched already typed and no View reference is kept
    // for it.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubmit = null;
    target.btnResend = null;
    target.edtOTP = null;
    target.ibtnEditNumber = null;

    // Each listener captures target, so it is detached before the view reference is dropped,
    // leaving the view unable to keep the fragment reachable.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnResendView.setOnClickListener(null);
    btnResendView = null;
    ibtnEditNumberView.setOnClickListener(null);
    ibtnEditNumberView = null;

    this.target = null;
  }
}
