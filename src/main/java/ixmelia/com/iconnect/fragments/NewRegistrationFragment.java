/*
 * Collects a guest's registration in a form and stores it as a DetailModel in Realm. onCreateView
 * binds the views, opens a Realm instance that is held until onDestroy, and fills the skill and
 * city spinners from stored Skills and Cities. The listener callbacks keep the spinner selections
 * and the attended radio button in fields. Dates come from a calendar handler and the photo path
 * from the camera picker, so those fields take no typing. Submitting runs validateDetail, and only
 * if it passes does saveDetailInLocal write the record, open HomeActivity and finish the current
 * activity.
 */
package ixmelia.com.iconnect.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import fr.ganfra.materialspinner.MaterialSpinner;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.activity.HomeActivity;
import ixmelia.com.iconnect.model.citylist.Cities;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.model.skills.Skills;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.CalendarEventHandler;
import ixmelia.com.iconnect.utils.PrefUtil;
import ixmelia.com.iconnect.utils.TimeStampUtil;
import ixmelia.com.iconnect.utils.Utility;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class NewRegistrationFragment extends BaseFragment implements ImagePickerCallback, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.spinnerCity)
    MaterialSpinner mCitySpinner;
    @BindView(R.id.selectedCityDate)
    TextView txtSelectedCityDate;
    @BindView(R.id.edtPCode)
    EditText edtPcode;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtMobileNo)
    EditText edtMobileNo;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.selectSkill)
    MaterialSpinner mSkillSpinner;
    @BindView(R.id.edtFirstInviteDate)
    EditText edtFirstInviteDate;
    @BindView(R.id.ibtnFirstDatePicker)
    ImageButton ibtnFirstDate;
    @BindView(R.id.edtSecondInviteDate)
    EditText edtSecondInviteDate;
    @BindView(R.id.ibtnSecondDatePicker)
    ImageButton ibtnSecondDate;
    @BindView(R.id.edtFinalInviteDate)
    EditText edtFinalInviteDate;
    @BindView(R.id.ibtnFinalDatePicker)
    ImageButton ibtnFinalDate;
    @BindView(R.id.edtPhotoUrl)
    EditText edtPhotoUrl;
    @BindView(R.id.ibtnTakePicture)
    ImageButton ibtnTakePicture;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.btnSubmitDetail)
    Button btnSubmitDetail;

    /**
     * Recreated in onActivityResult if the fragment was rebuilt while the camera was open.
     */
    private CameraImagePicker cameraPicker;
    /**
     * Path returned by pickImage; it is kept across recreation and copied into the photo field
     * once the camera returns OK.
     */
    private String filePath = null;

    private Realm mRealm;
    private String TAG = getClass().getName();
    /**
     * Null means no real city is chosen, and validateDetail then rejects the form.
     */
    private String selectedCityName = null;
    /**
     * Set by onCheckedChanged and saved as the present flag, 1 or 0.
     */
    boolean isAttended = false;
    /**
     * Null means no real skill is chosen; it is only checked once a city is set.
     */
    private String selectedSkillName = null;
    CalendarEventHandler mCalendarHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_detail, container, false);
        ButterKnife.bind(this, view);
        // A photo path kept from before a recreation while the camera was open.
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("filePath");
        }

        // Opened here and closed in onDestroy; every query and the save below use this instance.
        mRealm = AppController.getInstance().buildDatabase();
        mCalendarHandler = new CalendarEventHandler(getActivity());
        // Removing the key listener stops typing into these fields. Their text then changes only
        // through the date picker, the camera result or clearDetail.
        edtFirstInviteDate.setKeyListener(null);
        edtSecondInviteDate.setKeyListener(null);
        edtFinalInviteDate.setKeyListener(null);
        edtPhotoUrl.setKeyListener(null);

        // Get skill from realm and add to mSkillSpinner
        RealmResults<Skills> realmResults = mRealm.where(Skills.class).findAll();
        ArrayList<String> skillList = new ArrayList<String>();
        if (realmResults != null) {
            for (int i = 0; i < realmResults.size(); i++) {
                skillList.add(realmResults.get(i).getSname());
            }

            // The adapter is set even when no skills are stored, which leaves the list empty.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, skillList);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            mSkillSpinner.setAdapter(adapter);

        }

        // Get Cities from realm and add to mCitySpinner
        RealmResults<Cities> cities = mRealm.where(Cities.class).findAll().sort("city", Sort.ASCENDING);
        List<String> cityList = new ArrayList<String>();
        if (cities != null) {
            for (int i = 0; i < cities.size(); i++) {
                cityList.add(cities.get(i).getCity());
            }
            // Unlike the skill spinner, the city adapter is set only when at least one city
            // exists; the cities arrive sorted by name, A to Z.
            if (cityList.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_spinner_item, cityList);
                adapter.setDropDownViewResource(android.R
                        .layout.simple_spinner_dropdown_item);
                mCitySpinner.setAdapter(adapter);
            }

        }

        // One listener object serves both spinners; onItemSelected tells them apart by view id.
        mCitySpinner.setOnItemSelectedListener(this);
        mSkillSpinner.setOnItemSelectedListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        setHasOptionsMenu(true);
        return view;
    }

    @OnClick(R.id.ibtnFirstDatePicker)
    public void onFirstDate() {
        mCalendarHandler.calendarHandler(edtFirstInviteDate);
        // Any earlier validation error is cleared as soon as the picker is opened, before a date
        // is chosen.
        edtFirstInviteDate.setError(null);
    }

    @OnClick(R.id.ibtnSecondDatePicker)
    public void onSecondDate() {
        mCalendarHandler.calendarHandler(edtSecondInviteDate);
        edtSecondInviteDate.setError(null);
    }

    @OnClick(R.id.ibtnFinalDatePicker)
    public void onFinalDate() {
        mCalendarHandler.calendarHandler(edtFinalInviteDate);
        edtFinalInviteDate.setError(null);
    }

    @OnClick(R.id.ibtnTakePicture)
    public void onTakeImageButtonClick() {

        edtPhotoUrl.setError(null);
        takePicture();

    }

    @OnClick(R.id.btnSubmitDetail)
    public void onSubmitButtonClick() {
        // Nothing is saved while any check fails; validateDetail has already marked the failing
        // fields.
        if (validateDetail())
            saveDetailInLocal();
    }

    /***
     * Method for take photographs
     */
    public void takePicture() {
        cameraPicker = new CameraImagePicker(this);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // pickImage returns the path the camera will write to before any photo exists; the field
        // shows that path only after an OK result.
        filePath = cameraPicker.pickImage();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so that onCreateView can restore the path if the fragment is recreated while the
        // camera app is in front.
        outState.putString("filePath", filePath);
    }

    /***
     * Method that receives data from origin Activity
     * <p>
     * Camera action
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed capture leaves the photo field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                // After recreation the picker field is null, so a new picker is bound to this
                // callback.
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                }
                if (filePath != null)
                    edtPhotoUrl.setText(filePath);

            }
        }

    }

    /**
     * Save Guest details in realm
     */
    public void saveDetailInLocal() {

        DetailModel detailModel = new DetailModel();
        detailModel.setCity(selectedCityName);
        detailModel.setPCode(edtPcode.getText().toString());
        detailModel.setFirstName(edtFirstName.getText().toString());
        detailModel.setLastName(edtLastName.getText().toString());
        detailModel.setMobileNumber(edtMobileNo.getText().toString());
        detailModel.setEmail(edtEmail.getText().toString());
        // An empty date field leaves that invite date unset on the model, so an empty string is
        // never parsed.
        if (!edtFirstInviteDate.getText().toString().isEmpty()) {
            detailModel.setFirstInviteDate(TimeStampUtil.getMilliFromDate(edtFirstInviteDate.getText().toString()));
        }
        if (!edtSecondInviteDate.getText().toString().isEmpty()) {
            detailModel.setSecondInviteDate(TimeStampUtil.getMilliFromDate(edtSecondInviteDate.getText().toString()));
        }
        if (!edtFinalInviteDate.getText().toString().isEmpty()) {
            detailModel.setFinalInviteDate(TimeStampUtil.getMilliFromDate(edtFinalInviteDate.getText().toString()));
        }
        detailModel.setFirstPhotoUrl(edtPhotoUrl.getText().toString());
        detailModel.setSkill(selectedSkillName);
        // Each new record starts with the uploaded flag at 0.
        detailModel.setIsUploaded(0);
        if (isAttended) {
            detailModel.setPresent(1);
        } else {
            detailModel.setPresent(0);
        }
        // copyToRealmOrUpdate inserts the record, or overwrites one with the same primary key,
        // inside a write transaction that must be committed to persist.
        mRealm.beginTransaction();
        mRealm.copyToRealmOrUpdate(detailModel);
        mRealm.commitTransaction();
        // HomeActivity is started before this activity finishes, so the user lands there after
        // submitting.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        toastMsg("Thank you!");
        clearDetail();
        getActivity().finish();
    }

    /**
     * Validate user details before submit
     * @return
     */
    public Boolean validateDetail() {
        boolean mNoError = true;
        // The two arrays match by index: index 3 is the mobile number and index 4 the email, and
        // both get extra checks below.
        EditText[] editText = {edtPcode, edtFirstName, edtLastName, edtMobileNo, edtEmail, edtPhotoUrl};
        String[] erroList = {"Enter PCode", "Enter First Name", "Enter Last Name", "Enter valid Number", "Enter valid Email Id", "Please add photo!"};

        // Every field is checked without stopping early, so all errors appear at once. If both the
        // mobile and the email are invalid, focus ends on the email because it is checked last.
        for (int i = 0; i < editText.length; i++) {
            String tempString = editText[i].getText().toString();
            if (!Utility.isNotNull(tempString)) {
                editText[i].setError(erroList[i]);
                mNoError = false;
            }
            // An empty mobile number fails both the null check and this check, so the same message
            // is set twice.
            if (i == 3) {
                if (!Utility.validateNumber(tempString)) {
                    editText[i].requestFocus();
                    editText[i].setError(erroList[i]);
                    mNoError = false;
                }
            }
            if (i == 4) {
                if (!Utility.validateEmail(tempString)) {
                    editText[i].requestFocus();
                    editText[i].setError(erroList[i]);
                    mNoError = false;

                }
            }

        }

        // Only one toast is shown, because with no city the skill is not checked. Example: with
        // the city set and the skill null, the toast is "Select Speciality!"; with the city null,
        // it is "Select City!" whatever the skill.
        if (Utility.isNotNull(selectedCityName)) {
            if (!Utility.isNotNull(selectedSkillName)) {
                toastMsg("Select Speciality!");
                mNoError = false;
            }
        } else {
            toastMsg("Select City!");
            mNoError = false;
        }
        return mNoError;
    }

    /**
     * Reset EdtiText string
     */
    public void clearDetail() {

        // Only the text fields are cleared; the spinner selections, the selected names, the
        // attended flag and the radio group keep their state.
        edtPcode.setText("");
        edtFirstName.setText("");
        edtLastName.setText("");
        edtMobileNo.setText("");
        edtEmail.setText("");
        edtFirstInviteDate.setText("");
        edtSecondInviteDate.setText("");
        edtFinalInviteDate.setText("");
        edtPhotoUrl.setText("");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this close, no Realm call in this fragment is valid.
        mRealm.close();
        // Drops the stored preference under this key when the form goes away, whether or not it
        // was submitted.
        PrefUtil.remove("prefNewRegisterUserId");
    }


    @Override
    public void onImagesChosen(List<ChosenImage> list) {

    }

    @Override
    public void onError(String s) {
        // Picker errors are shown to the user as a toast.
        toastMsg(s);

    }

    /**
     * Method to get user seleted date and city name in mCitySpinner
     * @param adapterView
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Both spinners share this listener, so the view id picks which field to update.
        switch (adapterView.getId()) {
            case R.id.spinnerCity:
                selectedCityName = adapterView.getItemAtPosition(position).toString();
                // An item reading "City" in any letter case counts as no choice and resets the
                // field to null.
                if (selectedCityName.equalsIgnoreCase("City")) {
                    selectedCityName = null;
                    Log.e(TAG, "onItemSelectedCity: " + selectedCityName);
                } else {
                    Log.e(TAG, "onItemSelectedCity: " + selectedCityName);
                    // The city with exactly the selected name supplies the date.
                    Cities date = mRealm.where(Cities.class).equalTo("city", selectedCityName).findFirst();
                    // The lookup expects a stored city with this exact name and a numeric edate.
                    // The edate is parsed and multiplied by 1000 before formatting; for example,
                    // "1500" becomes 1500000.
                    txtSelectedCityDate.setText(TimeStampUtil.getNormalDate(Long.parseLong(date.getEdate()) * 1000l));

                }
                break;
            case R.id.selectSkill:
                selectedSkillName = adapterView.getItemAtPosition(position).toString();
                // Likewise, "Speciality" in any letter case means no skill is chosen.
                if (selectedSkillName.equalsIgnoreCase("Speciality")) {
                    selectedSkillName = null;
                    Log.e(TAG, "onItemSelectedSkill: " + selectedSkillName);
                } else {
                    Log.e(TAG, "onItemSelectedSkill: " + selectedSkillName);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
        // Any checked id other than the Yes button, including -1 when the group is cleared, sets
        // the flag to false.
        isAttended = (viewId == R.id.radioButtonYes);
    }
}
