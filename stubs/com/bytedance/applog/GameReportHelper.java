// Stand-in for ByteDance AppLog's com.bytedance.applog.GameReportHelper (analytics SDK, not served here): records the
// events and sends nothing.
package com.bytedance.applog;

import java.util.ArrayList;
import java.util.List;

public class GameReportHelper {
    private static final List<String> events = new ArrayList<>();

    /**
     * Records a registration by method, e.g. "phone".
     */
    public static synchronized void onEventRegister(String method, boolean isSuccess) {
        events.add("register " + method + " " + isSuccess);
    }
}
