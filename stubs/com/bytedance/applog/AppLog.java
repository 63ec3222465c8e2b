// Stand-in for ByteDance AppLog's com.bytedance.applog.AppLog (analytics SDK, not served here): records the init and
// sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig config;

    /**
     * Keeps the config and tells its logger.
     */
    public static void init(Context context, InitConfig config) {
        AppLog.config = config;
        if (config.logger != null) {
            config.logger.log("init appId=" + config.appId + " channel=" + config.channel, null);
        }
    }
}
