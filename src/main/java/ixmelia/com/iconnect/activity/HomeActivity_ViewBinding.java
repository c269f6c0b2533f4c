/*
 * Wires HomeActivity's three buttons. For each one the constructor looks up the required view,
 * casts it into the matching field and attaches a debouncing click listener that calls the
 * annotated handler. It keeps references to the views so unbind can detach the listeners and null
 * every field it set. unbind works once; a second call throws, because target is null by then.
 */
package ixmelia.com.iconnect.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import ixmelia.com.iconnect.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  private View btnNewRegistrationView;

  private View btnListingView;

  private View btnSyncView;

  public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a layout without
    // any one of these buttons stops binding.
    view = finder.findRequiredView(source, R.id.btnNewRegistration, "field 'btnNewRegistration' and method 'onAddDetailButtonClick'");
    target.btnNewRegistration = finder.castView(view, R.id.btnNewRegistration, "field 'btnNewRegistration'", Button.class);
    btnNewRegistrationView = view;
    // DebouncingOnClickListener lets through only the first of several rapid taps, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDetailButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnListing, "field 'btnListing' and method 'onListingButtonClick'");
    target.btnListing = finder.castView(view, R.id.btnListing, "field 'btnListing'", Button.class);
    btnListingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListingButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSync, "field 'btnSync' and method 'onSyncButtonClick'");
    target.btnSync = finder.castView(view, R.id.btnSync, "field 'btnSync'", Button.class);
    btnSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also marks whether the bindings are live: it is nulled at the end, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnNewRegistration = null;
    target.btnListing = null;
    target.btnSync = null;

    btnNewRegistrationView.setOnClickListener(null);
    btnNewRegistrationView = null;
    btnListingView.setOnClickListener(null);
    btnListingView = null;
    btnSyncView.setOnClickListener(null);
    btnSyncView = null;

    this.target = null;
  }
}
