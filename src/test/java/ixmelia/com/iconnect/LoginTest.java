/*
 * Runs the login flow against a local API server that ApiServerRule starts for each test, with
 * api.base.url pointed at it. launch opens whatever activity the package's launcher intent names.
 * typeAndLogin builds LoginActivity, types an id and presses login, and ApiServerRule.idleUntil
 * waits for the response to come back through the main looper. The tests cover routing at startup
 * by the logged-in flag, a known id, server refusals, and the checks made before any request is
 * sent.
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.widget.EditText;

import ixmelia.com.iconnect.activity.HomeActivity;
import ixmelia.com.iconnect.activity.LoginActivity;
import ixmelia.com.iconnect.model.login.LoginData;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.PrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry rather than being named here, so the
        // test follows whichever activity is the launcher.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Clicks and lets the frame pass: ButterKnife re-enables clicks through a posted runnable. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(a.getMainLooper()).idle();
    }

    /**
     * Returns without waiting, so each caller decides how long to idle for the outcome.
     */
    private LoginActivity typeAndLogin(String id) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edtUsername)).setText(id);
        click(a, R.id.btnLogin);
        return a;
    }

    /** The Application starts its parts; the launcher opens Login, or Home once logged in. */
    @Test
    public void startOpensLoginOrHomeByFlag() throws Exception {
        assertTrue(app instanceof AppController);
        assertEquals("fonts/roboto_regular.ttf", CalligraphyConfig.get().getFontPath());
        shadowOf(app.getMainLooper()).idle();
        // 15 * 60 * 1000 is 900000 ms, so the next task on the main looper must be due exactly 15
        // minutes from now.
        assertEquals("TimeSync scheduled MySync", 15 * 60 * 1000L,
                shadowOf(app.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());

        Activity first = launch();
        assertTrue(first instanceof LoginActivity);
        assertNotNull(first.findViewById(R.id.edtUsername));
        // With the flag unset, the launcher activity shows the login form and starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        PrefUtil.putBoolean("prefLoggeIn", true);
        Activity second = launch();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // With the flag set, the same launcher forwards to HomeActivity and finishes itself.
        assertTrue(second.isFinishing());
    }

    /** A known id is stored and opens Home with the login flag set. */
    @Test
    public void knownIdLogsIn() throws Exception {
        LoginActivity a = typeAndLogin("101");
        ApiServerRule.idleUntil(a::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PrefUtil.getBoolean("prefLoggeIn", false));
        LoginData stored = AppController.getInstance().buildDatabase().where(LoginData.class).findFirst();
        assertEquals("101", stored.getId());
        // The display name comes from the server's reply for id 101, so this checks that the reply
        // was stored, not just the typed id.
        assertEquals("Asha Rao", stored.getDisplay_name());
    }

    /** Unknown id and an unreachable server: the message is toasted, nothing stored or opened. */
    @Test
    public void serverRefusalsStoreNothing() throws Exception {
        LoginActivity a = typeAndLogin("999");
        ApiServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unknown user id: 999", ShadowToast.getTextOfLatestToast());

        // Points requests at port 1 on loopback, where nothing listens; ApiServiceClient sees the
        // changed property and builds a new client on the next call.
        System.setProperty("api.base.url", "http://127.0.0.1:1/conferenceAPI/api/");
        click(a, R.id.btnLogin);
        // A count above 1 marks the second toast, the one for the failed connection.
        ApiServerRule.idleUntil(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());

        assertFalse(a.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(PrefUtil.getBoolean("prefLoggeIn", false));
        assertNull(AppController.getInstance().buildDatabase().where(LoginData.class).findFirst());
    }

    /** An empty id marks the field; no network toasts; neither sends anything. */
    @Test
    public void emptyIdAndNoNetworkAreRefusedLocally() throws Exception {
        LoginActivity a = typeAndLogin("");
        assertEquals("Enter user Id", ((EditText) a.findViewById(R.id.edtUsername)).getError().toString());

        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes checkInternet false, so the click is refused before any request.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((EditText) a.findViewById(R.id.edtUsername)).setText("101");
        click(a, R.id.btnLogin);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // Sleeping and then idling gives any request that had been sent time to return, so the
        // checks below would catch it.
        Thread.sleep(300);
        shadowOf(a.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(AppController.getInstance().buildDatabase().where(LoginData.class).findFirst());
    }
}
