package ixmelia.com.iconnect;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import stubserver.ConferenceApiServer;

/**
 * Starts the stand-in API server on 127.0.0.1 for one test and points api.base.url at it.
 */
public class ApiServerRule extends ExternalResource {

    public ConferenceApiServer server;

    @Override
    protected void before() throws Throwable {
        server = ConferenceApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Runs the main looper until the condition holds: requests run on Rx's io threads and their
     * results come back through the main looper.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }
}
