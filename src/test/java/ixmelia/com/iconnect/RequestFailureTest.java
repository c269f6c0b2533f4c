/*
 * Checks how three presenters report failures. Each gets a view built as a dynamic proxy that logs
 * every call. A request goes to the ApiServerRule server or, once api.base.url is set, to a port
 * that refuses connections. assertCalls then compares the log exactly. A call made off the main
 * looper is logged with its thread's name, so it shows up as a mismatch.
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import ixmelia.com.iconnect.model.login.SendLoginCred;
import ixmelia.com.iconnect.model.otp.SendMobileNumber;
import ixmelia.com.iconnect.model.otp.SendOTPVerifyDetail;
import ixmelia.com.iconnect.model.uploadRecord.SendRecord;
import ixmelia.com.iconnect.mvp.login.LoginPresenterImpl;
import ixmelia.com.iconnect.mvp.login.LoginView;
import ixmelia.com.iconnect.mvp.otpVerification.OTPVerifyPresenterImpl;
import ixmelia.com.iconnect.mvp.otpVerification.OTPVerifyView;
import ixmelia.com.iconnect.mvp.uploadService.UploadServicePresenterImpl;
import ixmelia.com.iconnect.mvp.uploadService.UploadServiceView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each presenter reports a failed or refused request to its view once, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RequestFailureTest {

    /**
     * Port 1 on the loopback address; the expected "Connection refused" messages show that
     * requests go here once the property is set.
     */
    private static final String DOWN = "http://127.0.0.1:1/conferenceAPI/api/";
    private static final String REFUSED = "Connection refused";

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The view's calls, each with its argument, and the thread's name when it is not the main one. */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // The proxy may run on a request thread, which is why the log list is synchronized;
            // the thread check decides the suffix.
            String thread = Looper.myLooper() == Looper.getMainLooper() ? "" : " on " + Thread.currentThread().getName();
            // Only the first argument is logged, for example "showErrorMessage(Invalid OTP!)". The
            // proxy returns null, which fits view methods that return nothing.
            calls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")") + thread);
            return null;
        }));
    }

    /** Waits for the given calls, then a little longer for any that should not come. */
    private void assertCalls(String... expected) throws InterruptedException {
        ApiServerRule.idleUntil(() -> calls.size() >= expected.length);
        // The extra 200 ms and the final pass give a duplicate or late call time to arrive, so the
        // exact comparison catches it.
        Thread.sleep(200);
        ApiServerRule.idleUntil(() -> true);
        assertEquals(Arrays.asList(expected), calls);
        // The log is cleared so that each stage of a test is checked on its own.
        calls.clear();
    }

    @Test
    public void loginFailure() throws Exception {
        System.setProperty("api.base.url", DOWN);
        new LoginPresenterImpl(view(LoginView.class)).loginUser(new SendLoginCred("101"));
        // A failed login is reported with a fixed message, not the connection error.
        assertCalls("hideLoadingDialog", "onValidationFail(Something went wrong!)");
    }

    @Test
    public void otpFailuresAndRefusals() throws Exception {
        OTPVerifyPresenterImpl presenter = new OTPVerifyPresenterImpl(view(OTPVerifyView.class));
        // The server refuses an empty number rather than the connection failing, so the error is
        // "OTP not sent!".
        presenter.registerNumber(new SendMobileNumber(""));
        assertCalls("showLoadingDialog", "hideLoadingDialog", "showErrorMessage(OTP not sent!)");
        SendOTPVerifyDetail wrong = new SendOTPVerifyDetail();
        wrong.setMobile("9876543210");
        wrong.setCode("0000");
        presenter.verifyOTP(wrong);
        // verifyOTP is expected to hide the loading dialog without having shown one first.
        assertCalls("hideLoadingDialog", "showErrorMessage(Invalid OTP!)");

        System.setProperty("api.base.url", DOWN);
        presenter.registerNumber(new SendMobileNumber("9876543210"));
        // With the server unreachable, both requests pass on the connection error text unchanged.
        assertCalls("showLoadingDialog", "hideLoadingDialog", "showErrorMessage(" + REFUSED + ")");
        presenter.verifyOTP(wrong);
        assertCalls("hideLoadingDialog", "showErrorMessage(" + REFUSED + ")");
    }

    @Test
    public void uploadFailure() throws Exception {
        System.setProperty("api.base.url", DOWN);
        new UploadServicePresenterImpl(view(UploadServiceView.class)).uploadData(Collections.singletonList(new SendRecord()));
        assertCalls("onDataUploadFail(" + REFUSED + ")");
    }
}
