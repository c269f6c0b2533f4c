/*
 * Gives ButterKnife a factory: bind creates the OTPDialogFragment_ViewBinding that fills the
 * fragment's views and click handlers, and returns it as the Unbinder.
 */
package ixmelia.com.iconnect.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OTPDialogFragment_ViewBinder implements ViewBinder<OTPDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, OTPDialogFragment target, Object source) {
    return new OTPDialogFragment_ViewBinding<>(target, finder, source);
  }
}
