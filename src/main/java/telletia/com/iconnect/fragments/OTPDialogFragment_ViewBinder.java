/*
 * Hands ButterKnife an OTPDialogFragment_ViewBinding for the given fragment and view source, which
 * binds at once and is returned for later unbinding.
 */
package telletia.com.iconnect.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OTPDialogFragment_ViewBinder implements ViewBinder<OTPDialogFragment> {
  @Override
  public Unbinder bind(final Finder finder, final OTPDialogFragment target, Object source) {
    return new OTPDialogFragment_ViewBinding<>(target, finder, source);
  }
}
