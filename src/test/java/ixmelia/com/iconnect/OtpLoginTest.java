/*
 * Tests the OTP login screen against the server from ApiServerRule. A number is submitted, the
 * screen opens an OTP dialog fragment, and the code, resend and edit-number controls are then used
 * inside that dialog. Answers arrive in real time, so the tests wait with idleUntil or settle
 * before reading results. Snackbar messages are found by walking the window's view tree. The
 * resend test also reads the countdown values the screen keeps in PrefUtil, which a newly built
 * screen picks up.
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ixmelia.com.iconnect.activity.HomeActivity;
import ixmelia.com.iconnect.activity.OTPVerificationActivity;
import ixmelia.com.iconnect.utils.PrefUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OtpLoginTest {

    private static final String MOBILE = "9876543210";

    /**
     * The tests read api.server.lastCode to get the code issued for a number; it is expected to be
     * null when no code was sent.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Clicks and lets the frame pass: ButterKnife re-enables clicks through a posted runnable. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogView(OTPVerificationActivity a, int id) {
        // dialogFragment is a field of the screen, and its view exists only once the dialog is
        // shown, so callers wait for dialogShowing first.
        return a.dialogFragment.getView().findViewById(id);
    }

    private static boolean dialogShowing(OTPVerificationActivity a) {
        // Checks the fragment and its dialog for null, so it can be polled before any number is
        // submitted without throwing.
        return a.dialogFragment != null && a.dialogFragment.getDialog() != null && a.dialogFragment.getDialog().isShowing();
    }

    private static OTPVerificationActivity submitNumber(OTPVerificationActivity a, String number) {
        a.edtMobileNumber.setText(number);
        click(a.findViewById(R.id.btnSubmit));
        return a;
    }

    /** Gives the stand-in server a second of real time to answer. */
    private static void settle() throws InterruptedException {
        // Twenty 50 ms sleeps give about one second of wall time, and each idle runs what other
        // threads posted to the main looper meanwhile; looper time alone does not bring a network
        // answer.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Texts of the snackbars shown on the screen. */
    private static List<String> snackbars(View v, List<String> out) {
        // Matches the id the support Snackbar gives its text view, so only snackbar messages are
        // collected.
        if (v.getId() == R.id.snackbar_text) {
            out.add(((TextView) v).getText().toString());
        }
        // The loop stops at once for views that are not ViewGroups, which ends the recursion at
        // leaves.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            snackbars(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static List<String> snackbars(OTPVerificationActivity a) {
        // One second of looper time lets a snackbar that was posted appear in the tree before it
        // is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return snackbars(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Number → sendotp → dialog → the code from the SMS → verifyotp → Home, flag set. */
    @Test
    public void otpLoginOpensHome() throws Exception {
        OTPVerificationActivity a = submitNumber(Robolectric.buildActivity(OTPVerificationActivity.class).setup().get(), MOBILE);
        // The code for this number comes from lastCode, so the test types the code that was
        // actually issued.
        ApiServerRule.idleUntil(() -> dialogShowing(a));
        ((EditText) dialogView(a, R.id.edtOTP)).setText(api.server.lastCode(MOBILE));
        click(dialogView(a, R.id.btnOTPSubmit));
        ApiServerRule.idleUntil(a::isFinishing);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // "prefLoggeIn" is the key the screen sets on success, used here as it stands.
        assertTrue(PrefUtil.getBoolean("prefLoggeIn", false));
    }

    /** An empty or short number is refused on the screen and nothing is sent. */
    @Test
    public void emptyOrShortNumberIsRefused() throws Exception {
        OTPVerificationActivity a = submitNumber(Robolectric.buildActivity(OTPVerificationActivity.class).setup().get(), "");
        assertTrue(snackbars(a).contains("Enter Mobile Number"));
        submitNumber(a, "98765");
        assertTrue(snackbars(a).contains("Enter Mobile Number is Not Valid"));
        // A refused number never creates the dialog fragment, and no code is recorded for it.
        assertNull(a.dialogFragment);
        assertNull(api.server.lastCode("98765"));
    }

    /** An empty OTP is refused; a wrong one is reported, opens nothing and leaves the dialog up. */
    @Test
    public void emptyOrWrongOtpKeepsTheDialog() throws Exception {
        OTPVerificationActivity a = submitNumber(Robolectric.buildActivity(OTPVerificationActivity.class).setup().get(), MOBILE);
        ApiServerRule.idleUntil(() -> dialogShowing(a));
        // The empty OTP is refused on the screen. "12345" then goes to the server and comes back
        // as "Invalid OTP!" after settle.
        click(dialogView(a, R.id.btnOTPSubmit));
        assertTrue(snackbars(a).contains("Enter OTP"));

        ((EditText) dialogView(a, R.id.edtOTP)).setText("12345");
        click(dialogView(a, R.id.btnOTPSubmit));
        settle();
        assertTrue(snackbars(a).contains("Invalid OTP!"));
        assertTrue(dialogShowing(a));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(PrefUtil.getBoolean("prefLoggeIn", false));
    }

    /**
     * The 60 s resend cooldown is stored on each tick; a dialog reopened by a new screen goes on
     * from the remainder; resend is enabled and edit number shown only when it runs out.
     */
    @Test
    public void resendCooldownResumesFromStoredTime() throws Exception {
        ActivityController<OTPVerificationActivity> first = Robolectric.buildActivity(OTPVerificationActivity.class).setup();
        OTPVerificationActivity a = submitNumber(first.get(), MOBILE);
        ApiServerRule.idleUntil(() -> dialogShowing(a));
        assertFalse(dialogView(a, R.id.btnResend).isEnabled());
        // Twenty seconds of looper time leave 60 − 20 = 40 s, or 40000 ms. The check allows 1000
        // ms either side for where the ticks fall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        long remaining = PrefUtil.getLong("prefRemainigSeconds", 0);
        assertTrue("remaining " + remaining, remaining > 39000 && remaining <= 41000);
        // The close time is wall-clock time, so it is compared with System.currentTimeMillis
        // rather than looper time.
        assertTrue(Math.abs(System.currentTimeMillis() - PrefUtil.getLong("activityCloseTime", 0)) < 5000);
        first.pause().stop().destroy();

        OTPVerificationActivity b = Robolectric.buildActivity(OTPVerificationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogShowing(b));
        Button resend = (Button) dialogView(b, R.id.btnResend);
        String label = resend.getText().toString();
        // Accepts 35 to 40 seconds left, allowing for time that passed between storing and
        // reopening.
        assertTrue(label, label.matches("Resend \\((3[5-9]|40)\\)"));
        // Even at the lowest value of 35, another 34 s leave 1, so resend is still disabled. Seven
        // more make 41, past the highest value of 40.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(34));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(resend.isEnabled());
        assertEquals("Resend", resend.getText().toString());
        assertEquals(View.VISIBLE, dialogView(b, R.id.ibtnEditNumber).getVisibility());

        click(resend);
        assertEquals(View.GONE, dialogView(b, R.id.ibtnEditNumber).getVisibility());
        assertFalse(resend.isEnabled());
        settle();
        // A resend restarts the full 60 s: after 55 s there are 5 left, and after 6 more the
        // button is enabled and edit number shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(resend.isEnabled());
        assertEquals(View.VISIBLE, dialogView(b, R.id.ibtnEditNumber).getVisibility());
    }
}
