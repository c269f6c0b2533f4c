package ixmelia.com.iconnect.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import ixmelia.com.iconnect.R;

/**
 * Fills the toolbar and list fields of RegisteredRecordListActivity, and clears them on unbind.
 */
public class RegisteredRecordListActivity_ViewBinding<T extends RegisteredRecordListActivity> implements Unbinder {
  protected T target;

  public RegisteredRecordListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recordRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
