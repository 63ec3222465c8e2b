// Stand-in for ByteDance AppLog's com.bytedance.applog.InitConfig (analytics SDK, not served here).
package com.bytedance.applog;

/**
 * Settings of AppLog.init. The stand-in sends nothing, so it keeps only what init logs; the
 * reporting switches have no effect.
 */
public class InitConfig {
    final String appId;
    final String channel;
    ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setEnablePlay(boolean enablePlay) {
    }

    public void setAbEnable(boolean abEnable) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
