/*
 * Binds LoginActivity's user-id field and login button and routes debounced button clicks to
 * onLoginClick. The field gets no listener, so only the button view is kept for unbind. unbind
 * clears both fields and the listener, and a repeated unbind throws.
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
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btnLoginView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field needs no listener, so it is looked up and cast in one step and not kept in this
    // class.
    target.edtUsername = finder.findRequiredViewAsType(source, R.id.edtUsername, "field 'edtUsername'", EditText.class);
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // Quick repeated taps are dropped, which limits duplicate validation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtUsername = null;
    target.btnLogin = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    this.target = null;
  }
}
