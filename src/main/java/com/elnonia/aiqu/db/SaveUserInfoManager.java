/*
 * Reads and writes string settings in the private preferences file named userInfo.
 */
package com.elnonia.aiqu.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User settings kept in SharedPreferences as strings.
 */
public class SaveUserInfoManager {
    private final SharedPreferences preferences;

    private SaveUserInfoManager(Context context) {
        // Uses the application context, so an instance does not hold on to the caller's activity.
        preferences = context.getApplicationContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public static SaveUserInfoManager getInstance(Context context) {
        // Returns a new wrapper on every call, but each one opens the same preferences file.
        return new SaveUserInfoManager(context);
    }

    public void save(String key, String value) {
        // apply writes to disk in the background; reads in this process see the value at once.
        preferences.edit().putString(key, value).apply();
    }

    public String get(String key, String def) {
        // Returns def when the key has never been saved.
        return preferences.getString(key, def);
    }
}
