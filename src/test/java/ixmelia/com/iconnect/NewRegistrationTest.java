/*
 * Drives the new registration screen in Robolectric. open reaches the screen from Home; the
 * helpers then pick spinner entries, fill the text fields and answer the camera request. Each test
 * submits and then checks field errors, toasts, the Realm store and the next started activity. The
 * main looper only runs when a helper idles it, so every click or selection is followed by idling
 * before the test reads the screen. takePhoto needs a screen from open, since it looks up the form
 * fragment by the tag "NewRegistrationFragment".
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import io.realm.Realm;

import ixmelia.com.iconnect.activity.HomeActivity;
import ixmelia.com.iconnect.activity.NewRegistrationActivity;
import ixmelia.com.iconnect.fragments.BaseFragment;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.utils.AppController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewRegistrationTest {

    /**
     * The six form fields, in the order their error messages are checked. fill types into the
     * first five only, so the photo path field at index 5 is never typed into.
     */
    private static final int[] FIELDS = {R.id.edtPCode, R.id.edtFirstName, R.id.edtLastName, R.id.edtMobileNo, R.id.edtEmail, R.id.edtPhotoUrl};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read saved records through this instance after a submit, and count them to prove
     * nothing was stored.
     */
    private final Realm realm = AppController.getInstance().buildDatabase();

    private static void idle() {
        // Runs the main looper's tasks that fall due within the next 100 ms of looper time, which
        // covers runnables posted by a click or a selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks and lets the frame pass: ButterKnife re-enables clicks through a posted runnable. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Home (which seeds the lists) → New Registration. */
    private NewRegistrationActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.btnNewRegistration);
        // Builds the registration screen from the intent that Home started on the button click, so
        // it gets whatever extras Home put in it.
        NewRegistrationActivity a = Robolectric.buildActivity(NewRegistrationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        return a;
    }

    /** Picks an entry as the dropdown does; position 0 is the spinner's hint entry. */
    private static void choose(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        idle();
        idle();
    }

    private static EditText field(Activity a, int id) {
        return (EditText) a.findViewById(id);
    }

    private static void fill(Activity a, String mobile, String email) {
        String[] values = {"P1", "Asha", "Rao", mobile, email};
        for (int i = 0; i < FIELDS.length; i++) {
            // For i from 0 to 4 the field gets text and its error is cleared. At i = 5 only the
            // error is cleared, so a photo path set earlier by takePhoto survives a later refill,
            // as the third stage of invalidFieldsAreMarkedAndNothingIsSaved needs.
            if (i < values.length) {
                field(a, FIELDS[i]).setText(values[i]);
            }
            // Clearing errors first means a later submit shows only the errors it sets itself, not
            // stale ones from an earlier submit.
            field(a, FIELDS[i]).setError(null);
        }
    }

    /** Plays the camera: writes a picture where the picker asked for it and returns RESULT_OK. */
    private static String takePhoto(NewRegistrationActivity a) throws Exception {
        Camera.forgetOldFilesDir();
        click(a, R.id.ibtnTakePicture);
        // The pending request is kept for its intent, which receiveResult needs. The application's
        // queue is read next only to check that the action is image capture.
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a.getApplication()).getNextStartedActivity().getAction());
        // shoot is given the form fragment and returns the path that the test later expects in the
        // photo field and the saved record.
        String path = Camera.shoot(a.getSupportFragmentManager().findFragmentByTag("NewRegistrationFragment"));
        // RESULT_OK comes with no data intent, so the screen has to take the photo location from
        // what it kept when it started the camera.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
        return path;
    }

    private String error(Activity a, int id) {
        CharSequence e = field(a, id).getError();
        return e == null ? null : e.toString();
    }

    /** A full form (city, speciality, picked date, photo, attended) is saved and Home opens. */
    @Test
    public void validFormIsSavedAndHomeOpens() throws Exception {
        NewRegistrationActivity a = open();
        Spinner city = (Spinner) a.findViewById(R.id.spinnerCity);
        Spinner skill = (Spinner) a.findViewById(R.id.selectSkill);
        // Both adapters report five entries. Spinner position 1 pairs with the adapter's item 0,
        // "Bengaluru", which is the city saved at the end.
        assertEquals(5, city.getAdapter().getCount());
        assertEquals("Bengaluru", city.getAdapter().getItem(0));
        assertEquals(5, skill.getAdapter().getCount());

        choose(a, R.id.spinnerCity, 1);
        // Choosing a city fills selectedCityDate with a fixed timestamp formatted as d/M/yyyy in
        // the default time zone, so the expected text is computed rather than written out.
        assertEquals(new SimpleDateFormat("d/M/yyyy", Locale.US).format(1516147200000L),
                ((TextView) a.findViewById(R.id.selectedCityDate)).getText().toString());
        choose(a, R.id.selectSkill, 1);
        fill(a, "9876543210", "asha@example.com");

        click(a, R.id.ibtnFirstDatePicker);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March and the field shows "15/3/2024".
        picker.updateDate(2024, 2, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("15/3/2024", field(a, R.id.edtFirstInviteDate).getText().toString());

        String photo = takePhoto(a);
        click(a, R.id.radioButtonYes);
        click(a, R.id.btnSubmitDetail);

        DetailModel saved = realm.where(DetailModel.class).equalTo("mobileNumber", "9876543210").findFirst();
        assertEquals("Bengaluru", saved.getCity());
        assertEquals("Cardiology", saved.getSkill());
        assertEquals("P1", saved.getPCode());
        assertEquals("Asha", saved.getFirstName());
        assertEquals("Rao", saved.getLastName());
        assertEquals("asha@example.com", saved.getEmail());
        assertEquals(photo, saved.getFirstPhotoUrl());
        // The stored first invite date is the start of that day in the default time zone, built
        // with the same 0-based month.
        assertEquals(new GregorianCalendar(2024, 2, 15).getTimeInMillis(), saved.getFirstInviteDate());
        // An unpicked date is stored as 0, a new record as not uploaded (0), and the Yes radio as
        // 1.
        assertEquals(0, saved.getSecondInviteDate());
        assertEquals(0, saved.getIsUploaded());
        assertEquals(1, saved.isPresent());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** Empty fields, then a missing photo, then a bad number and email: each marked, none saved. */
    @Test
    public void invalidFieldsAreMarkedAndNothingIsSaved() throws Exception {
        NewRegistrationActivity a = open();
        // Submitting the untouched form marks every text field at once and toasts about the city,
        // so checking does not stop at the first bad field.
        click(a, R.id.btnSubmitDetail);
        String[] messages = {"Enter PCode", "Enter First Name", "Enter Last Name", "Enter valid Number", "Enter valid Email Id", "Please add photo!"};
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(messages[i], error(a, FIELDS[i]));
        }
        assertEquals("Select City!", ShadowToast.getTextOfLatestToast());

        // Second stage: position 2 fills both spinners and valid text is entered, leaving only the
        // photo missing. The mobile field's error stays null, showing a valid number is not
        // marked.
        choose(a, R.id.spinnerCity, 2);
        choose(a, R.id.selectSkill, 2);
        fill(a, "9876543210", "asha@example.com");
        click(a, R.id.btnSubmitDetail);
        assertEquals("Please add photo!", error(a, R.id.edtPhotoUrl));
        assertNull(error(a, R.id.edtMobileNo));

        takePhoto(a);
        // Third stage: a five-digit number and an email with nothing after "@" are marked, while
        // the photo and PCode fields, now valid, stay unmarked.
        fill(a, "98765", "asha@");
        click(a, R.id.btnSubmitDetail);
        assertEquals("Enter valid Number", error(a, R.id.edtMobileNo));
        assertEquals("Enter valid Email Id", error(a, R.id.edtEmail));
        assertNull(error(a, R.id.edtPhotoUrl));
        assertNull(error(a, R.id.edtPCode));

        // None of the three submits stored a record, started another screen or finished this one.
        assertEquals(0, realm.where(DetailModel.class).findAll().size());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    /** The camera's photo still fills the form when the screen was recreated while the camera was open. */
    @Test
    public void photoSurvivesRecreation() throws Exception {
        // Built directly rather than through Home, since only the camera round trip matters here.
        ActivityController<NewRegistrationActivity> controller = Robolectric.buildActivity(NewRegistrationActivity.class).setup();
        Camera.forgetOldFilesDir();
        click(controller.get(), R.id.ibtnTakePicture);
        // The request code is kept because the recreated instance receives the result through
        // callOnActivityResult, not through the original pending request.
        int requestCode = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;
        String path = Camera.shoot(controller.get().getSupportFragmentManager().findFragmentByTag("NewRegistrationFragment"));
        // Recreation replaces the activity and its fragment while the camera request is pending.
        // The test passes only if the new instance fills the photo field with the path chosen
        // before.
        controller.recreate();
        shadowOf(controller.get()).callOnActivityResult(requestCode, Activity.RESULT_OK, null);
        assertEquals(path, field(controller.get(), R.id.edtPhotoUrl).getText().toString());
    }

    /** A second loading dialog replaces the first, so one hide leaves none showing. */
    @Test
    public void secondLoadingDialogIsHiddenToo() {
        // Two shows with no hide between them, then a single hide.
        BaseFragment fragment = (BaseFragment) open().getSupportFragmentManager().findFragmentByTag("NewRegistrationFragment");
        fragment.showLoadingDialog();
        fragment.showLoadingDialog();
        fragment.hideLoadingDialog();
        // Checks every dialog shown during the test, so a first dialog still visible after the
        // hide fails it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** The hint entries "City" and "Speciality" count as no choice, city first. */
    @Test
    public void hintEntriesCountAsNoChoice() throws Exception {
        NewRegistrationActivity a = open();
        fill(a, "9876543210", "asha@example.com");
        takePhoto(a);
        // City is set to a real entry first and then back to position 0, so the check covers a
        // return to the hint, not only the starting state.
        choose(a, R.id.spinnerCity, 1);
        choose(a, R.id.selectSkill, 1);
        choose(a, R.id.spinnerCity, 0);
        click(a, R.id.btnSubmitDetail);
        assertEquals("Select City!", ShadowToast.getTextOfLatestToast());

        // With the city valid and the speciality back on its hint, the toast changes to the
        // speciality message. Neither submit stores a record or closes the screen.
        choose(a, R.id.spinnerCity, 3);
        choose(a, R.id.selectSkill, 0);
        click(a, R.id.btnSubmitDetail);
        assertEquals("Select Speciality!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, realm.where(DetailModel.class).findAll().size());
        assertFalse(a.isFinishing());
    }
}
