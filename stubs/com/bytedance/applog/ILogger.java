// Stand-in for ByteDance AppLog's com.bytedance.applog.ILogger (analytics SDK, not served here).
package com.bytedance.applog;

/**
 * Receives AppLog's log lines.
 */
public interface ILogger {
    void log(String msg, Throwable throwable);
}
