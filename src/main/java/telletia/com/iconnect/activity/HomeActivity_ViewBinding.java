/*
 * Connects HomeActivity's three buttons to its fields and to its click handlers, and undoes this
 * on unbind. Each button view is looked up as required, cast into the activity field, remembered
 * in a private field and given a debouncing click listener. unbind nulls the activity fields,
 * removes the listeners and then clears the target. A second call to unbind throws.
 */
package telletia.com.iconnect.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import telletia.com.iconnect.R;

// Generated code from Butter Knife. Do not modify!
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  /**
   * Set to null by unbind; this is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The button views are kept here so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View btnNewRegistrationView;

  private View btnListingView;

  private View btnSyncView;

  public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description text is used in the error raised when the id is missing from the layout, so
    // a missing button fails at bind time.
    view = finder.findRequiredView(source, R.id.btnNewRegistration, "field 'btnNewRegistration' and method 'onAddDetailButtonClick'");
    target.btnNewRegistration = finder.castView(view, R.id.btnNewRegistration, "field 'btnNewRegistration'", Button.class);
    btnNewRegistrationView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so one
    // fast double tap starts only one screen.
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
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnNewRegistration = null;
    target.btnListing = null;
    target.btnSync = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    btnNewRegistrationView.setOnClickListener(null);
    btnNewRegistrationView = null;
    btnListingView.setOnClickListener(null);
    btnListingView = null;
    btnSyncView.setOnClickListener(null);
    btnSyncView = null;

    this.target = null;
  }
}
