/*
 * Wraps one SharedPreferences instance behind static getters and setters. Builder.build must run
 * before any of them, since each reads the static mPrefs, which is null until then. build either
 * picks the default preferences for the context or opens a named file with the given mode. A later
 * build replaces the instance for every caller.
 */
package ixmelia.com.iconnect.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's SharedPreferences. AppController sets it up once through Builder.
 */
public class PrefUtil {

    private static SharedPreferences mPrefs;

    /**
     * Returns defValue when the key has never been written or was removed.
     */
    public static String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // commit writes synchronously, so a read right after sees the value on disk too.
        mPrefs.edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    /**
     * The other writers also commit, each in its own edit, so writes are never batched.
     */
    public static void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).commit();
    }

    public static long getLong(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).commit();
    }

    public static void remove(String key) {
        mPrefs.edit().remove(key).commit();
    }

    public static class Builder {
        private Context mContext;
        private int mMode = Context.MODE_PRIVATE;
        private String mPrefsName;
        private boolean mUseDefault;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setMode(int mode) {
            mMode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            mPrefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            mUseDefault = useDefault;
            return this;
        }

        public void build() {
            // With the default flag set, mPrefsName and mMode are ignored; otherwise mMode is
            // MODE_PRIVATE unless setMode changed it.
            if (mUseDefault) {
                mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            } else {
                mPrefs = mContext.getSharedPreferences(mPrefsName, mMode);
            }
        }
    }
}
