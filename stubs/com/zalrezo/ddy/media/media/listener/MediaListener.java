// Stand-in for the cloud-phone SDK's com.zalrezo.ddy.media.media.listener.MediaListener (used by EchoWebRtcClient).
package com.zalrezo.ddy.media.media.listener;

/**
 * Events of a WebRTC media connection.
 */
public interface MediaListener {
    void mediaCloseSuccess();

    void mediaConnectError(String error);

    void mediaConnectSuccess();

    void mediaFirstFrameSuccess(Object frame);
}
