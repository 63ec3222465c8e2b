// Stand-in for ByteDance AppLog's com.bytedance.applog.AppLog (analytics SDK, not served here): logs the init and
// sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {

    /**
     * Tells the config's logger which app and channel started.
     */
    public static void init(Context context, InitConfig config) {
        if (config.logger != null) {
            config.logger.log("init appId=" + config.appId + " channel=" + config.channel, null);
        }
    }
}
