/*
 * Factory that Butter Knife calls to create the OTPVerificationActivity_ViewBinding, which wires
 * the submit button and two views.
 */
package telletia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class OTPVerificationActivity_ViewBinder implements ViewBinder<OTPVerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, OTPVerificationActivity target, Object source) {
    return new OTPVerificationActivity_ViewBinding<>(target, finder, source);
  }
}
