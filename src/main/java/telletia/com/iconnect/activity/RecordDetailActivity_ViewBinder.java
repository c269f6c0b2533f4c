/*
 * Gives the binding framework the object that binds a RecordDetailActivity, passing the finder,
 * target and source on to RecordDetailActivity_ViewBinding.
 */
package telletia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordDetailActivity_ViewBinder implements ViewBinder<RecordDetailActivity> {
  @Override public Unbinder bind(Finder finder, RecordDetailActivity target, Object source) {
    return new RecordDetailActivity_ViewBinding<>(target, finder, source);
  }
}
