/*
 * Binds OTPVerificationActivity's submit button, number field and container view. Only the button
 * gets a debounced click listener, and that listener passes the clicked view on to setClickSubmit.
 * The field and container are looked up without listeners, so only the button view is kept for
 * unbind. A second unbind throws.
 */
package telletia.com.iconnect.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import telletia.com.iconnect.R;

// Generated code from Butter Knife. Do not modify!
public class OTPVerificationActivity_ViewBinding<T extends OTPVerificationActivity> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  public OTPVerificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'setClickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Clicks too close together are dropped, which limits duplicate OTP requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because setClickSubmit takes a View parameter.
        target.setClickSubmit(p0);
      }
    });
    target.edtMobileNumber = finder.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    // The container is bound as a plain View; the activity then hands it to setView.
    target.mContainer = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSubmit = null;
    target.edtMobileNumber = null;
    target.mContainer = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
