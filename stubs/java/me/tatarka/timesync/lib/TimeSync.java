// Stand-in for TimeSync (me.tatarka.timesync), written for this project because no registry
// serves that library. It reads the listeners from the xml resource named in the application's
// meta-data and runs each one on the main looper at its interval while a network is connected.
package me.tatarka.timesync.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

/**
 * Base class of a periodic listener, declared as
 * {@code <timesync><listener name=".utils.MySync" every="15 minutes"/></timesync>}. A name
 * starting with "." is relative to the package; "every" takes seconds, minutes or hours.
 */
public abstract class TimeSync {

    private static final String TAG = "TimeSync";
    private static final String META_DATA = "me.tatarka.timesync.TimeSync";

    public static void start(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int xmlId = 0;
        try {
            Bundle metaData = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            xmlId = metaData == null ? 0 : metaData.getInt(META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot read the application's meta-data", e);
        }
        if (xmlId == 0) {
            Log.w(TAG, "No meta-data " + META_DATA + " naming the listeners xml; nothing to sync");
            return;
        }
        try {
            XmlResourceParser parser = app.getResources().getXml(xmlId);
            try {
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "listener".equals(parser.getName())) {
                        schedule(app, parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "every"));
                    }
                }
            } finally {
                parser.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot read the TimeSync listeners xml", e);
        }
    }

    protected void onCreate(Context context) {
    }

    public abstract void onSync(Context context) throws Exception;

    private static void schedule(final Context context, String name, String every) {
        final String className = name != null && name.startsWith(".") ? context.getPackageName() + name : name;
        final TimeSync listener;
        final long interval;
        try {
            interval = parseInterval(every);
            listener = (TimeSync) Class.forName(className, true, TimeSync.class.getClassLoader())
                    .getConstructor().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "Cannot set up listener " + className + " every " + every, e);
            return;
        }
        listener.onCreate(context);
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isConnected(context)) {
                    Log.d(TAG, "No network, skipping " + className);
                } else {
                    try {
                        listener.onSync(context);
                    } catch (Exception e) {
                        Log.e(TAG, "Sync failed: " + className, e);
                    }
                }
                handler.postDelayed(this, interval);
            }
        }, interval);
    }

    /** "15 minutes" to milliseconds; the unit may be singular or plural. */
    private static long parseInterval(String every) {
        String[] parts = every.trim().split("\\s+");
        long amount = Long.parseLong(parts[0]);
        String unit = parts.length > 1 ? parts[1].toLowerCase() : "";
        long millis;
        if (unit.startsWith("second")) {
            millis = 1000L;
        } else if (unit.startsWith("minute")) {
            millis = 60 * 1000L;
        } else if (unit.startsWith("hour")) {
            millis = 60 * 60 * 1000L;
        } else {
            throw new IllegalArgumentException("Unknown unit in every=\"" + every + "\"");
        }
        if (amount <= 0) {
            throw new IllegalArgumentException("every must be positive: \"" + every + "\"");
        }
        return amount * millis;
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
