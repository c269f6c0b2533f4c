/*
 * Application subclass that runs at process start. It starts TimeSync, stores itself in static
 * fields for global access, sets up PrefUtil with private default shared preferences, and sets the
 * default font for Calligraphy. buildDatabase gives callers a Realm on one shared configuration;
 * each call opens an instance that the caller must close.
 */
package telletia.com.iconnect.utils;

import android.app.Application;
import android.content.Context;

import telletia.com.iconnect.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import me.tatarka.timesync.lib.TimeSync;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AppController extends Application {

    // using field as globle
    private static AppController instance;
    private static Context mContext;
    @Override
    public void onCreate() {
        super.onCreate();
        TimeSync.start(this);
        // getInstance returns null until this line has run, so it cannot be used before
        // Application.onCreate.
        instance = this;
        mContext = this;

        //init preference
        new PrefUtil.Builder()
                .setContext(mContext)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/roboto_regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

    }

    public static AppController getInstance() {
        return instance;
    }

    public Realm buildDatabase() {
        RealmConfiguration realmConfiguration =
                new RealmConfiguration.Builder(this)
                        .name(Realm.DEFAULT_REALM_NAME)
                        .schemaVersion(0)
                        .deleteRealmIfMigrationNeeded()
                        .build();
        Realm.setDefaultConfiguration(realmConfiguration);
        // Each call also resets the default configuration. Callers own the returned instance and
        // close it, as HomeActivity, JsonReaderUtil and MySync do.
        return Realm.getInstance(realmConfiguration);
    }

    public Context getContext() {
        return mContext;
    }

}
