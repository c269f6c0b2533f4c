/*
 * Butterknife entry point for NewRegistrationFragment: bind returns a new
 * NewRegistrationFragment_ViewBinding, which does the lookups and later undoes them.
 */
package ixmelia.com.iconnect.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewRegistrationFragment_ViewBinder implements ViewBinder<NewRegistrationFragment> {
  @Override public Unbinder bind(Finder finder, NewRegistrationFragment target, Object source) {
    return new NewRegistrationFragment_ViewBinding<>(target, finder, source);
  }
}
