/*
 * Attaches the views of a RecordDetailActivity layout to the activity's fields and sends clicks on
 * five of those views to the activity's handler methods. The constructor looks up each view by id
 * through the Finder against source and casts it to the field's type; a required lookup fails when
 * its view is absent. The five clickable views are also kept in private fields so that unbind can
 * detach their listeners. unbind clears every bound field and listener, so it may run only once; a
 * second call throws.
 */
package ixmelia.com.iconnect.activity;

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

import ixmelia.com.iconnect.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * The type parameter lets the same binding code fill the fields of RecordDetailActivity or of any
 * subclass of it.
 */
public class RecordDetailActivity_ViewBinding<T extends RecordDetailActivity> implements Unbinder {
  /**
   * Held from construction until unbind sets it to null, and that null is what unbind checks to
   * detect bindings that were already cleared.
   */
  protected T target;

  /**
   * Together with the next four fields, this keeps a clickable view only so that unbind can remove
   * its listener; the activity field for the same view is nulled separately.
   */
  private View fabView;

  private View firstDatePickerView;

  private View secondDatePickerView;

  private View finalDatePickerView;

  private View finalSubmitView;

  public RecordDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts the view in one step, and the quoted description
    // names the field in the failure message.
    target.txtCity = finder.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
    target.txtPCode = finder.findRequiredViewAsType(source, R.id.txtPCode, "field 'txtPCode'", TextView.class);
    target.txtFirstName = finder.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
    target.txtLastName = finder.findRequiredViewAsType(source, R.id.txtLastName, "field 'txtLastName'", TextView.class);
    target.txtMobileNumber = finder.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", TextView.class);
    target.txtEmail = finder.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.photoViewPager, "field 'mViewPager'", ViewPager.class);
    target.txtSkills = finder.findRequiredViewAsType(source, R.id.txtSkill, "field 'txtSkills'", TextView.class);
    // For a clickable view, the plain View is found first with a description naming both the field
    // and the handler, then cast for the field, so that the same object also gets the listener.
    view = finder.findRequiredView(source, R.id.fab, "field 'mFabImagePicker' and method 'onFabButtonClick'");
    target.mFabImagePicker = finder.castView(view, R.id.fab, "field 'mFabImagePicker'", FloatingActionButton.class);
    // Saved so that unbind can still reach this view after target.mFabImagePicker has been nulled.
    fabView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter, captured by this listener, so the click
        // goes to the activity that was bound.
        target.onFabButtonClick();
      }
    });
    target.txtFirstInviteDate = finder.findRequiredViewAsType(source, R.id.txtFirstInvite, "field 'txtFirstInviteDate'", TextView.class);
    target.edtFirstDate = finder.findRequiredViewAsType(source, R.id.edtDetailFirstInviteDate, "field 'edtFirstDate'", EditText.class);
    // Same find, cast, store and listen pattern as the FAB, here for the first date picker button.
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
    // Same pattern for the second date picker button.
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
    // Same pattern for the final date picker button.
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
    // The radio group and its two buttons are bound as fields only; nothing here listens to their
    // checked state.
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.radioGroupDetail, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButtonYes = finder.findRequiredViewAsType(source, R.id.radioButtonDetailYes, "field 'mRadioButtonYes'", RadioButton.class);
    target.mRadioButtonNo = finder.findRequiredViewAsType(source, R.id.radioButtonDetailNo, "field 'mRadioButtonNo'", RadioButton.class);
    // Same pattern for the final submit button; this is the last listener that unbind has to
    // remove.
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
    // Read into a local first so that the null check and the clearing below use one reference.
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of calling
    // setOnClickListener on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from keeping its view hierarchy reachable after
    // unbinding.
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

    // Each listener is removed before its stored view is nulled; in the other order no reference
    // would be left to detach the listener, and the listener would keep target reachable.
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

    // Cleared last, so that a later call to unbind hits the check at the top.
    this.target = null;
  }
}
