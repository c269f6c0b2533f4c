/*
 * Butter Knife view binder: bind passes the target fragment, finder and source to a new
 * NewRegistrationFragment_ViewBinding and returns it as the Unbinder.
 */
package telletia.com.iconnect.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewRegistrationFragment_ViewBinder
    implements ViewBinder<NewRegistrationFragment> {
  @Override public Unbinder bind(Finder finder, NewRegistrationFragment target, Object source) {
    return new NewRegistrationFragment_ViewBinding(target, finder, source);
  }
}
