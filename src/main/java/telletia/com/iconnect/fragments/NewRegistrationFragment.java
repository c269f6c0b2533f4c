/*
 * Form for registering one record: codes, names, mobile number, email, three invite dates, a
 * camera photo, a city, a skill and attendance. The skill and city spinners are filled from Realm.
 * Spinner and radio callbacks keep the current choices in fields. Submit validates the form,
 * writes a DetailModel marked not uploaded, opens HomeActivity and finishes the host activity. The
 * camera photo path is taken when the picture is started and kept across recreation, so it is
 * still known when the result arrives.
 */
package telletia.com.iconnect.fragments;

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

import telletia.com.iconnect.R;
import telletia.com.iconnect.activity.HomeActivity;
import telletia.com.iconnect.model.citylist.Cities;
import telletia.com.iconnect.model.recordDetail.DetailModel;
import telletia.com.iconnect.model.skills.Skills;
import telletia.com.iconnect.utils.AppController;
import telletia.com.iconnect.utils.CalendarEventHandler;
import telletia.com.iconnect.utils.PrefUtil;
import telletia.com.iconnect.utils.TimeStampUtil;
import telletia.com.iconnect.utils.Utility;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import fr.ganfra.materialspinner.MaterialSpinner;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class NewRegistrationFragment extends BaseFragment implements ImagePickerCallback, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {

    private CameraImagePicker cameraPicker;
    /**
     * Path the camera picker gives for the photo. It is saved in the instance state and copied
     * into the photo field on a successful result.
     */
    private String filePath = null;
    private String TAG = getClass().getName();
    /**
     * Null means no real city is chosen, either nothing yet or the "City" entry.
     */
    private String selectedCityName = null;
    /**
     * Set by the radio group, and stored as present 1 or 0 on save.
     */
    boolean isAttended = false;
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
    @BindView(R.id.edtFirstInviteDate)
    EditText edtFirstInviteDate;
    @BindView(R.id.edtSecondInviteDate)
    EditText edtSecondInviteDate;
    @BindView(R.id.edtFinalInviteDate)
    EditText edtFinalInviteDate;
    @BindView(R.id.edtPhotoUrl)
    EditText edtPhotoUrl;
    @BindView(R.id.selectedCityDate)
    TextView txtSelectedCityDate;

    //ImageButtons to set date
    @BindView(R.id.ibtnFirstDatePicker)
    ImageButton ibtnFirstDate;
    @BindView(R.id.ibtnSecondDatePicker)
    ImageButton ibtnSecondDate;
    @BindView(R.id.ibtnFinalDatePicker)
    ImageButton ibtnFinalDate;
    @BindView(R.id.btnSubmitDetail)
    Button btnSubmitDetail;


    //TakePicture Button
    @BindView(R.id.ibtnTakePicture)
    ImageButton ibtnTakePicture;

    @BindView(R.id.spinnerCity)
    MaterialSpinner mCitySpinner;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    @BindView(R.id.selectSkill)
    MaterialSpinner mSkillSpinner;


    //Calender event
    CalendarEventHandler mCalendarHandler;
    /**
     * Opened in onCreateView and closed in onDestroy.
     */
    private Realm mRealm;
    /**
     * Null means no real skill is chosen, either nothing yet or the "Speciality" entry.
     */
    private String selectedSkillName=null;

    public NewRegistrationFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_detail, container, false);
        ButterKnife.bind(this, view);
        // A photo path kept from before a recreation while the camera was open.
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("filePath");
        }
        // The Realm must be open before the spinner queries below run.
        mRealm = AppController.getInstance().buildDatabase();
        mCalendarHandler = new CalendarEventHandler(getActivity());
        // With no key listener, the date and photo fields cannot be typed into. They are filled
        // only by the date picker and the camera result.
        edtFirstInviteDate.setKeyListener(null);
        edtSecondInviteDate.setKeyListener(null);
        edtFinalInviteDate.setKeyListener(null);
        edtPhotoUrl.setKeyListener(null);
        ArrayList<String> skillList;
        RealmResults<Skills> realmResults = mRealm.where(Skills.class).findAll();
        skillList = new ArrayList<>();

        if (realmResults != null) {
            for (int i = 0; i < realmResults.size(); i++) {
                skillList.add(realmResults.get(i).getSname());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, skillList);
            // Skills are listed in query order, with single-choice rows in the drop-down.
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            mSkillSpinner.setAdapter(adapter);
        }


        List<String> cityList = new ArrayList<>();
        // Cities are sorted by name A to Z before being listed.
        RealmResults<Cities> cities = mRealm.where(Cities.class).findAll().sort("city", Sort.ASCENDING);
        if (cities != null) {
            for (int i = 0; i < cities.size(); i++) {
                cityList.add(cities.get(i).getCity());
            }
            // With no cities stored, the city spinner gets no adapter.
            if (cityList.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, cityList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mCitySpinner.setAdapter(adapter);
            }
        }


        // The same listener serves both spinners. onItemSelected tells them apart by view id.
        mCitySpinner.setOnItemSelectedListener(this);
        mSkillSpinner.setOnItemSelectedListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        setHasOptionsMenu(true);
        return view;
    }


    /*#########ClickEvents########*/

    @OnClick(R.id.ibtnFirstDatePicker)
    public void onFirstDate() {
        mCalendarHandler.calendarHandler(edtFirstInviteDate);
        // Any earlier validation error on the field is cleared as soon as the picker opens.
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

        // Nothing is saved when any check fails; the errors shown by validateDetail remain.
        if (validateDetail())
            saveDetailInLocal();


    }

    /*#########Methods########*/
    public void takePicture() {
        // A fresh picker is built for each picture, with metadata and thumbnail generation on.
        cameraPicker = new CameraImagePicker(this);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // The path is taken now, before the camera returns, which is why it must survive
        // recreation.
        filePath = cameraPicker.pickImage();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreateView, so a result that arrives after recreation can still fill the
        // photo field.
        outState.putString("filePath", filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera request is handled. A cancelled or other result leaves the
        // photo field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_CAMERA) {

                // After recreation the picker field is null, so a new one is built with this
                // fragment as its callback.
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                }

                // filePath is kept across recreation through the saved instance state. If it is
                // null, the photo field stays empty and validation asks for a photo.
                if(filePath!=null){
                    edtPhotoUrl.setText(filePath);
                }



            }
        }
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {

    }

    @Override
    public void onError(String message) {
        // Picker errors are shown to the user as a toast.
        toastMsg(message);
    }


    /**
     * Writes the form to Realm and leaves the screen. Call it only after validateDetail passes,
     * because the city and skill are stored as they stand.
     */
    public void saveDetailInLocal() {
        DetailModel detailModel = new DetailModel();
        detailModel.setCity(selectedCityName);
        detailModel.setPCode(edtPcode.getText().toString());
        detailModel.setFirstName(edtFirstName.getText().toString());
        detailModel.setLastName(edtLastName.getText().toString());
        detailModel.setMobileNumber(edtMobileNo.getText().toString());
        detailModel.setEmail(edtEmail.getText().toString());

        // An empty date field is skipped, so that date keeps the model's default and is never
        // parsed.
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
        // A new record is marked not uploaded, so RegisteredRecordAdapter shows the not-uploaded
        // icon for it.
        detailModel.setIsUploaded(0);
        if (isAttended) {
            detailModel.setPresent(1);
        } else
            detailModel.setPresent(0);


        mRealm.beginTransaction();
        // copyToRealmOrUpdate overwrites a stored object with the same primary key instead of
        // adding a second one.
        mRealm.copyToRealmOrUpdate(detailModel);
        mRealm.commitTransaction();
        // HomeActivity is started before the host activity finishes, so the user goes back to the
        // home screen.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        toastMsg("Thank you!");
        clearDetail();
        getActivity().finish();

    }

    /**
     * Checks every field in one pass, so all errors show at once, and returns false if any check
     * fails. The field array and the message array run in parallel: index 3 is the mobile number
     * and index 4 is the email. An empty mobile field fails both the empty check and the number
     * check, and gets "Enter valid Number" set twice.
     */
    public Boolean validateDetail() {

        boolean mNoError = true;
        EditText[] editText = {edtPcode, edtFirstName, edtLastName, edtMobileNo, edtEmail, edtPhotoUrl};
        String[] erroList = {"Enter PCode", "Enter First Name", "Enter Last Name", "Enter valid Number", "Enter valid Email Id","Please add photo!"};
        for (int i = 0; i < editText.length; i++) {
            String tempString = editText[i].getText().toString();
            if (!Utility.isNotNull(tempString)) {
                editText[i].setError(erroList[i]);
                mNoError = false;
            }

            // requestFocus moves focus to the mobile field. If the email check also fails, focus
            // ends on the email field, because it is checked later.
            if (i == 3 && !Utility.validateNumber(tempString)) {
                editText[i].requestFocus();
                editText[i].setError(erroList[i]);
                mNoError = false;
            }

            if (i == 4 && !Utility.validateEmail(tempString)) {
                editText[i].requestFocus();
                editText[i].setError(erroList[i]);
                mNoError = false;
            }


        }

        // The city is checked before the skill, so at most one of the two toasts shows. A missing
        // skill is only reported once a city is chosen.
        if (Utility.isNotNull(selectedCityName)) {
            if (!Utility.isNotNull(selectedSkillName)) {
                mNoError = false;
                toastMsg("Select Speciality!");
            }
        }else {
            mNoError = false;
            toastMsg("Select City!");
        }

        return mNoError;

    }


    public void clearDetail() {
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
        // Closes the Realm opened in onCreateView. The spinner callbacks and saving must not run
        // after this.
        mRealm.close();
        // Clears the stored new-user id when the form goes away.
        PrefUtil.remove("prefNewRegisterUserId");

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.spinnerCity:
                // The choice is stored first, then cleared if it is the "City" entry.
                String cityName = parent.getItemAtPosition(position).toString();
                selectedCityName=cityName;

                // Matched ignoring case, so "city" or "CITY" also counts as no choice.
                if (cityName.equalsIgnoreCase("City")) {
                    selectedCityName = null;
                    Log.e(TAG, "onItemSelectedCity: " + selectedCityName);
                } else {
                    Log.e(TAG, "onItemSelectedCity: " + selectedCityName);
                    // Takes the city with exactly the selected name. Its edate is read as seconds
                    // and multiplied by 1000 for milliseconds, e.g. 1500000000 becomes
                    // 1500000000000.
                    Cities date = mRealm.where(Cities.class).equalTo("city", selectedCityName).findFirst();
                    // The query must find a city, because the result is used without a null check.
                    txtSelectedCityDate.setText(TimeStampUtil.getNormalDate(Long.parseLong(date.getEdate()) * 1000));
                }

                break;

            case R.id.selectSkill:
                String skillName = parent.getItemAtPosition(position).toString();
                selectedSkillName=skillName;

                // The "Speciality" entry is matched ignoring case and counts as no skill chosen.
                if (skillName.equalsIgnoreCase("Speciality")) {
                    selectedSkillName = null;
                    Log.e(TAG, "onItemSelectedSkill: " + selectedSkillName);
                } else {
                    Log.e(TAG, "onItemSelectedSkill: " + selectedSkillName);
                }

                break;
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Any checked id other than the Yes button, including -1 when the group is cleared, gives
        // false.
        isAttended=(checkedId == R.id.radioButtonYes);
    }
}
