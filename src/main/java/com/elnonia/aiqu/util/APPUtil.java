/*
 * Static helpers over the package manager and the activity window: the channel name from the
 * manifest, the version name, whether a package is installed, whether a path exists, the status
 * bar style, and handing an apk to the system installer. The methods share no state. Lookups that
 * throw NameNotFoundException fall back to "default", "" or false instead of passing the exception
 * on.
 */
package com.elnonia.aiqu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import java.io.File;

public class APPUtil {

    /**
     * The channel name: the manifest meta-data "CHANNEL", or "default".
     */
    public static String getAgentId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, so it is checked before
            // the key; a missing CHANNEL key also ends in "default".
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "default";
    }

    /**
     * White status bar with dark icons.
     */
    public static void settoolbar(Window window, Activity activity) {
        window.setStatusBarColor(Color.WHITE);
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags on the
        // decor view are cleared here.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the system installer on the apk, shared through the app's FileProvider.
     */
    public static void installApk(Context context, File apk) {
        // The authority must match a provider declared in the manifest and the file must lie under
        // one of its paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.elnonia.aiqu.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri; NEW_TASK is needed because
        // callers such as DownloadBroadcast pass a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isAPPInstalled(Context context, String packageName) {
        try {
            // Flags 0 only asks whether the package exists; NameNotFoundException means it does
            // not.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isApkFileExist(String path) {
        return new File(path).exists();
    }
}
