/*
 * Drives HomeActivity under Robolectric. The first test stores a login with user id 102 and sets
 * the logged-in flag. It then checks that opening Home seeds five cities and five specialities,
 * copies the id into preferences and starts the upload on Sync. It also checks that logout clears
 * the flag, opens LoginActivity and finishes. The second test times the double-back exit against
 * the main looper clock.
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import io.realm.Realm;

import ixmelia.com.iconnect.activity.HomeActivity;
import ixmelia.com.iconnect.activity.LoginActivity;
import ixmelia.com.iconnect.model.citylist.Cities;
import ixmelia.com.iconnect.model.login.LoginData;
import ixmelia.com.iconnect.model.login.LoginResponse;
import ixmelia.com.iconnect.model.skills.Skills;
import ixmelia.com.iconnect.services.UploadDataService;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.PrefUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Seeds cities and specialities, copies the user id, Sync starts the upload, logout. */
    @Test
    public void homeSeedsCopiesUserIdSyncsAndLogsOut() {
        Realm realm = AppController.getInstance().buildDatabase();
        LoginData user = new LoginData();
        user.setId("102");
        LoginResponse login = new LoginResponse();
        login.setData(user);
        realm.beginTransaction();
        // The login is written in one transaction before Home starts, so it is present when the
        // activity reads it during setup.
        realm.copyToRealmOrUpdate(login);
        realm.commitTransaction();
        PrefUtil.putBoolean("prefLoggeIn", true);

        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(5, realm.where(Cities.class).findAll().size());
        // Each seeded table is checked on one sample row: Mumbai's edate text and the name of
        // speciality id 1.
        assertEquals("1514937600", realm.where(Cities.class).equalTo("city", "Mumbai").findFirst().getEdate());
        assertEquals(5, realm.where(Skills.class).findAll().size());
        assertEquals("Cardiology", realm.where(Skills.class).equalTo("sid", "1").findFirst().getSname());
        assertEquals("102", PrefUtil.getString("predUserId", null));

        a.findViewById(R.id.btnSync).performClick();
        // Idling the looper runs the work the click posted, so the toast and the service start are
        // recorded before the checks.
        shadowOf(a.getMainLooper()).idle();
        assertEquals("Sync started", ShadowToast.getTextOfLatestToast());
        assertEquals(UploadDataService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        shadowOf(a).clickMenuItem(R.id.action_home_logout);
        assertFalse(PrefUtil.getBoolean("prefLoggeIn", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** The first back only warns; a second within 2 s exits; after 2 s the warning starts over. */
    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        a.onBackPressed();
        assertEquals("Touch back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // 2100 ms is past the 2 s window, so this back only warns again, and the toast count
        // becomes 2.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(2100));
        a.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // 1500 ms after that second warning is inside the window, so this back finishes the
        // activity.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(1500));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
