// Stand-in for the cloud-phone SDK's com.zalrezo.ddy.base.bean.RtcClient (implemented by EchoWebRtcClient).
package com.zalrezo.ddy.base.bean;

import org.webrtc.SurfaceViewRenderer;

/**
 * A signalling and peer-connection client of one cloud phone.
 */
public interface RtcClient {
    void initClondPhoneParams(String paramData);

    void initSurfaceview(SurfaceViewRenderer surfaceViewRenderer);

    void createSignalConnection();

    void stopSignalConnection();

    void createLocalPeerConnection();

    void parseSignalMsgData(String result);

    void startTimer();

    void changeBitrate(int bitrate);

    void cancelTimer();
}
