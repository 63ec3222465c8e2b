/*
 * Application whose onCreate loads the stream settings and the saved login into public static
 * fields that other code reads directly, for example NetWork reading username. logout resets those
 * fields and empties the login preferences. getImei and logout use the instance stored in
 * onCreate, so they depend on onCreate having run.
 */
package com.elnonia.aiqu.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.elnonia.aiqu.db.SaveUserInfoManager;

/**
 * The application; holds the signed-in user and the stream settings.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * logout resets these user fields but not gameId, PullStreamRate or phoneVoice.
     */
    public static boolean isLogined;
    public static String username;
    public static String role;
    public static String id;
    public static String headimgurl;
    public static String id_card;
    public static String ucid;
    public static double cash = 0.0;
    public static String gameId = "";

    public static String PullStreamRate = "1500";
    public static boolean phoneVoice = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SaveUserInfoManager manager = SaveUserInfoManager.getInstance(this);
        PullStreamRate = manager.get("PullStreamRate", "1500");
        // Anything stored other than "1" means off; a missing value means on.
        phoneVoice = "1".equals(manager.get("phoneVoice", "1"));
        // The login Util.saveLogin kept, so SplashActivity goes straight to the device list.
        SharedPreferences login = getSharedPreferences(Util.LOGIN, MODE_PRIVATE);
        // Only flag "1" restores a login. id_card, ucid and cash are not saved by Util.saveLogin,
        // so after a restart they keep their defaults.
        if ("1".equals(login.getString("flag", null))) {
            isLogined = true;
            id = login.getString("id", null);
            username = login.getString("username", null);
            role = login.getString("role", null);
            headimgurl = login.getString("headimgurl", null);
        }
    }

    /**
     * The device id (Settings.Secure.ANDROID_ID).
     */
    public static String getImei() {
        // instance is set in onCreate; called before that, this throws NullPointerException.
        return Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Clears the signed-in user and the saved login.
     */
    public static void logout() {
        isLogined = false;
        username = null;
        role = null;
        id = null;
        headimgurl = null;
        id_card = null;
        ucid = null;
        cash = 0.0;
        // clear() empties the whole login file, so the token written by Util.saveToken is removed
        // as well.
        instance.getSharedPreferences(Util.LOGIN, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
