/*
 * Connects a NewRegistrationFragment to its layout. The constructor looks up eighteen views by
 * resource id in source and assigns each to the matching field on target. It gives five buttons
 * click listeners that call the target's three date handlers, its picture handler and its submit
 * handler. Those five clickable views are also kept in private fields so that unbind can detach
 * their listeners later. unbind may run once after construction; it nulls every field it set and
 * drops the target.
 */
package telletia.com.iconnect.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import telletia.com.iconnect.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class NewRegistrationFragment_ViewBinding<T extends NewRegistrationFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * Raw view behind ibtnFirstDate, held so unbind can remove its click listener; the other four
   * View fields below do the same for their buttons.
   */
  private View ibtnFirstDateView;

  private View ibtnSecondDateView;

  private View ibtnFinalDateView;

  private View ibtnTakePictureView;

  private View btnSubmitDetailView;

  public NewRegistrationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.mCitySpinner = finder.findRequiredViewAsType(source, R.id.spinnerCity, "field 'mCitySpinner'", MaterialSpinner.class);
    target.txtSelectedCityDate = finder.findRequiredViewAsType(source, R.id.selectedCityDate, "field 'txtSelectedCityDate'", TextView.class);
    target.edtPcode = finder.findRequiredViewAsType(source, R.id.edtPCode, "field 'edtPcode'", EditText.class);
    target.edtFirstName = finder.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = finder.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtMobileNo = finder.findRequiredViewAsType(source, R.id.edtMobileNo, "field 'edtMobileNo'", EditText.class);
    target.edtEmail = finder.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.mSkillSpinner = finder.findRequiredViewAsType(source, R.id.selectSkill, "field 'mSkillSpinner'", MaterialSpinner.class);
    target.edtFirstInviteDate = finder.findRequiredViewAsType(source, R.id.edtFirstInviteDate, "field 'edtFirstInviteDate'", EditText.class);
    // Clickable views are fetched once as a plain View and then cast, so one reference serves both
    // the typed field and the listener; the description names both the field and the handler for
    // error messages.
    view = finder.findRequiredView(source, R.id.ibtnFirstDatePicker, "field 'ibtnFirstDate' and method 'onFirstDate'");
    target.ibtnFirstDate = finder.castView(view, R.id.ibtnFirstDatePicker, "field 'ibtnFirstDate'", ImageButton.class);
    ibtnFirstDateView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onFirstDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstDate();
      }
    });
    target.edtSecondInviteDate = finder.findRequiredViewAsType(source, R.id.edtSecondInviteDate, "field 'edtSecondInviteDate'", EditText.class);
    view = finder.findRequiredView(source, R.id.ibtnSecondDatePicker, "field 'ibtnSecondDate' and method 'onSecondDate'");
    target.ibtnSecondDate = finder.castView(view, R.id.ibtnSecondDatePicker, "field 'ibtnSecondDate'", ImageButton.class);
    ibtnSecondDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondDate();
      }
    });
    target.edtFinalInviteDate = finder.findRequiredViewAsType(source, R.id.edtFinalInviteDate, "field 'edtFinalInviteDate'", EditText.class);
    view = finder.findRequiredView(source, R.id.ibtnFinalDatePicker, "field 'ibtnFinalDate' and method 'onFinalDate'");
    target.ibtnFinalDate = finder.castView(view, R.id.ibtnFinalDatePicker, "field 'ibtnFinalDate'", ImageButton.class);
    ibtnFinalDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinalDate();
      }
    });
    target.edtPhotoUrl = finder.findRequiredViewAsType(source, R.id.edtPhotoUrl, "field 'edtPhotoUrl'", EditText.class);
    view = finder.findRequiredView(source, R.id.ibtnTakePicture, "field 'ibtnTakePicture' and method 'onTakeImageButtonClick'");
    target.ibtnTakePicture = finder.castView(view, R.id.ibtnTakePicture, "field 'ibtnTakePicture'", ImageButton.class);
    ibtnTakePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeImageButtonClick();
      }
    });
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.btnSubmitDetail, "field 'btnSubmitDetail' and method 'onSubmitButtonClick'");
    target.btnSubmitDetail = finder.castView(view, R.id.btnSubmitDetail, "field 'btnSubmitDetail'", Button.class);
    btnSubmitDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than working on view fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops it from holding the old views once the layout is
    // gone, even while the fragment instance lives on.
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

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // is dropped; otherwise the view would keep the fragment reachable.
    ibtnFirstDateView.setOnClickListener(null);
    ibtnFirstDateView = null;
    ibtnSecondDateView.setOnClickListener(null);
    ibtnSecondDateView = null;
    ibtnFinalDateView.setOnClickListener(null);
    ibtnFinalDateView = null;
    ibtnTakePictureView.setOnClickListener(null);
    ibtnTakePictureView = null;
    btnSubmitDetailView.setOnClickListener(null);
    btnSubmitDetailView = null;

    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
