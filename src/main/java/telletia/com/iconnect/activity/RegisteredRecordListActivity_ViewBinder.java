/*
 * Butter Knife view binder: bind passes the target activity, finder and source to a new
 * RegisteredRecordListActivity_ViewBinding and returns it as the Unbinder.
 */
package telletia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisteredRecordListActivity_ViewBinder
    implements ViewBinder<RegisteredRecordListActivity> {
  @Override public Unbinder bind(Finder finder, RegisteredRecordListActivity target, Object source) {
    return new RegisteredRecordListActivity_ViewBinding(target, finder, source);
  }
}
