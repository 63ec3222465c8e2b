package com.elnonia.aiqu.util;

import android.util.Log;

/**
 * Error-level logging; null messages are logged as "null".
 */
public class LogUtils {
    /**
     * Every message from this class is under this one tag.
     */
    private static final String TAG = "aiqu";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
