/*
 * Connects NewRegistrationFragment to its layout and later disconnects it. The constructor looks
 * up each required view by id, casts it and stores it in the fragment's fields. For the five
 * buttons it also installs click listeners that call the fragment's handler methods. unbind
 * reverses this once: it nulls the fragment's fields, detaches the listeners and forgets the
 * target, so a second call throws.
 */
package ixmelia.com.iconnect.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import fr.ganfra.materialspinner.MaterialSpinner;

import ixmelia.com.iconnect.R;

public class NewRegistrationFragment_ViewBinding<T extends NewRegistrationFragment> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeat unbind is detected.
   */
  protected T target;

  /**
   * Each button with a click handler is kept here so that unbind can remove its listener after the
   * fragment's fields are already cleared.
   */
  private View firstDateView;
  private View secondDateView;
  private View finalDateView;
  private View takeImageView;
  private View submitView;

  public NewRegistrationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A lookup fails with an exception naming the description string when the id is missing from
    // the layout or the view has another type. A layout change therefore breaks binding at once
    // rather than later.
    target.mCitySpinner = finder.findRequiredViewAsType(source, R.id.spinnerCity, "field 'mCitySpinner'", MaterialSpinner.class);
    target.txtSelectedCityDate = finder.findRequiredViewAsType(source, R.id.selectedCityDate, "field 'txtSelectedCityDate'", TextView.class);
    target.edtPcode = finder.findRequiredViewAsType(source, R.id.edtPCode, "field 'edtPcode'", EditText.class);
    target.edtFirstName = finder.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = finder.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtMobileNo = finder.findRequiredViewAsType(source, R.id.edtMobileNo, "field 'edtMobileNo'", EditText.class);
    target.edtEmail = finder.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.mSkillSpinner = finder.findRequiredViewAsType(source, R.id.selectSkill, "field 'mSkillSpinner'", MaterialSpinner.class);
    target.edtFirstInviteDate = finder.findRequiredViewAsType(source, R.id.edtFirstInviteDate, "field 'edtFirstInviteDate'", EditText.class);

    // The button is fetched once as a plain View and then cast, because the same view backs both
    // the field and the click method named in the description.
    view = finder.findRequiredView(source, R.id.ibtnFirstDatePicker, "field 'ibtnFirstDate' and method 'onFirstDate'");
    target.ibtnFirstDate = finder.castView(view, R.id.ibtnFirstDatePicker, "field 'ibtnFirstDate'", ImageButton.class);
    firstDateView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFirstDate();

      }
    });

    target.edtSecondInviteDate = finder.findRequiredViewAsType(source, R.id.edtSecondInviteDate, "field 'edtSecondInviteDate'", EditText.class);

    view = finder.findRequiredView(source, R.id.ibtnSecondDatePicker, "field 'ibtnSecondDate' and method 'onSecondDate'");
    target.ibtnSecondDate = finder.castView(view, R.id.ibtnSecondDatePicker, "field 'ibtnSecondDate'", ImageButton.class);
    secondDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSecondDate();

      }
    });

    target.edtFinalInviteDate = finder.findRequiredViewAsType(source, R.id.edtFinalInviteDate, "field 'edtFinalInviteDate'", EditText.class);

    view = finder.findRequiredView(source, R.id.ibtnFinalDatePicker, "field 'ibtnFinalDate' and method 'onFinalDate'");
    target.ibtnFinalDate = finder.castView(view, R.id.ibtnFinalDatePicker, "field 'ibtnFinalDate'", ImageButton.class);
    finalDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFinalDate();

      }
    });

    target.edtPhotoUrl = finder.findRequiredViewAsType(source, R.id.edtPhotoUrl, "field 'edtPhotoUrl'", EditText.class);

    view = finder.findRequiredView(source, R.id.ibtnTakePicture, "field 'ibtnTakePicture' and method 'onTakeImageButtonClick'");
    target.ibtnTakePicture = finder.castView(view, R.id.ibtnTakePicture, "field 'ibtnTakePicture'", ImageButton.class);
    takeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTakeImageButtonClick();

      }
    });

    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);

    // The submit button gets the same debounced listener, so a quick second tap does not call
    // onSubmitButtonClick again before the first click is handled.
    view = finder.findRequiredView(source, R.id.btnSubmitDetail, "field 'btnSubmitDetail' and method 'onSubmitButtonClick'");
    target.btnSubmitDetail = finder.castView(view, R.id.btnSubmitDetail, "field 'btnSubmitDetail'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmitButtonClick();

      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the views be freed once the layout is gone, and any later
    // use of them in the fragment fails with a NullPointerException.
    target.mCitySpinner = null;
    target.txtSelectedCityDate = null;
    target.edtPcode = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtMobileNo = null;
    target.edtEmail = null;
    target.mSkillSpinner = null;
    target.edtFirstInviteDate = null;
    target.ibtnFirstDate = null;
    target.edtSecondInviteDate = null;
    target.ibtnSecondDate = null;
    target.edtFinalInviteDate = null;
    target.ibtnFinalDate = null;
    target.edtPhotoUrl = null;
    target.ibtnTakePicture = null;
    target.mRadioGroup = null;
    target.btnSubmitDetail = null;

    // Listeners are removed through the kept views, since the fragment's own fields were just set
    // to null.
    firstDateView.setOnClickListener(null);
    firstDateView = null;
    secondDateView.setOnClickListener(null);
    secondDateView = null;
    finalDateView.setOnClickListener(null);
    finalDateView = null;
    takeImageView.setOnClickListener(null);
    takeImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // From here on the binding holds no reference to the fragment.
    this.target = null;
  }
}
