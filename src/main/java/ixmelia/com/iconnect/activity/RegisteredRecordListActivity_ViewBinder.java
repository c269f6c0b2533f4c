/*
 * Binds a RegisteredRecordListActivity by returning a new RegisteredRecordListActivity_ViewBinding
 * for it, whose Unbinder later releases those bindings.
 */
package ixmelia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisteredRecordListActivity_ViewBinder implements ViewBinder<RegisteredRecordListActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisteredRecordListActivity target, Object source) {
    return new RegisteredRecordListActivity_ViewBinding<>(target, finder, source);
  }
}
