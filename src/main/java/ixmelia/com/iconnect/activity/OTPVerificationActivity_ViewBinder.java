/*
 * Binds an OTPVerificationActivity by creating an OTPVerificationActivity_ViewBinding for the
 * given finder and source and returning it as the Unbinder.
 */
package ixmelia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OTPVerificationActivity_ViewBinder implements ViewBinder<OTPVerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, OTPVerificationActivity target, Object source) {
    return new OTPVerificationActivity_ViewBinding<OTPVerificationActivity>(target, finder, source);
  }
}
