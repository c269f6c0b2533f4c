/*
 * Supplies RecordDetailActivity's view binding by constructing a RecordDetailActivity_ViewBinding
 * for the given target, finder and source on each bind call.
 */
package ixmelia.com.iconnect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordDetailActivity_ViewBinder implements ViewBinder<RecordDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RecordDetailActivity target, Object source) {
    return new RecordDetailActivity_ViewBinding<>(target, finder, source);
  }
}
