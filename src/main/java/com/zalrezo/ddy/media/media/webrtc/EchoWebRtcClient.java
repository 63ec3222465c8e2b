/*
 * Receives a remote WebRTC video stream, and audio if enabled, by negotiating over a WebSocket
 * signalling channel, and steers the sender's bitrate by measured packet loss. initSurfaceview
 * must run first, because the codec factories use its EglBase. createSignalConnection connects,
 * and onOpen then sends cloudPhoneId, builds the peer connection and requests a receive-only offer
 * that onCreateSuccess sends. Incoming messages apply the remote answer or remote candidates, and
 * onIceCandidate sends the local ones. onAddStream shows the video and starts a 10-second loss
 * poll that sends bitrate commands; stopSignalConnection tears it all down.
 */
package com.zalrezo.ddy.media.media.webrtc;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.ddy.base.bean.RtcClient;
import com.zalrezo.ddy.base.util.PreferenceStore;
import com.zalrezo.ddy.base.utils.CLog;
import com.zalrezo.ddy.media.media.listener.MediaListener;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Registers itself as the observer of the peer connection, of the renderer and of both SDP steps,
 * so all negotiation and rendering callbacks land in this one object.
 */
public class EchoWebRtcClient implements RtcClient, PeerConnection.Observer, RendererCommon.RendererEvents, SdpObserver {
    private static final String TAG = "WebRTCRtcClient";
    //webrtc链接url
    private String signalUrl;
    //webrtc ice url
    private String iceServerUrl;
    //云机参数
    private String cloudPhoneId;
    private Context context;
    /**
     * Null until initSurfaceview runs. It is shared by the renderer and by the decoder and encoder
     * factories, which must use the same EGL context.
     */
    private EglBase eglBase;
    //websocket
    private WebSocketClient webSocketClient = null;
    //信令工具类
    public SignalMsgUtils signalMsgUtils = new SignalMsgUtils();
    private PeerConnection peerConnection;
    private PeerConnectionFactory peerConnectionFactory;
    //播放控件
    private SurfaceViewRenderer surfaceViewRenderer;
    /**
     * Remembered so the stats poll asks getStats about this track only.
     */
    private VideoTrack videoTrack;
    //ice服务器列表
    private List<PeerConnection.IceServer> iceServers;
    private MediaListener eventListener;

    //网络质量检测定时器
    private Timer statsTimer;
    //丢包率低于2%
    private final float lowLossThreshold = 0.02f;
    //丢包率高于10%
    private final float highLossThreshold = 0.10f;
    //恢复动码率连续次数阈值
    public static final int webRtcQualityUpTriggerCount = 3;
    //降动码率连续次数阈值
    public static final int webRtcQualityDownTriggerCount = 1;
    //上次丢包数
    private long lastPacketsLost = 0;
    //上次收包数
    private long lastPacketsReceived = 0;
    //恢复连续次数
    private int lowLossCount = 0;
    //降码率连续次数
    private int highLossCount = 0;
    //丢包检测间隔(毫秒)
    public static final int webRtcCheckPacketTime = 10000;
    //码率上限
    public static final int webRtcMaxQuality = 2000;
    //码率下限
    public static final int webRtcMinQuality = 600;
    //当前码率
    private int videoBitrate = 0;

    private boolean enableAudio;


    /**
     * Only stores the settings; nothing connects until createSignalConnection is called.
     */
    public EchoWebRtcClient(String signalUrl, String iceServerUrl, Context context, MediaListener eventListener, boolean enableAudio) {
        this.context = context;
        this.iceServerUrl = iceServerUrl;
        this.signalUrl = signalUrl;
        this.eventListener = eventListener;
        this.enableAudio = enableAudio;
    }

    @Override
    public void initClondPhoneParams(String paramData) {
        // Must be set before the socket opens, because onOpen sends it as the first signalling
        // message.
        cloudPhoneId = paramData;
    }

    @Override
    public void initSurfaceview(SurfaceViewRenderer surfaceViewRenderer) {
        this.surfaceViewRenderer = surfaceViewRenderer;
        eglBase = EglBase.create();
        // Passing this as RendererEvents is what makes onFirstFrameRendered fire.
        surfaceViewRenderer.init(eglBase.getEglBaseContext(), this);
        surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        surfaceViewRenderer.setKeepScreenOn(true);
        surfaceViewRenderer.setZOrderMediaOverlay(true);
        surfaceViewRenderer.setEnableHardwareScaler(false);
    }

