/*
 * Serves as the Application subclass that sets up process-wide services once at startup: TimeSync
 * scheduling, the PrefUtil store and the default font. It keeps a static reference so other code
 * can reach the application and open the Realm database through it.
 */
package ixmelia.com.iconnect.utils;

import android.app.Application;
import android.content.Context;

import ixmelia.com.iconnect.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import me.tatarka.timesync.lib.TimeSync;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AppController extends Application {

    private static AppController instance;
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        TimeSync.start(this);
        instance = this;
        mContext = this;
        new PrefUtil.Builder()
                .setContext(mContext)
                .setMode(MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/roboto_regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
    }

    /**
     * @return The single instance of the AppController. Only for use after onCreate has run
     */
    public static AppController getInstance() {
        return instance;
    }

    public  Realm buildDatabase() {
        // Each call builds the same configuration and returns a new Realm reference that the
        // caller must close; a schema mismatch deletes the database file, pending records
        // included, instead of migrating.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this)
                .name(Realm.DEFAULT_REALM_NAME)
                .schemaVersion(0)
                .deleteRealmIfMigrationNeeded()
                .build();

        Realm.setDefaultConfiguration(realmConfiguration);

        return Realm.getInstance(realmConfiguration);
    }

    public Context getContext(){
        return mContext;
    }
}
