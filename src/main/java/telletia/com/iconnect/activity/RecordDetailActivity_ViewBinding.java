/*
 * Binds RecordDetailActivity's view fields and click handlers. The constructor looks up each view
 * by id in the source, casts it to the field's type and assigns it to the activity. It also
 * attaches debounced click listeners for the five buttons that call the matching handler methods.
 * unbind reverses all of this and may run only once.
 */
package telletia.com.iconnect.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import telletia.com.iconnect.R;

import me.relex.circleindicator.CircleIndicator;

public class RecordDetailActivity_ViewBinding<T extends RecordDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  protected T target;

  /**
   * The views that carry click listeners are kept so unbind can remove those listeners.
   */
  private View fabView;

  private View firstDatePickerView;

  private View secondDatePickerView;

  private View finalDatePickerView;

  private View finalSubmitView;

  public RecordDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised if the id is missing from the
    // layout or has the wrong type.
    target.txtCity = finder.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
    target.txtPCode = finder.findRequiredViewAsType(source, R.id.txtPCode, "field 'txtPCode'", TextView.class);
    target.txtFirstName = finder.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
    target.txtLastName = finder.findRequiredViewAsType(source, R.id.txtLastName, "field 'txtLastName'", TextView.class);
    target.txtMobileNumber = finder.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", TextView.class);
    target.txtEmail = finder.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.photoViewPager, "field 'mViewPager'", ViewPager.class);
    target.txtSkills = finder.findRequiredViewAsType(source, R.id.txtSkill, "field 'txtSkills'", TextView.class);
    // Looked up as a plain view first so the same view can be cast for the field and also get the
    // click listener; its description names both.
    view = finder.findRequiredView(source, R.id.fab, "field 'mFabImagePicker' and method 'onFabButtonClick'");
    target.mFabImagePicker = finder.castView(view, R.id.fab, "field 'mFabImagePicker'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not open the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabButtonClick();
      }
    });
    target.txtFirstInviteDate = finder.findRequiredViewAsType(source, R.id.txtFirstInvite, "field 'txtFirstInviteDate'", TextView.class);
    target.edtFirstDate = finder.findRequiredViewAsType(source, R.id.edtDetailFirstInviteDate, "field 'edtFirstDate'", EditText.class);
    view = finder.findRequiredView(source, R.id.ibtnDetailFirstDatePicker, "field 'ibtnFirstDatePicker' and method 'onFirstDatePickerClick'");
    target.ibtnFirstDatePicker = finder.castView(view, R.id.ibtnDetailFirstDatePicker, "field 'ibtnFirstDatePicker'", ImageButton.class);
    firstDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstDatePickerClick();
      }
    });
    target.mShowFirstDateLayout = finder.findRequiredViewAsType(source, R.id.showFirstDateLayout, "field 'mShowFirstDateLayout'", LinearLayout.class);
    target.mShowFirstDatePickerLayout = finder.findRequiredViewAsType(source, R.id.showFirstDatePickerLayout, "field 'mShowFirstDatePickerLayout'", LinearLayout.class);
    target.txtSecondInviteDate = finder.findRequiredViewAsType(source, R.id.txtSecondInvite, "field 'txtSecondInviteDate'", TextView.class);
    target.edtSecondDate = finder.findRequiredViewAsType(source, R.id.edtDetailSecondInviteDate, "field 'edtSecondDate'", EditText.class);
    view = finder.findRequiredView(source, R.id.ibtnDetailSecondDatePicker, "field 'ibtnSecondDatePicker' and method 'onSecondDatePickerClick'");
    target.ibtnSecondDatePicker = finder.castView(view, R.id.ibtnDetailSecondDatePicker, "field 'ibtnSecondDatePicker'", ImageButton.class);
    secondDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondDatePickerClick();
      }
    });
    target.mShowSecondDateLayout = finder.findRequiredViewAsType(source, R.id.showSecondDateLayout, "field 'mShowSecondDateLayout'", LinearLayout.class);
    target.mShowSecondDatePickerLayout = finder.findRequiredViewAsType(source, R.id.showSecondDatePickerLayout, "field 'mShowSecondDatePickerLayout'", LinearLayout.class);
    target.txtFinalInviteDate = finder.findRequiredViewAsType(source, R.id.txtFinalInvite, "field 'txtFinalInviteDate'", TextView.class);
    target.edtFinalDate = finder.findRequiredViewAsType(source, R.id.edtDetailFinalInviteDate, "field 'edtFinalDate'", EditText.class);
    view = finder.findRequiredView(source, R.id.ibtnDetailFinalDatePicker, "field 'ibtnFinalDatePicker' and method 'onFinalDatePickerClick'");
    target.ibtnFinalDatePicker = finder.castView(view, R.id.ibtnDetailFinalDatePicker, "field 'ibtnFinalDatePicker'", ImageButton.class);
    finalDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinalDatePickerClick();
      }
    });
    target.mShowFinalDateLayout = finder.findRequiredViewAsType(source, R.id.showFinalDateLayout, "field 'mShowFinalDateLayout'", LinearLayout.class);
    target.mShowFinalDatePickerLayout = finder.findRequiredViewAsType(source, R.id.showFinalDatePickerLayout, "field 'mShowFinalDatePickerLayout'", LinearLayout.class);
    // Only the radio group reference is bound here; its change listener is set by the activity in
    // onCreate.
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radioGroupDetail, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButtonYes = finder.findRequiredViewAsType(source, R.id.radioButtonDetailYes, "field 'mRadioButtonYes'", RadioButton.class);
    target.mRadioButtonNo = finder.findRequiredViewAsType(source, R.id.radioButtonDetailNo, "field 'mRadioButtonNo'", RadioButton.class);
    view = finder.findRequiredView(source, R.id.btnFinalSubmitDetail, "field 'btnFinalSubmitDetail' and method 'onFinalSubmitClick'");
    target.btnFinalSubmitDetail = finder.castView(view, R.id.btnFinalSubmitDetail, "field 'btnFinalSubmitDetail'", Button.class);
    finalSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinalSubmitClick();
      }
    });
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.txtCity = null;
    target.txtPCode = null;
    target.txtFirstName = null;
    target.txtLastName = null;
    target.txtMobileNumber = null;
    target.txtEmail = null;
    target.mViewPager = null;
    target.txtSkills = null;
    target.mFabImagePicker = null;
    target.txtFirstInviteDate = null;
    target.edtFirstDate = null;
    target.ibtnFirstDatePicker = null;
    target.mShowFirstDateLayout = null;
    target.mShowFirstDatePickerLayout = null;
    target.txtSecondInviteDate = null;
    target.edtSecondDate = null;
    target.ibtnSecondDatePicker = null;
    target.mShowSecondDateLayout = null;
    target.mShowSecondDatePickerLayout = null;
    target.txtFinalInviteDate = null;
    target.edtFinalDate = null;
    target.ibtnFinalDatePicker = null;
    target.mShowFinalDateLayout = null;
    target.mShowFinalDatePickerLayout = null;
    target.mRadioGroup = null;
    target.mRadioButtonYes = null;
    target.mRadioButtonNo = null;
    target.btnFinalSubmitDetail = null;
    target.mIndicator = null;

    // Removing the listeners means the views no longer hold the anonymous classes that refer to
    // the target.
    fabView.setOnClickListener(null);
    fabView = null;
    firstDatePickerView.setOnClickListener(null);
    firstDatePickerView = null;
    secondDatePickerView.setOnClickListener(null);
    secondDatePickerView = null;
    finalDatePickerView.setOnClickListener(null);
    finalDatePickerView = null;
    finalSubmitView.setOnClickListener(null);
    finalSubmitView = null;

    // Marks the bindings as cleared, which is what the check at the top of this method looks for.
    this.target = null;
  }
}
