// Stand-in for Tencent MMKV's MMKV (library's native part cannot load here): a key-value store
// kept in the app's SharedPreferences file "mmkv_default", with only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static final String FILE_NAME = "mmkv_default";

    private static Context sAppContext;
    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /** Remembers the application context; returns the directory the store lives in. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        sAppContext = app != null ? app : context;
        synchronized (MMKV.class) {
            sDefault = null;
        }
        return sAppContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (sDefault == null) {
                if (sAppContext == null) {
                    throw new IllegalStateException("You should Call MMKV.initialize() first.");
                }
                sDefault = new MMKV(sAppContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
            }
            return sDefault;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            mPrefs.edit().remove(key).apply();
        } else {
            mPrefs.edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean encode(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
        return true;
    }

    /** The stored string, or null when the key is absent (or holds another type). */
    public String decodeString(String key) {
        try {
            return mPrefs.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return mPrefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return mPrefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }
}
