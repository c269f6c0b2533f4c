/*
 * Binds OTPVerificationActivity's views from a source view tree: the constructor looks up the
 * submit button, the mobile-number EditText and the container by id through the Finder and stores
 * each in the target's fields. It also attaches a debounced click listener that forwards to
 * target.setClickSubmit. unbind reverses this, and a second unbind call throws.
 */
package ixmelia.com.iconnect.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import ixmelia.com.iconnect.R;

public class OTPVerificationActivity_ViewBinding<T extends OTPVerificationActivity> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  public OTPVerificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'setClickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener lets only one click through at a time, so rapid taps reach
    // setClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickSubmit(p0);
      }
    });
    target.edtMobileNumber = finder.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.mContainer = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubmit = null;
    target.edtMobileNumber = null;
    target.mContainer = null;

    // The listener is detached so it no longer holds a reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
