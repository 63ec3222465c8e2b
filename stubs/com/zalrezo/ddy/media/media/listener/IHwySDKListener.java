// Stand-in for the cloud-phone SDK's com.zalrezo.ddy.media.media.listener.IHwySDKListener.
package com.zalrezo.ddy.media.media.listener;

import com.zalrezo.ddysdk.order.base.bean.NoticeSyncInfo;

/**
 * Events of a media session.
 */
public interface IHwySDKListener {
    void actionCodeCallback(int code, String value);

    void upFps(String fps);

    void upTraffic(long up, long down);

    void autoRotateScreen(int rotate);

    void upFrameTime(long value);

    void upClipboard(String value);

    /**
     * pingRtt is "min/avg/max" in milliseconds.
     */
    void upPing(String pingRtt);

    void upNoticeSyncInfo(NoticeSyncInfo info);
}
