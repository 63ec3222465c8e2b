// Stand-in for the cloud-phone SDK's com.zalrezo.ddy.base.util.PreferenceStore: its settings over SharedPreferences.
package com.zalrezo.ddy.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named settings of the SDK. The context is the running application, found through
 * ActivityThread.currentApplication(), since nothing hands the SDK one.
 */
public class PreferenceStore {
    private static final String DEFAULT_NAME = "ddy_sdk";

    private final SharedPreferences preferences;

    private PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferenceStore getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static PreferenceStore getInstance(String name) {
        return new PreferenceStore(application().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
