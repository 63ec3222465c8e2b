/*
 * Static UI and storage helpers. They show toasts from any thread, start screens, and write the
 * login and token into the LOGIN preferences file that MyApplication reads at start and clears on
 * logout. They also debounce clicks to one second, measure and empty the cache dir recursively,
 * and style tabs and tag views with dp converted to pixels. lastClickTime is the only mutable
 * state.
 */
package com.elnonia.aiqu.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnonia.aiqu.cloud.WebPayActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

public class Util {
    /** SharedPreferences file of the saved login and token. */
    static final String LOGIN = "login";

    /**
     * Starts at 0, so the first isFastClick call always proceeds.
     */
    private static long lastClickTime;

    /**
     * Short toast; posted to the main thread when called from another thread.
     */
    public static void toast(Context context, String msg) {
        // On the main thread the toast is shown at once; from any other thread it is posted to the
        // main looper, which runs it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Opens the url in the app's web screen.
     */
    public static void openWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebPayActivity.class);
        // The title and url are passed under these extra keys.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void skip(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * MyApplication.onCreate treats only flag "1" as signed in; any other value leaves the next
     * start signed out.
     */
    public static void saveLogin(Context context, String flag, String id, String username, String role, String headimgurl) {
        context.getSharedPreferences(LOGIN, Context.MODE_PRIVATE).edit()
                .putString("flag", flag)
                .putString("id", id)
                .putString("username", username)
                .putString("role", role)
                .putString("headimgurl", headimgurl)
                .apply();
    }

    public static void saveToken(Context context, String token) {
        // The token is written to the same LOGIN file, so MyApplication.logout removes it too.
        context.getSharedPreferences(LOGIN, Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }

    /**
     * True when the action may proceed: false when called again within 1 s of the last call.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected call still moves lastClickTime. Example: calls at 5000, 5600, 6500 and 7600
        // ms give true, false (600 < 1000), false (900 < 1000), then true (1100).
        boolean proceed = now - lastClickTime >= 1000;
        lastClickTime = now;
        return proceed;
    }

    /**
     * Size of the cache dir, formatted (e.g. "1.2 MB").
     */
    public static String getTotalCacheSize(Context context) {
        return Formatter.formatFileSize(context, getFolderSize(context.getCacheDir()));
    }

    public static void clearAllCache(Context context) {
        // listFiles returns null when the cache dir is missing or unreadable; nothing is deleted
        // then.
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
    }

    private static long getFolderSize(File file) {
        File[] files = file.listFiles();
        // listFiles is null for a plain file, so the file's length is the leaf value; a directory
        // adds only the sizes of its children.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteDir(File file) {
        // Children go first because File.delete fails on a non-empty directory.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteDir(child);
            }
        }
        // The result of delete is ignored, so a file that cannot be deleted stays without notice.
        file.delete();
    }

    /**
     * Tab texts grey, the selected tab and its indicator blue.
     */
    public static void initWancmsTab(TabLayout tabLayout) {
        // The first colour is for unselected tabs, the second for the selected one.
        tabLayout.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#2979FF"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#2979FF"));
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 5 dp at
        // density 1.5 gives 7.5 + 0.5 = 8, and 4 dp at 2.75 gives 11.5, which truncates to 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Adds the word as a small tag; words after the first are spaced 5dp apart.
     */
    public static void addBenefitWord(Context context, int index, String word, LinearLayout parent) {
        TextView textView = new TextView(context);
        textView.setText(word);
        textView.setTextSize(10);
        textView.setTextColor(Color.parseColor("#2979FF"));
        textView.setPadding(dpToPx(context, 4), 0, dpToPx(context, 4), 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 gets no left margin, so the first tag sits flush with the parent's start.
        if (index > 0) {
            lp.leftMargin = dpToPx(context, 5);
        }
        parent.addView(textView, lp);
    }
}
