/*
 * Checks the periodic upload trigger by moving the main looper's clock and reading which services
 * the app started. savePending writes one DetailModel so a record is waiting. startedAfter
 * advances time and returns at most one started service, failing if more than one start was
 * queued.
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import io.realm.Realm;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.services.UploadDataService;
import ixmelia.com.iconnect.utils.AppConstant;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.PrefUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoSyncTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void savePending() {
        DetailModel m = new DetailModel();
        m.setMobileNumber("9000000001");
        Realm realm = AppController.getInstance().buildDatabase();
        realm.beginTransaction();
        // copyToRealmOrUpdate needs an open transaction, hence the begin and commit around it.
        realm.copyToRealmOrUpdate(m);
        realm.commitTransaction();
    }

    /** The UploadDataService start (if any) after the clock moves on by the given minutes. */
    private Intent startedAfter(int minutes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        Intent started = shadowOf(app).getNextStartedService();
        // A second queued start would mean the trigger fired twice in this stretch.
        assertNull(shadowOf(app).getNextStartedService());
        return started;
    }

    /** Every 15 minutes, with records pending, the upload service is started. */
    @Test
    public void startsUploadEveryFifteenMinutesWhenPending() {
        savePending();
        // At 14 minutes in there is no start yet; one more minute reaches 15 and starts it; a
        // further 15 minutes, 30 in all, starts it again.
        assertNull(startedAfter(14));
        assertEquals(UploadDataService.class.getName(), startedAfter(1).getComponent().getClassName());
        assertEquals(UploadDataService.class.getName(), startedAfter(15).getComponent().getClassName());
    }

    /** Nothing is started with no records pending, nor while an upload runs. */
    @Test
    public void noStartWhenNothingPendingOrUploadRunning() {
        assertNull(startedAfter(15));
        savePending();
        // With the running flag true, the 15-minute tick passes with no start; clearing the flag
        // lets the next tick start the service.
        PrefUtil.putBoolean(AppConstant.PREF_IS_SERVICE_RUNNING, true);
        assertNull(startedAfter(15));
        PrefUtil.putBoolean(AppConstant.PREF_IS_SERVICE_RUNNING, false);
        assertEquals(UploadDataService.class.getName(), startedAfter(15).getComponent().getClassName());
    }
}
