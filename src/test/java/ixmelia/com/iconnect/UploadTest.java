/*
 * Robolectric tests of UploadDataService against a local API server. They replace RxJava's
 * computation scheduler with a TestScheduler, so the service's poll fires only when a test
 * advances that clock. Each test saves DetailModel rows to Realm and starts the service. It then
 * idles until the pending count or the running flag reaches the expected value. Last, it checks
 * what the server received, the running pref, the notification count, the toast and the stop
 * request.
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import io.realm.Realm;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.services.UploadDataService;
import ixmelia.com.iconnect.utils.AppConstant;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.PrefUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /**
     * The server's records() map is keyed by mobile number, as the lookups below show.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The service's 12 s poll runs on this clock instead of real time. */
    private final TestScheduler pollClock = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();
    private Realm realm;

    @Before
    public void setUp() {
        // Each lookup of Schedulers.computation() now returns pollClock, and the lambda ignores
        // the real scheduler. This has to happen before startService.
        RxJavaHooks.setOnComputationScheduler(s -> pollClock);
        realm = AppController.getInstance().buildDatabase();
        // The first test expects this id back as created_by.
        PrefUtil.putString(AppConstant.PREF_USER_ID, "101");
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the hook does not carry over into later tests.
        RxJavaHooks.reset();
    }

    /**
     * A value of 0 for uploaded marks the row as pending, which is what pending() counts. A value
     * of 1 marks a row the service must not send. firstDate is in milliseconds.
     */
    private void save(String mobile, String photo, long firstDate, int uploaded) {
        DetailModel m = new DetailModel();
        m.setMobileNumber(mobile);
        m.setFirstName("N" + mobile);
        m.setFirstPhotoUrl(photo);
        m.setFirstInviteDate(firstDate);
        m.setIsUploaded(uploaded);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(m);
        realm.commitTransaction();
    }

    private int pending() {
        // findAll() is re-run on each size() call, so a fresh count is taken every time idleUntil
        // checks it.
        return realm.where(DetailModel.class).equalTo("isUploaded", 0).findAll().size();
    }

    /** Starts without the controller's idle, so the server's answer waits for the test to idle. */
    private void startService() {
        Intent intent = new Intent(app, UploadDataService.class);
        Robolectric.buildService(UploadDataService.class, intent).create().get().onStartCommand(intent, 0, 1);
    }

    private int notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    private boolean running() {
        return PrefUtil.getBoolean(AppConstant.PREF_IS_SERVICE_RUNNING, false);
    }

    /**
     * getNextStoppedService takes the recorded stop off the queue, so each call checks a separate
     * stop.
     */
    private void assertStopped(String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(running());
        assertEquals(0, notifications());
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(UploadDataService.class.getName(), stopped.getComponent().getClassName());
    }

    /** Pending records (dates in seconds, photos as base64) are sent, marked uploaded, and the service stops. */
    @Test
    public void uploadsPendingRecordsAndStops() throws Exception {
        String photo = Camera.writeImage(new File(app.getFilesDir(), "p.jpg"));
        // 1704412800123 ms is 1704412800 s plus 123 ms, and the check on finviteDate expects that
        // value cut to "1704412800".
        save("9000000001", photo, 1704412800123L, 0);
        save("9000000002", null, 0, 0);
        // This row is already uploaded, which is why the server ends with 2 records, not 3.
        save("9000000003", null, 0, 1);

        startService();
        assertTrue(running());
        assertEquals(1, notifications());
        ApiServerRule.idleUntil(() -> pending() == 0);

        assertEquals(2, api.server.records().size());
        JsonObject first = api.server.records().get("9000000001");
        assertTrue(first.get("photo_bytes").getAsInt() > 0);
        // Only the first photo was set, so no second photo field is sent.
        assertFalse(first.has("photo2_bytes"));
        assertEquals("1704412800", first.get("finviteDate").getAsString());
        // An invite date that is 0 or never set goes out as an empty string, both here and for the
        // second record.
        assertEquals("", first.get("sinviteDate").getAsString());
        assertEquals("101", first.get("created_by").getAsString());
        JsonObject second = api.server.records().get("9000000002");
        assertFalse(second.has("photo_bytes"));
        assertEquals("", second.get("finviteDate").getAsString());
        assertStopped("Data uploaded successfully");
    }

    /** At most 10 records go in one request; the poll sends the rest 12 s later. */
    @Test
    public void sendsTenPerRequestAndPollsForTheRest() throws Exception {
        // For i from 10 to 21 this saves 12 ten-digit numbers, 9000000010 to 9000000021.
        for (int i = 10; i < 22; i++) {
            save("90000000" + i, null, 0, 0);
        }
        startService();
        // The first request carries 10 rows and leaves 2 pending. The service stays running while
        // its poll waits on pollClock.
        ApiServerRule.idleUntil(() -> pending() == 2);
        assertEquals(10, api.server.records().size());
        assertTrue(running());

        // Advancing exactly 12 s fires the poll once, and that request sends the last 2 rows.
        pollClock.advanceTimeBy(12, TimeUnit.SECONDS);
        ApiServerRule.idleUntil(() -> pending() == 0);
        assertEquals(12, api.server.records().size());
        assertStopped("Data uploaded successfully");
    }

    /** With the server down the upload fails, the records stay pending and the service stops. */
    @Test
    public void stopsWhenUploadFails() throws Exception {
        save("9000000001", null, 0, 0);
        // The server is stopped before the service starts, so the first request fails.
        api.server.stop();
        startService();
        // The condition waits on the running flag, because the pending count never drops here.
        ApiServerRule.idleUntil(() -> !running());
        assertEquals(1, pending());
        assertStopped("Data upload failed");
    }
}
