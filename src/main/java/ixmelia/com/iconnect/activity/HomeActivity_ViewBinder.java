/*
 * Binds a HomeActivity by building a HomeActivity_ViewBinding over the given finder and source and
 * returning it as the Unbinder that later releases those bindings.
 */
package ixmelia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeActivity_ViewBinder implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeActivity target, Object source) {
    return new HomeActivity_ViewBinding<HomeActivity>(target, finder, source);
  }
}