    @Override
    public void createSignalConnection() {
        CLog.i(TAG, "createSignalConnection");
        // Any previous socket, open, connecting or failed, is closed before being replaced.
        if (webSocketClient != null) {
            webSocketClient.close();
        }
        // URI.create throws IllegalArgumentException if signalUrl is malformed.
        URI uri = URI.create(signalUrl);
        // The callbacks run on the WebSocket library's own thread, not the caller's.
        webSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                CLog.i(TAG, "EchoWebRtcClient onOpen: 80");
                // Opening the socket is the trigger for the whole negotiation.
                createLocalPeerConnection();
            }

            @Override
            public void onMessage(String message) {
                CLog.i(TAG, "EchoWebRtcClient onMessage: " + message);
                parseSignalMsgData(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                CLog.i(TAG, "EchoWebRtcClient onClose: " + code + ",reason:" + reason + ",remote:" + remote);
                if (eventListener != null) {
                    // Reported for every close, whether the local side or the server ended the
                    // connection.
                    eventListener.mediaCloseSuccess();
                }
            }

            @Override
            public void onError(Exception ex) {
                String errorMsg = ex == null ? "" : ex.getMessage();
                CLog.i(TAG, "EchoWebRtcClient onError: " + errorMsg);
                if (eventListener != null) {
                    eventListener.mediaConnectError(errorMsg);
                }
            }
        };
        // connect() returns at once; the outcome arrives through onOpen or onError.
        webSocketClient.connect();
    }

    @Override
    public void stopSignalConnection() {
        CLog.i(TAG, "stopSignalConnection");
        // The timer is stopped first so a pending poll does not query a connection that is being
        // disposed.
        cancelTimer();
        // dispose() also closes the connection. The connection goes before its factory. eglBase is
        // kept: it is made only in initSurfaceview and the renderer and the next session use it.
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
        if (webSocketClient != null) {
            webSocketClient.close();
            webSocketClient = null;
        }
    }

    @Override
    public void createLocalPeerConnection() {
        // The parameters message goes out before any WebRTC setup, so the server knows the target
        // before the offer arrives.
        String cloudPhoneString = signalMsgUtils.buildParamsMsg(cloudPhoneId);
        CLog.i(TAG, "[发送信令消息]" + cloudPhoneString);
        webSocketClient.send(cloudPhoneString);

        // 1.初始化PeerConnectionFactory
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(context)
                        .setEnableInternalTracer(true)
                        .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                        .createInitializationOptions();
        // Initialization has to happen before the factory builder is used; here it runs on every
        // negotiation.
        PeerConnectionFactory.initialize(initializationOptions);

        // 2.创建PeerConnectionFactory
        // A previous connection and factory are disposed; the stats timer stops first and restarts
        // in onAddStream.
        cancelTimer();
        if (peerConnection != null) {
            peerConnection.dispose();
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
        }
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // Network monitoring is switched off for the factory.
        options.disableNetworkMonitor = true;
        // Both factories read eglBase, so this throws NullPointerException if initSurfaceview has
        // not run.
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()))
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true))
                .setOptions(options)
                .createPeerConnectionFactory();

        // 3.创建PeerConnection
        iceServers = new ArrayList<>();
        // Exactly one ICE server is configured, from iceServerUrl, and its TLS certificate is
        // checked strictly.
        PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(iceServerUrl).setTlsCertPolicy(PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE).createIceServer();
        iceServers.add(iceServer);
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfiguration, this);

        // 4.createOffer
        MediaConstraints mediaConstraints = new MediaConstraints();
        // No local tracks are added, so the offer only asks to receive: video always, and audio
        // only when enableAudio is true.
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        CLog.i(TAG, "EchoWebRtcClient createLocalPeerConnection: enableAudio=" + enableAudio);
        if (enableAudio){
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        }
        // The SDP callbacks come back to this object; onCreateSuccess sends the offer.
        peerConnection.createOffer(this, mediaConstraints);

        if (eventListener!=null){
            // Success is reported as soon as the offer is requested, before any answer or media
            // arrives.
            eventListener.mediaConnectSuccess();
        }
    }

    @Override
    public void parseSignalMsgData(String result) {
        // Code 1 carries the remote answer and code 2 a remote ICE candidate; any other code is
        // ignored.
        SignalMsgUtils.SignalRecvMsg signalRecvMsg = signalMsgUtils.parseRecvMsg(result);
        CLog.i(TAG, signalRecvMsg.getCode() + "");
        switch (signalRecvMsg.getCode()) {
            case 1:
                // 答案
                peerConnection.setRemoteDescription(this, signalRecvMsg.getSdp());
                break;
            case 2:
                // ICE
                peerConnection.addIceCandidate(signalRecvMsg.getIceCandidate());
                break;
        }
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        CLog.i(TAG, "onSignalingChange");
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        CLog.i(TAG, "onIceConnectionChange");
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
        CLog.i(TAG, "onIceConnectionReceivingChange");
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        CLog.i(TAG, "onIceGatheringChange");
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        CLog.i(TAG, "onIceCandidate");
        String iceString = signalMsgUtils.buildIceMsg(iceCandidate);
        // Each local candidate is sent to the server as soon as it is gathered, without batching.
        webSocketClient.send(iceString);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        CLog.i(TAG, "onIceCandidatesRemoved");
    }

    @Override
    public void startTimer() {
        // Any running timer is cancelled first, so at most one poll runs at a time.
        cancelTimer();
        statsTimer = new Timer();
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (peerConnection == null) {
                    return;
                }
                // Stats arrive asynchronously in onComplete, on a thread other than the timer's.
                peerConnection.getStats(new StatsObserver() {
                    @Override
                    public void onComplete(StatsReport[] statsReports) {
                        for (StatsReport report : statsReports) {
                            // Only an ssrc report carries the packet counters; the break further
                            // down means only the first such report is used.
                            if (!TextUtils.equals(report.type, "ssrc")){
                                continue;
                            }
                            // A counter that is missing or not a number stays 0 for this poll.
                            long currentPacketsLost = 0;
                            long currentPacketsReceived = 0;

                            for (StatsReport.Value value : report.values) {
                                if (TextUtils.equals(value.name, "packetsLost")) {
                                    try {
                                        currentPacketsLost = Long.parseLong(value.value);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                } else if (TextUtils.equals(value.name, "packetsReceived")) {
                                    try {
                                        currentPacketsReceived = Long.parseLong(value.value);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Example: if the last poll saw 1000 received and 10 lost, and this
                            // poll sees 1500 received and 80 lost, the deltas are 500 and 70,
                            // giving a rate of 0.14. That is above 0.10, so the bitrate is lowered
                            // at once.
                            long deltaPacketsReceived = currentPacketsReceived - lastPacketsReceived;
                            // When no new packets have arrived, or the counter went down, no rate
                            // is computed, but the stored counters are still updated below.
                            if (deltaPacketsReceived > 0) {
                                long deltaPacketsLost = currentPacketsLost - lastPacketsLost;
                                float packetLossRate = (float) deltaPacketsLost / deltaPacketsReceived;
                                // Logging only; the two thresholds are repeated here as literals.
                                CLog.i(TAG, String.format(Locale.getDefault(), "packetLogRate: %.2f [%s]", (packetLossRate * 100), packetLossRate < 0.02 ? "低于2%" : packetLossRate > 0.1 ? "高于10%" : ""));
                                if (packetLossRate > highLossThreshold) {
                                    // 丢包率高于10%时，增加highLossCount
                                    highLossCount++;
                                    if (highLossCount >= webRtcQualityDownTriggerCount) {
                                        // 连续webRtcQualityDownTriggerCount次丢包率高于highLossThreshold，降低码率
                                        highLossCount = 0; // 重置计数器
                                        decreaseBitrate(packetLossRate);
                                    }
                                    // 重置lowLossCount
                                    lowLossCount = 0;
                                } else {
                                    // 丢包率不超过highLossThreshold时，重置highLossCount
                                    highLossCount = 0;
                                    if (packetLossRate < lowLossThreshold) {
                                        // 丢包率低于2%时，增加lowLossCount
                                        lowLossCount++;
                                        if (lowLossCount >= webRtcQualityUpTriggerCount) {
                                            // 连续webRtcQualityUpTriggerCount次丢包率低于lowLossThreshold，恢复动码率
                                            lowLossCount = 0; // 重置计数器
                                            increaseBitrate();
                                        }
                                    } else {
                                        // 丢包率不低于lowLossThreshold时，重置lowLossCount
                                        lowLossCount = 0;
                                    }
                                }
                            }
                            // 更新上次的丢包数和接收包数
                            lastPacketsLost = currentPacketsLost;
                            lastPacketsReceived = currentPacketsReceived;
                            break;
                        }
                    }
                }, videoTrack);
            }

        }, 1000, webRtcCheckPacketTime);
    }

    private void increaseBitrate() {
        loadBitrate();
        // Raises by 8% with a cap. For example, 1500 becomes 1620, while 1900 would become 2052
        // and is cut to 2000.
        int bitrate = Math.min((int) (videoBitrate * 1.08), webRtcMaxQuality);
        // The new value is computed every time but is only sent when automatic rate control is
        // turned on in preferences.
        if (PreferenceStore.getInstance().getBoolean("video_rate_is_auto")) {
            changeBitrate(bitrate);
        }
    }

    private void decreaseBitrate(float packetLossRate) {
        loadBitrate();
        // The factor equals 1 minus half the loss rate. For example, a rate of 0.2 on 1500 gives
        // 1500 × 460.8 / 512 = 1350, and the result never goes below 600.
        int bitrate = Math.max((int) (videoBitrate * (512F - packetLossRate * 256F) / 512F), webRtcMinQuality);
        if (PreferenceStore.getInstance().getBoolean("video_rate_is_auto")) {
            changeBitrate(bitrate);
        }
    }

    /**
     * 加载当前码率
     */
    private void loadBitrate() {
        // Loads only once: after changeBitrate stores a value, the preference is no longer read.
        if (videoBitrate == 0) {
            int bitrate = 1500;
            try {
                // If the stored value is not a parseable integer, the default of 1500 is kept.
                bitrate = Integer.parseInt(PreferenceStore.getInstance().getString("lasted_video_rate", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            videoBitrate = bitrate;
        }
    }

    @Override
    public void changeBitrate(int bitrate) {
        if (webSocketClient == null) {
            return;
        }
        // The command is a small JSON object, cmd 1 with the bitrate as param, which buildCmdMsg
        // then wraps for the signalling channel.
        String cmd = "{\"cmd\":1,\"param\":" + bitrate + "}";
        String signalString = signalMsgUtils.buildCmdMsg(cmd);
        CLog.i(TAG, "WebRTC-changeVideoRate:" + signalString);
        // Sends only when the value changes, so repeated polls at the cap or floor send nothing.
        // videoBitrate is updated only after the send.
        if (videoBitrate != bitrate) {
            webSocketClient.send(signalString);
            videoBitrate = bitrate;
        }
    }

    @Override
    public void cancelTimer() {
        if (statsTimer != null) {
            // A cancelled Timer cannot be reused, so the field is cleared and startTimer builds a
            // new one.
            statsTimer.cancel();
            statsTimer = null;
        }
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        CLog.i(TAG, "onAddStream : " + mediaStream.toString());
        List<VideoTrack> videoTracks = mediaStream.videoTracks;
        // Only the first video track is rendered and polled; any others are ignored.
        if (videoTracks != null && videoTracks.size() > 0) {
            VideoTrack videoTrack = videoTracks.get(0);
            if (videoTrack != null) {
                videoTrack.addSink(surfaceViewRenderer);
                this.videoTrack = videoTrack;
                // Polling starts only once video exists, because the stats query is tied to this
                // track.
                startTimer();
            }
        }
        List<AudioTrack> audioTracks = mediaStream.audioTracks;
        if (audioTracks != null && audioTracks.size() > 0) {
            AudioTrack audioTrack = audioTracks.get(0);
            if (audioTrack != null) {
                // The volume comes from the "params" store and defaults to 1; because it is read
                // as an int, only whole-number volumes are applied.
                int volume = PreferenceStore.getInstance("params").getInt("volume", 1);
                audioTrack.setVolume(volume);
            }
        }
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        CLog.i(TAG, "onRemoveStream");
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        CLog.i(TAG, "onDataChannel");

    }

    @Override
    public void onRenegotiationNeeded() {
        CLog.i(TAG, "onRenegotiationNeeded");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        CLog.i(TAG, "onAddTrack");
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        CLog.i(TAG, "onCreateSuccess");
        // The local description is read back and sent right after it is set, without waiting for
        // onSetSuccess.
        peerConnection.setLocalDescription(this, sessionDescription);
        SessionDescription localDescription = peerConnection.getLocalDescription();
        String infoString = signalMsgUtils.buildSdpMsg(localDescription);
        // This sends the offer that the server answers with a code 1 message.
        webSocketClient.send(infoString);
    }

    @Override
    public void onSetSuccess() {
        CLog.i(TAG, "onSetSuccess");
    }

    @Override
    public void onCreateFailure(String errs) {
        CLog.i(TAG, "onCreateFailure");
    }

    @Override
    public void onSetFailure(String errs) {
        CLog.i(TAG, "onSetFailure");
    }


    @Override
    public void onFirstFrameRendered() {
        if (eventListener != null) {
            // Fires once the renderer has drawn its first frame; no data is passed along.
            eventListener.mediaFirstFrameSuccess(null);
        }
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

    }
}
