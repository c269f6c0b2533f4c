/*
 * Shows one record from the Realm database, looked up by the "mobile_no" extra in the launching
 * intent, and lets the user fill in missing invite dates, mark attendance and add a second photo.
 * onCreate reads the record and decides which rows are read-only text and which are entry fields.
 * The click handlers write to that same record inside a Realm transaction and set its isUploaded
 * flag to 0. They then restart the activity, so onCreate redraws the screen from the stored
 * values. The isAttended flag is shared by onCreate, the radio listener and the save methods, and
 * the Realm instance lives from onCreate to onDestroy.
 */
package telletia.com.iconnect.activity;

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

import telletia.com.iconnect.R;
import telletia.com.iconnect.adapters.ImageFragmentPagerAdapter;
import telletia.com.iconnect.model.recordDetail.DetailModel;
import telletia.com.iconnect.utils.AppController;
import telletia.com.iconnect.utils.CalendarEventHandler;
import telletia.com.iconnect.utils.TimeStampUtil;
import telletia.com.iconnect.utils.Utility;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class RecordDetailActivity extends BaseActivity implements ImagePickerCallback, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.txtPCode)
    TextView txtPCode;
    @BindView(R.id.txtFirstName)
    TextView txtFirstName;
    @BindView(R.id.txtLastName)
    TextView txtLastName;
    @BindView(R.id.txtMobileNumber)
    TextView txtMobileNumber;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.photoViewPager)
    ViewPager mViewPager;
    @BindView(R.id.txtSkill)
    TextView txtSkills;
    @BindView(R.id.fab)
    FloatingActionButton mFabImagePicker;
    @BindView(R.id.txtFirstInvite)
    TextView txtFirstInviteDate;
    @BindView(R.id.edtDetailFirstInviteDate)
    EditText edtFirstDate;
    @BindView(R.id.ibtnDetailFirstDatePicker)
    ImageButton ibtnFirstDatePicker;
    @BindView(R.id.showFirstDateLayout)
    LinearLayout mShowFirstDateLayout;
    @BindView(R.id.showFirstDatePickerLayout)
    LinearLayout mShowFirstDatePickerLayout;
    @BindView(R.id.txtSecondInvite)
    TextView txtSecondInviteDate;
    @BindView(R.id.edtDetailSecondInviteDate)
    EditText edtSecondDate;
    @BindView(R.id.ibtnDetailSecondDatePicker)
    ImageButton ibtnSecondDatePicker;
    @BindView(R.id.showSecondDateLayout)
    LinearLayout mShowSecondDateLayout;
    @BindView(R.id.showSecondDatePickerLayout)
    LinearLayout mShowSecondDatePickerLayout;
    @BindView(R.id.txtFinalInvite)
    TextView txtFinalInviteDate;
    @BindView(R.id.edtDetailFinalInviteDate)
    EditText edtFinalDate;
    @BindView(R.id.ibtnDetailFinalDatePicker)
    ImageButton ibtnFinalDatePicker;
    @BindView(R.id.showFinalDateLayout)
    LinearLayout mShowFinalDateLayout;
    @BindView(R.id.showFinalDatePickerLayout)
    LinearLayout mShowFinalDatePickerLayout;
    @BindView(R.id.radioGroupDetail)
    RadioGroup mRadioGroup;
    @BindView(R.id.radioButtonDetailYes)
    RadioButton mRadioButtonYes;
    @BindView(R.id.radioButtonDetailNo)
    RadioButton mRadioButtonNo;
    @BindView(R.id.btnFinalSubmitDetail)
    Button btnFinalSubmitDetail;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    /**
     * Created in takePicture; it is null again after the activity is recreated, which is why
     * onActivityResult rebuilds it.
     */
    private CameraImagePicker cameraPicker;
    /**
     * Path returned by the camera picker for the new photo; it survives recreation through
     * onSaveInstanceState and onCreate.
     */
    private String filePath;
    /**
     * Built when the field is initialised, passing this activity; each date button hands it a
     * different entry field.
     */
    CalendarEventHandler mCalendarHandler = new CalendarEventHandler(this);
    ImageFragmentPagerAdapter mPagerAdapter;
    private Realm mRealm;
    private String mobileNumber;
    /**
     * Parsed dates from the entry fields; a value left at 0 means "not entered", and
     * saveDateInLocal then keeps the stored date.
     */
    private long mFirstDateMillies;
    private long mSecondDateMillies;
    private long mFinalDateMillies;
    /**
     * Starts from the stored attendance in onCreate and is then changed by the radio listener;
     * saveDate and both save methods read it.
     */
    private boolean isAttended = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_record);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Opened once per activity instance and closed in onDestroy; every query and transaction
        // below uses it.
        mRealm = AppController.getInstance().buildDatabase();
        // If the extra is missing, no query runs, results stays null and none of the views below
        // are filled.
        mobileNumber = getIntent().getStringExtra("mobile_no");
        // A photo path kept from before a recreation while the camera was open.
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("filePath");
        }

        DetailModel results = null;
        if (mobileNumber != null) {
            results = mRealm.where(DetailModel.class)
                    .equalTo("mobileNumber", mobileNumber)
                    .findFirst();
        }

        if (results != null) {
            getSupportActionBar().setTitle("Dr. " + results.getFirstName());

            txtCity.setText(results.getCity());
            txtPCode.setText(results.getPCode());
            txtFirstName.setText("Dr. " + results.getFirstName());
            txtLastName.setText(results.getLastName());
            txtMobileNumber.setText(results.getMobileNumber());
            txtEmail.setText(results.getEmail());
            txtSkills.setText(results.getSkill());

            // The pager is built only when a first photo exists; a second photo without a first is
            // never shown.
            if (results.getFirstPhotoUrl() != null) {
                ArrayList<String> imagelist = new ArrayList<>();
                String photo1 = results.getFirstPhotoUrl();
                if (results.getSecondPhotoUrl() != null) {
                    // Wrapping the path in a File and taking its string form gives back the path
                    // as a plain string.
                    String photo2 = String.valueOf(new File(results.getSecondPhotoUrl()));
                    imagelist.add(photo1);
                    imagelist.add(photo2);
                    // With both photos present the camera button is hidden, so a record holds at
                    // most these two, and the camera only ever fills the second slot.
                    mFabImagePicker.setVisibility(View.GONE);

                } else {
                    imagelist.add(photo1);
                }

                mPagerAdapter = new ImageFragmentPagerAdapter(this, imagelist);
                mViewPager.setAdapter(mPagerAdapter);

                mIndicator.setViewPager(mViewPager);
            }
            // A stored date greater than 0 counts as set: its text is shown and its entry row
            // hidden. A stored 0 shows the entry row and leaves the text empty, which
            // onFinalSubmitClick relies on.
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

            // Once attendance is stored as 1, both radio buttons stop taking clicks and Yes stays
            // checked.
            if (results.isPresent() == 1) {

                mRadioButtonYes.setClickable(false);
                mRadioButtonNo.setClickable(false);
                mRadioButtonYes.setChecked(true);
                mRadioButtonNo.setChecked(false);
                isAttended = true;
            } else {
                mRadioGroup.setClickable(true);
            }

            // Submit is hidden only when all three dates are stored and attendance is 1, since
            // then nothing on the screen can change.
            if (results.getFirstInviteDate() > 0 && results.getSecondInviteDate() > 0 && results.getFinalInviteDate() > 0 && results.isPresent() == 1) {
                btnFinalSubmitDetail.setVisibility(View.GONE);
            } else {
                btnFinalSubmitDetail.setVisibility(View.VISIBLE);
            }
            // Registered after the setChecked calls above, so those calls do not reach
            // onCheckedChanged.
            mRadioGroup.setOnCheckedChangeListener(this);
        }
    }

    @OnClick(R.id.fab)
    public void onFabButtonClick() {
        takePicture();
    }

    @OnClick(R.id.ibtnDetailFirstDatePicker)
    public void onFirstDatePickerClick() {
        // Hands the first-date entry field to the calendar helper; onFinalSubmitClick later reads
        // that field's text.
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
        // These TextViews get text in onCreate only for dates already stored, so an empty one
        // marks a date still to be entered.
        String txtFirstDate = txtFirstInviteDate.getText().toString();
        String txtSecondDate = txtSecondInviteDate.getText().toString();
        String txtFinalDate = txtFinalInviteDate.getText().toString();

        // With all three dates stored, only attendance can change, so saving goes straight to
        // saveDate.
        if (!txtFirstDate.isEmpty() && !txtSecondDate.isEmpty() && !txtFinalDate.isEmpty()) {
            saveDate();
        } else {
            // A variable stays null for each date that is already stored, so the check below looks
            // only at dates whose entry field was read.
            String firstDate = null, secondDate = null, finalDate = null;
            if (txtFirstDate.isEmpty()) {
                firstDate = edtFirstDate.getText().toString();
                if (!firstDate.isEmpty()) {
                    // The parsed value goes into the field rather than a local, so it is what
                    // saveDateInLocal receives.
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
            if (Utility.isNotNull(firstDate) || Utility.isNotNull(secondDate) || Utility.isNotNull(finalDate)) {
                // All three fields are passed; any date not entered is still 0 and is skipped by
                // saveDateInLocal.
                saveDateInLocal(mFirstDateMillies, mSecondDateMillies, mFinalDateMillies);
            } else if (isAttended) {
                // Read again from the database so the stored attendance is compared, not the radio
                // state.
                DetailModel results = mRealm.where(DetailModel.class)
                        .equalTo("mobileNumber", mobileNumber)
                        .findFirst();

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
     * Writes attendance only when Yes is selected; otherwise it just shows a prompt.
     */
    public void saveDate() {
        if (isAttended) {
            savePresentDataInLocal();
        } else {
            toastMsg("Check Yes!!");
        }
    }

    private void savePresentDataInLocal() {
        // If no record matches the mobile number, nothing is written and the screen does not
        // restart.
        DetailModel mDetail = mRealm.where(DetailModel.class).equalTo("mobileNumber", mobileNumber).findFirst();
        if (mDetail != null) {

            mRealm.beginTransaction();
            if (isAttended) {
                mDetail.setPresent(1);
            } else {
                mDetail.setPresent(0);
            }
            // Every local change sets isUploaded back to 0, as the date and photo saves do too.
            mDetail.setIsUploaded(0);
            mRealm.copyToRealmOrUpdate(mDetail);
            // Committed before the restart, so the new activity reads the updated record.
            mRealm.commitTransaction();
            refreshActivity();

        }
    }

    /**
     * A zero argument leaves that stored date unchanged. For example, (t, 0, 0) writes only the
     * first invite date, and attendance is written in every case.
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
            } else {
                mDetail.setPresent(0);
            }
            mDetail.setIsUploaded(0);
            mRealm.copyToRealmOrUpdate(mDetail);
            mRealm.commitTransaction();
            refreshActivity();

        }
    }

    /**
     * Restarts with the same intent, so the same "mobile_no" extra selects the record again. The
     * animation flag avoids a visible transition while the screen is rebuilt from the database.
     */
    public void refreshActivity() {
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(intent);
    }

    public void takePicture() {
        cameraPicker = new CameraImagePicker(this);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // pickImage returns the path the camera will write to; it is kept so onActivityResult can
        // store it.
        filePath = cameraPicker.pickImage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreation while the camera is open would lose the path and no photo
        // would be saved.
        outState.putString("filePath", filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the camera request is handled; cancelled or other results
        // are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                // After recreation the picker field is null, so a new one is made and given this
                // activity as its callback.
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                }
                // filePath is kept across recreation through the saved instance state.
                if (filePath != null) {
                    // The saved path is written directly, so storing the photo does not depend on
                    // onImagesChosen.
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
     * Any checked id other than Yes, including No, sets isAttended to false.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // find which radio button is selected
        if (checkedId == R.id.radioButtonDetailYes) {
            isAttended = true;
        } else {
            isAttended = false;
        }
    }

    /**
     * Stores the photo path as the record's second photo, marks the record as not uploaded and
     * restarts the screen so the pager shows both photos.
     */
    public void saveSecondPhotoInLocal(String filePath) {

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
        int id = item.getItemId();
        // Up navigation opens the record list explicitly and closes this screen instead of relying
        // on the back stack.
        if (id == android.R.id.home) {
            startActivity(new Intent(this, RegisteredRecordListActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; no query or transaction may run on it
        // afterwards.
        mRealm.close();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and the record list is then started
        // explicitly.
        super.onBackPressed();
        startActivity(new Intent(this, RegisteredRecordListActivity.class));
        finish();
    }

}
