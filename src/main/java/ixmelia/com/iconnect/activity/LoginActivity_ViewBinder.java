/*
 * Binds a LoginActivity by building a LoginActivity_ViewBinding for the given finder and source;
 * its unbind later releases the views.
 */
package ixmelia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<LoginActivity>(target, finder, source);
  }
}
