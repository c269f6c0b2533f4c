/*
 * Shows one registered record, looked up in Realm by the mobile number passed in the launching
 * intent, and lets the user add missing invite dates, mark attendance and take a second photo.
 * onCreate fills the views and chooses, for each invite, between a read-only date row and a picker
 * row. The submit button, the radio group and the camera result all write to the same DetailModel
 * inside a Realm transaction, then call refreshActivity, which restarts the screen so onCreate
 * redraws from stored data. isAttended and the three millisecond fields carry user input from the
 * listeners to the save methods.
 */
package ixmelia.com.iconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.adapters.ImageFragmentPagerAdapter;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.CalendarEventHandler;
import ixmelia.com.iconnect.utils.TimeStampUtil;
import ixmelia.com.iconnect.utils.Utility;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class RecordDetailActivity extends BaseActivity implements ImagePickerCallback, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radioGroupDetail)
    RadioGroup mRadioGroup;

    @BindView(R.id.btnFinalSubmitDetail)
    Button btnFinalSubmitDetail;

    @BindView(R.id.radioButtonDetailYes)
    RadioButton mRadioButtonYes;

    @BindView(R.id.radioButtonDetailNo)
    RadioButton mRadioButtonNo;

    @BindView(R.id.txtCity)
    TextView txtCity;

    @BindView(R.id.txtFirstName)
    TextView txtFirstName;

    @BindView(R.id.txtLastName)
    TextView txtLastName;

    @BindView(R.id.txtMobileNumber)
    TextView txtMobileNumber;

    @BindView(R.id.txtEmail)
    TextView txtEmail;

    @BindView(R.id.txtSkill)
    TextView txtSkills;

    @BindView(R.id.txtPCode)
    TextView txtPCode;

    @BindView(R.id.txtFirstInvite)
    TextView txtFirstInviteDate;

    @BindView(R.id.txtSecondInvite)
    TextView txtSecondInviteDate;

    @BindView(R.id.txtFinalInvite)
    TextView txtFinalInviteDate;

    @BindView(R.id.edtDetailFirstInviteDate)
    EditText edtFirstDate;

    @BindView(R.id.edtDetailSecondInviteDate)
    EditText edtSecondDate;

    @BindView(R.id.edtDetailFinalInviteDate)
    EditText edtFinalDate;

    @BindView(R.id.ibtnDetailFirstDatePicker)
    ImageButton ibtnFirstDatePicker;

    @BindView(R.id.ibtnDetailSecondDatePicker)
    ImageButton ibtnSecondDatePicker;

    @BindView(R.id.ibtnDetailFinalDatePicker)
    ImageButton ibtnFinalDatePicker;

    @BindView(R.id.showFirstDatePickerLayout)
    LinearLayout mShowFirstDatePickerLayout;

    @BindView(R.id.showSecondDatePickerLayout)
    LinearLayout mShowSecondDatePickerLayout;

    @BindView(R.id.showFinalDatePickerLayout)
    LinearLayout mShowFinalDatePickerLayout;

    @BindView(R.id.showFirstDateLayout)
    LinearLayout mShowFirstDateLayout;

    @BindView(R.id.showSecondDateLayout)
    LinearLayout mShowSecondDateLayout;

    @BindView(R.id.showFinalDateLayout)
    LinearLayout mShowFinalDateLayout;

    @BindView(R.id.photoViewPager)
    ViewPager mViewPager;

    @BindView(R.id.fab)
    FloatingActionButton mFabImagePicker;

    @BindView(R.id.indicator)
    CircleIndicator mIndicator;

    ImageFragmentPagerAdapter mPagerAdapter;
    CalendarEventHandler mCalendarHandler = new CalendarEventHandler(this);

    private CameraImagePicker cameraPicker;
    /**
     * Output path returned by the camera picker, kept across recreation so onActivityResult can
     * still store it.
     */
    private String filePath;
    private Realm mRealm;
    private String mobileNumber;
    /**
     * True when Yes is checked or when the stored record is already present; the save methods
     * write it to the record as present 1 or 0.
     */
    private boolean isAttended = false;
    /**
     * Invite dates parsed in onFinalSubmitClick. A value of 0 means nothing was entered, and
     * saveDateInLocal skips zeros so stored dates are not overwritten.
     */
    private long mFinalDateMillies, mFirstDateMillies, mSecondDateMillies;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_record);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each activity instance opens its own Realm and closes it in onDestroy.
        mRealm = AppController.getInstance().buildDatabase();

        mobileNumber = getIntent().getStringExtra("mobile_no");
        // A photo path kept from before a recreation while the camera was open.
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("filePath");
        }

        DetailModel results = null;
        // With no mobile number, or no matching record, results stays null: views keep their
        // layout defaults and no radio listener is registered.
        if (mobileNumber != null)
            results = mRealm.where(DetailModel.class)
                    .equalTo("mobileNumber", mobileNumber)
                    .findFirst();

        if (results != null) {
            getSupportActionBar().setTitle("Dr. " + results.getFirstName());

            txtCity.setText(results.getCity());
            txtPCode.setText(results.getPCode());
            txtFirstName.setText("Dr. " + results.getFirstName());
            txtLastName.setText(results.getLastName());
            txtMobileNumber.setText(results.getMobileNumber());
            txtEmail.setText(results.getEmail());
            txtSkills.setText(results.getSkill());

            if (results.getFirstPhotoUrl() != null) {

                ArrayList<String> imagelist = new ArrayList<>();
                String photo1 = results.getFirstPhotoUrl();

                if (results.getSecondPhotoUrl() != null) {

                    // File.toString gives back the path, so photo2 is the stored path string.
                    String photo2 = String.valueOf(new File(results.getSecondPhotoUrl()));
                    imagelist.add(photo1);
                    imagelist.add(photo2);
                    // Once a second photo exists, the camera button is hidden, so no further
                    // picture can be taken from this screen.
                    mFabImagePicker.setVisibility(View.GONE);

                } else {

                    imagelist.add(photo1);
                }

                mPagerAdapter = new ImageFragmentPagerAdapter(RecordDetailActivity.this, imagelist);
                mViewPager.setAdapter(mPagerAdapter);
                mIndicator.setViewPager(mViewPager);
            }

            // A stored date above 0 counts as set and is shown read-only. Otherwise the picker row
            // is shown, so onFinalSubmitClick can read a new date from its EditText.
            if (results.getFirstInviteDate() > 0) {
                mShowFirstDateLayout.setVisibility(View.VISIBLE);
                mShowFirstDatePickerLayout.setVisibility(View.GONE);
                txtFirstInviteDate.setText(TimeStampUtil.getNormalDate(results.getFirstInviteDate()));

            } else {
                mShowFirstDateLayout.setVisibility(View.GONE);
                mShowFirstDatePickerLayout.setVisibility(View.VISIBLE);
            }

            if (results.getSecondInviteDate() > 0) {
                mShowSecondDateLayout.setVisibility(View.VISIBLE);
                mShowSecondDatePickerLayout.setVisibility(View.GONE);
                txtSecondInviteDate.setText(TimeStampUtil.getNormalDate(results.getSecondInviteDate()));
            } else {
                mShowSecondDateLayout.setVisibility(View.GONE);
                mShowSecondDatePickerLayout.setVisibility(View.VISIBLE);

            }
            if (results.getFinalInviteDate() > 0) {
                mShowFinalDateLayout.setVisibility(View.VISIBLE);
                mShowFinalDatePickerLayout.setVisibility(View.GONE);
                txtFinalInviteDate.setText(TimeStampUtil.getNormalDate(results.getFinalInviteDate()));
            } else {
                mShowFinalDateLayout.setVisibility(View.GONE);
                mShowFinalDatePickerLayout.setVisibility(View.VISIBLE);

            }

            // Stored attendance of 1 is locked: both buttons stop taking clicks, and isAttended is
            // set directly because the listener is only attached later, so these setChecked calls
            // never reach onCheckedChanged.
            if (results.isPresent() == 1) {
                mRadioButtonYes.setClickable(false);
                mRadioButtonNo.setClickable(false);
                mRadioButtonYes.setChecked(true);
                mRadioButtonNo.setChecked(false);
                isAttended = true;

            } else {
                mRadioGroup.setClickable(true);
            }


            // The submit button disappears only when all three dates and attendance are stored;
            // for example, three dates with present 0 keep it visible.
            if (results.getFirstInviteDate() > 0 && results.getSecondInviteDate() > 0 && results.getFinalInviteDate() > 0 && results.isPresent() == 1) {
                btnFinalSubmitDetail.setVisibility(View.GONE);
            } else
                btnFinalSubmitDetail.setVisibility(View.VISIBLE);

            // Registered after the initial setChecked calls so that restoring the stored state
            // does not overwrite isAttended.
            mRadioGroup.setOnCheckedChangeListener(this);

        }
    }

    @OnClick(R.id.fab)
    public void onFabButtonClick() {
        takePicture();
    }

    @OnClick(R.id.ibtnDetailFirstDatePicker)
    public void onFirstDatePickerClick() {
        // The EditText is passed to the calendar handler; its text is later read and parsed in
        // onFinalSubmitClick.
        mCalendarHandler.calendarHandler(edtFirstDate);
    }

    @OnClick(R.id.ibtnDetailSecondDatePicker)
    public void onSecondDatePickerClick() {
        mCalendarHandler.calendarHandler(edtSecondDate);
    }

    @OnClick(R.id.ibtnDetailFinalDatePicker)
    public void onFinalDatePickerClick() {
        mCalendarHandler.calendarHandler(edtFinalDate);
    }

    @OnClick(R.id.btnFinalSubmitDetail)
    public void onFinalSubmitClick() {

        // These TextViews hold only stored dates filled in onCreate, so an empty one means that
        // invite still needs a date from its EditText.
        String txtFirstDate = txtFirstInviteDate.getText().toString();
        String txtSecondDate = txtSecondInviteDate.getText().toString();
        String txtFinalDate = txtFinalInviteDate.getText().toString();

        // With all three dates already stored, only attendance can change, so control goes
        // straight to saveDate.
        if (!txtFirstDate.isEmpty() && !txtSecondDate.isEmpty() && !txtFinalDate.isEmpty()) {
            saveDate();
        } else {
            // Each string stays null unless its stored date is missing; then it holds the EditText
            // text, possibly empty, and only non-empty text is parsed to milliseconds.
            String firstDate = null, secondDate = null, finalDate = null;
            if (txtFirstDate.isEmpty()) {
                firstDate = edtFirstDate.getText().toString();
                if (!firstDate.isEmpty()) {
                    mFirstDateMillies = TimeStampUtil.getMilliFromDate(firstDate);
                }
            }

            if (txtSecondDate.isEmpty()) {
                secondDate = edtSecondDate.getText().toString();
                if (!secondDate.isEmpty()) {
                    mSecondDateMillies = TimeStampUtil.getMilliFromDate(secondDate);
                }
            }

            if (txtFinalDate.isEmpty()) {
                finalDate = edtFinalDate.getText().toString();
                if (!finalDate.isEmpty()) {
                    mFinalDateMillies = TimeStampUtil.getMilliFromDate(finalDate);
                }
            }
            // Example: with the first and second dates stored and a final date entered, finalDate
            // is set, and saveDateInLocal writes only mFinalDateMillies because the other two
            // fields are still 0.
            if (Utility.isNotNull(firstDate) || Utility.isNotNull(secondDate) || Utility.isNotNull(finalDate)) {
                saveDateInLocal(mFirstDateMillies, mSecondDateMillies, mFinalDateMillies);

            } else if (isAttended) {
                DetailModel results = mRealm.where(DetailModel.class).equalTo("mobileNumber", mobileNumber).findFirst();
                if (results.isPresent() == 0) {
                    saveDate();
                } else {
                    toastMsg("Select detail!");
                }
            } else {
                toastMsg("Select detail!");
            }
        }
    }

    /**
     * Attendance is written only when Yes is checked; otherwise the user is asked to check Yes and
     * nothing is stored.
     */
    public void saveDate() {
        if (isAttended) {
            savePresentDataInLocal();
        } else {
            toastMsg("Check Yes!!");

        }
    }

    private void savePresentDataInLocal() {
        DetailModel mDetail = mRealm.where(DetailModel.class).equalTo("mobileNumber", mobileNumber).findFirst();
        if (mDetail != null) {
            mRealm.beginTransaction();

            // This method is reached only through saveDate with isAttended true, so it stores
            // present 1.
            if (isAttended) {
                mDetail.setPresent(1);
            } else {
                mDetail.setPresent(0);
            }
            mDetail.setIsUploaded(0);
            // The setters on the queried object take effect inside the open transaction. Commit
            // comes before refreshActivity so the restarted screen reads the new values.
            mRealm.copyToRealmOrUpdate(mDetail);
            mRealm.commitTransaction();
            refreshActivity();
        }
    }

    /**
     * Writes only the non-zero dates, so an already stored date keeps its value. Unlike saveDate,
     * this path also stores present 0 when No is chosen.
     */
    public void saveDateInLocal(long firstDate, long secondDate, long finalDate) {
        DetailModel mDetail = mRealm.where(DetailModel.class).equalTo("mobileNumber", mobileNumber).findFirst();
        if (mDetail != null) {
            mRealm.beginTransaction();

            if (firstDate != 0) {
                mDetail.setFirstInviteDate(firstDate);
            }

            if (secondDate != 0) {
                mDetail.setSecondInviteDate(secondDate);
            }

            if (finalDate != 0) {

                mDetail.setFinalInviteDate(finalDate);
            }

            if (isAttended) {
                mDetail.setPresent(1);
            } else
                mDetail.setPresent(0);

            // Every save here, and in the other two save methods, resets isUploaded to 0.
            mDetail.setIsUploaded(0);

            mRealm.copyToRealmOrUpdate(mDetail);
            mRealm.commitTransaction();
            refreshActivity();
        }
    }

    /**
     * Restarts with the same intent, still carrying mobile_no, and without animation, so onCreate
     * rebuilds every view from the updated record.
     */
    public void refreshActivity() {
        Intent intent = getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
    }

    public void takePicture() {

        cameraPicker = new CameraImagePicker(this);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // pickImage returns the path the camera will write to; onActivityResult later stores this
        // path.
        filePath = cameraPicker.pickImage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps filePath in case the activity is destroyed while the camera app is in front.
        outState.putString("filePath", filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_CAMERA) {

                // After a recreation, cameraPicker is null, so a fresh picker is made with this
                // activity as its callback.
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                }
                // The photo is saved from the remembered path rather than from onImagesChosen, so
                // a null path means nothing is stored.
                if (filePath != null) {
                    saveSecondPhotoInLocal(filePath);
                }


            }
        }
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {

    }

    @Override
    public void onError(String s) {

    }

    /**
     * Stores the path as the record's second photo and restarts; onCreate then shows both photos
     * and hides the camera button.
     */
    public void saveSecondPhotoInLocal(final String filePath) {

        DetailModel mDetail = mRealm.where(DetailModel.class).equalTo("mobileNumber", mobileNumber).findFirst();
        if (mDetail != null) {
            mRealm.beginTransaction();
            mDetail.setSecondPhotoUrl(filePath);
            mDetail.setIsUploaded(0);
            mRealm.copyToRealmOrUpdate(mDetail);
            mRealm.commitTransaction();
            toastMsg("Image Saved!");
            refreshActivity();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up opens the record list and finishes this screen instead of returning through
                // the back stack.
                Intent detailIntent = new Intent(this, RegisteredRecordListActivity.class);
                startActivity(detailIntent);
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; DetailModel objects queried from it must not be
        // used after this.
        mRealm.close();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any choice other than Yes, including No, sets isAttended to false.
        isAttended = checkedId == R.id.radioButtonDetailYes;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the record list is started explicitly, the same as for
        // the Up button.
        Intent detailIntent = new Intent(this, RegisteredRecordListActivity.class);
        startActivity(detailIntent);
        finish();
    }

}
