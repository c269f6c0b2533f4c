/*
 * Tests the record detail screen on records written straight into Realm. save builds a record with
 * a chosen number of invite dates and an attendance value, open starts the screen for its mobile
 * number, and each test acts through the screen's buttons. After a saved change the screen
 * finishes and starts itself again for the same number, which assertRestarted checks, so a test
 * reopens it to see the new state. Records start marked uploaded, so the reset to 0 after a change
 * can be seen.
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import io.realm.Realm;
import ixmelia.com.iconnect.activity.RecordDetailActivity;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.TimeStampUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailTest {

    /**
     * The screen shows this as "5/1/2024", so the month argument counts from 0, as the Android
     * date picker does.
     */
    private static final long JAN_5 = TimeStampUtil.getTimeInMillis(5, 0, 2024);

    /** A record with the first {@code dates} invite dates set (5 Jan 2024), marked uploaded. */
    private static DetailModel save(String mobile, int dates, int present) {
        DetailModel m = new DetailModel();
        m.setMobileNumber(mobile);
        m.setFirstName("Asha");
        m.setLastName("Rao");
        m.setCity("Pune");
        m.setPCode("P7");
        m.setEmail("asha@mail.com");
        m.setSkill("Cardiology");
        // dates fills the dates in order: 0 sets none, 1 only the first, 2 the first two, 3 all
        // three. Unset dates stay 0.
        m.setFirstInviteDate(dates > 0 ? JAN_5 : 0);
        m.setSecondInviteDate(dates > 1 ? JAN_5 : 0);
        m.setFinalInviteDate(dates > 2 ? JAN_5 : 0);
        m.setPresent(present);
        // Starts as uploaded, so a test can see a submit turn it back to 0.
        m.setIsUploaded(1);
        Realm realm = AppController.getInstance().buildDatabase();
        realm.beginTransaction();
        // copyToRealmOrUpdate replaces a stored object with the same primary key, so a record can
        // be saved again after it is changed.
        realm.copyToRealmOrUpdate(m);
        realm.commitTransaction();
        return m;
    }

    private static String image(String name) throws Exception {
        // Writes an image file under the app's files directory and returns its path, which is
        // stored as the first photo.
        return Camera.writeImage(new File(RuntimeEnvironment.getApplication().getFilesDir(), name));
    }

    private static RecordDetailActivity open(String mobile) {
        // The "mobile_no" extra selects which stored record the screen shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDetailActivity.class).putExtra("mobile_no", mobile);
        return Robolectric.buildActivity(RecordDetailActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks on the next loop
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen finished and started itself again for the same record. */
    private static void assertRestarted(RecordDetailActivity activity, String mobile) {
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra("mobile_no"));
    }

    /** Shows the record and photo, saves a picked invite date and a camera photo, each marking it not uploaded. */
    @Test
    public void showsRecordAndSavesDateAndSecondPhoto() throws Exception {
        DetailModel record = save("9000000001", 1, 0);
        Realm realm = AppController.getInstance().buildDatabase();
        realm.beginTransaction();
        record.setFirstPhotoUrl(image("first.png"));
        realm.copyToRealmOrUpdate(record);
        realm.commitTransaction();

        RecordDetailActivity activity = open("9000000001");
        assertEquals("Dr. Asha", text(activity, R.id.txtFirstName));
        assertEquals("Rao", text(activity, R.id.txtLastName));
        assertEquals("Pune", text(activity, R.id.txtCity));
        assertEquals("9000000001", text(activity, R.id.txtMobileNumber));
        assertEquals("5/1/2024", text(activity, R.id.txtFirstInvite));
        // With the first date set, its picker row is hidden and the row for the second date is
        // shown.
        assertEquals(View.GONE, activity.findViewById(R.id.showFirstDatePickerLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.showSecondDatePickerLayout).getVisibility());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.photoViewPager);
        // One stored photo gives the pager one page.
        assertEquals(1, pager.getAdapter().getCount());

        click(activity, R.id.ibtnDetailSecondDatePicker);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 1 is February, so the field reads "20/2/2024" and the stored value matches
        // getTimeInMillis(20, 1, 2024).
        dialog.updateDate(2024, 1, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20/2/2024", text(activity, R.id.edtDetailSecondInviteDate));
        click(activity, R.id.btnFinalSubmitDetail);
        assertEquals(TimeStampUtil.getTimeInMillis(20, 1, 2024), record.getSecondInviteDate());
        // Only the picked date is stored; the final date stays 0.
        assertEquals(0, record.getFinalInviteDate());
        assertEquals(0, record.getIsUploaded());
        assertRestarted(activity, "9000000001");

        realm.beginTransaction();
        // Set back to uploaded so that the photo save below has a visible effect.
        record.setIsUploaded(1);
        realm.commitTransaction();
        activity = open("9000000001");
        assertEquals("20/2/2024", text(activity, R.id.txtSecondInvite));
        Camera.forgetOldFilesDir();
        click(activity, R.id.fab);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        String photo = Camera.shoot(activity);
        // The result is passed straight to onActivityResult with no data, so the screen must
        // already know where the camera wrote.
        activity.onActivityResult(4222, Activity.RESULT_OK, null);
        assertEquals(photo, record.getSecondPhotoUrl());
        assertEquals(0, record.getIsUploaded());
        assertEquals("Image Saved!", ShadowToast.getTextOfLatestToast());
        assertRestarted(activity, "9000000001");

        activity = open("9000000001");
        // With both photos stored, the pager has two pages and the camera button is hidden.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.photoViewPager)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
    }

    /** The camera's photo is still saved when the screen was recreated while the camera was open. */
    @Test
    public void secondPhotoSurvivesRecreation() throws Exception {
        DetailModel record = save("9000000001", 1, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDetailActivity.class).putExtra("mobile_no", "9000000001");
        ActivityController<RecordDetailActivity> controller = Robolectric.buildActivity(RecordDetailActivity.class, intent).setup();
        Camera.forgetOldFilesDir();
        click(controller.get(), R.id.fab);
        String photo = Camera.shoot(controller.get());
        // The result goes to the recreated instance, and the photo is saved only if the path
        // chosen before recreation is still known there.
        controller.recreate();
        controller.get().onActivityResult(4222, Activity.RESULT_OK, null);
        assertEquals(photo, record.getSecondPhotoUrl());
    }

    /** onFinalSubmitClick: all dates set, nothing picked, attendance only, attendance already stored. */
    @Test
    public void submitSavesAttendanceOnlyWhenSomethingIsNew() {
        DetailModel allDates = save("9000000001", 3, 0);
        RecordDetailActivity activity = open("9000000001");
        // All three dates are set and there is no attendance: submitting without Yes only toasts
        // and leaves the record uploaded.
        click(activity, R.id.btnFinalSubmitDetail);
        assertEquals("Check Yes!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, allDates.getIsUploaded());
        // Ticking Yes alone is enough to store attendance here.
        click(activity, R.id.radioButtonDetailYes);
        click(activity, R.id.btnFinalSubmitDetail);
        assertEquals(1, allDates.isPresent());
        assertEquals(0, allDates.getIsUploaded());
        assertRestarted(activity, "9000000001");

        DetailModel noDates = save("9000000002", 0, 0);
        activity = open("9000000002");
        // No date picked and no Yes: the screen toasts "Select detail!", stores nothing and does
        // not restart.
        click(activity, R.id.btnFinalSubmitDetail);
        assertEquals("Select detail!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, noDates.getIsUploaded());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.radioButtonDetailYes);
        click(activity, R.id.btnFinalSubmitDetail);
        assertEquals(1, noDates.isPresent());
        // Saving attendance alone does not set the first date.
        assertEquals(0, noDates.getFirstInviteDate());
        assertEquals(0, noDates.getIsUploaded());
        assertRestarted(activity, "9000000002");

        DetailModel present = save("9000000003", 0, 1);
        activity = open("9000000003");
        // Resetting the toasts ties the next assertion to this submit, since the previous case
        // already left the same text as the latest toast.
        ShadowToast.reset();
        // Attendance is already stored and no date is picked, so nothing is new: the same refusal
        // follows and the record stays uploaded.
        click(activity, R.id.btnFinalSubmitDetail);
        assertEquals("Select detail!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, present.getIsUploaded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
