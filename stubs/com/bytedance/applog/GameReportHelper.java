// Stand-in for ByteDance AppLog's com.bytedance.applog.GameReportHelper (analytics SDK, not served here): logs the
// events and sends nothing.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {

    /**
     * Logs a registration by method, e.g. "phone".
     */
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i("GameReportHelper", "register " + method + " " + isSuccess);
    }
}
