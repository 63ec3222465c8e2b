/*
 * Drives EchoWebRtcClient against a local Java-WebSocket server in one test and a recording
 * WebSocketClient in the other, with fakePeer standing in for the peer connection. Private client
 * fields are replaced by reflection once the client is built. The signalling test reads each
 * outgoing message from the server's queue and feeds replies through the server connection,
 * checking what reaches the fake peer. The bitrate test grabs the StatsObserver the client's timer
 * passes to getStats, then calls it by hand with cumulative loss counts and reads the bitrate
 * messages the client sends.
 */
package com.zalrezo.ddy.media.media.webrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrezo.ddy.media.media.listener.MediaListener;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** EchoWebRtcClient's signalling and bitrate steps, with a recording peer connection (no native WebRTC here). */
@RunWith(RobolectricTestRunner.class)
public class EchoWebRtcClientTest {
    /**
     * Records, in order, remote descriptions, candidates and "closed" or "disposed" markers the
     * client hands to the fake peer.
     */
    private final BlockingQueue<Object> peer = new LinkedBlockingQueue<>();
    /**
     * Assigned by getStats on the client's timer thread and read by the test thread's wait loop.
     */
    private volatile StatsObserver statsObserver;
    private SessionDescription local;
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The factory lambda returns 0, so no native connection stands behind this object; the
     * overridden methods record instead of calling native code.
     */
    private final PeerConnection fakePeer = new PeerConnection(() -> 0L) {
        public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) { peer.add(sdp); }
        public boolean addIceCandidate(IceCandidate candidate) { return peer.add(candidate); }
        public void setLocalDescription(SdpObserver observer, SessionDescription sdp) { local = sdp; }
        public SessionDescription getLocalDescription() { return local; }
        public void close() { peer.add("closed"); }
        public void dispose() { peer.add("disposed"); }
        public boolean getStats(StatsObserver observer, MediaStreamTrack track) {
            statsObserver = observer;
            return true;
        }
    };

    /**
     * The field is looked up on EchoWebRtcClient itself, so this also works on the anonymous
     * subclass built below.
     */
    private static void set(Object target, String field, Object value) throws Exception {
        Field f = EchoWebRtcClient.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * A bitrate message is code 3 with data holding another JSON string, for example
     * {"code":3,"data":"{\"param\":1200}"} gives 1200.
     */
    private static int bitrateOf(String msg) throws Exception {
        JSONObject json = new JSONObject(msg);
        assertEquals(3, json.getInt("code"));
        return new JSONObject(json.getString("data")).getInt("param");
    }

    @Test
    public void signallingRunsOverTheWebSocket() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        BlockingQueue<WebSocket> peers = new LinkedBlockingQueue<>();
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // Port 0 lets the system choose a free port, read back through getPort after the server
        // starts.
        WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            public void onOpen(WebSocket conn, ClientHandshake handshake) { peers.add(conn); }
            public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            public void onMessage(WebSocket conn, String message) { received.add(message); }
            public void onError(WebSocket conn, Exception ex) { }
            public void onStart() { events.add("started"); }
        };
        server.start();
        try {
            // Waiting for onStart makes sure the port is bound before the client connects.
            assertEquals("started", events.poll(10, TimeUnit.SECONDS));
            MediaListener listener = new MediaListener() {
                public void mediaCloseSuccess() { events.add("closed"); }
                public void mediaConnectError(String error) { }
                public void mediaConnectSuccess() { }
                public void mediaFirstFrameSuccess(Object frame) { }
            };
            EchoWebRtcClient client = new EchoWebRtcClient("ws://127.0.0.1:" + server.getPort(), "stun:x", app, listener, false) {
                @Override
                public void createLocalPeerConnection() {
                    try {
                        super.createLocalPeerConnection();
                    } catch (UnsatisfiedLinkError e) {
                        // WebRTC's native part starts after the parameters went out.
                    }
                }
            };
            client.initClondPhoneParams("phone-7");
            client.createSignalConnection();
            WebSocket conn = peers.poll(10, TimeUnit.SECONDS);
            // The first message the client sends is code 0 carrying the phone id passed to
            // initClondPhoneParams.
            JSONObject params = new JSONObject(received.poll(10, TimeUnit.SECONDS));
            assertEquals(0, params.getInt("code"));
            assertEquals("phone-7", params.getString("data"));
            set(client, "peerConnection", fakePeer);

            // The answer and candidate reach the peer connection; a non-signal is ignored.
            SignalMsgUtils utils = new SignalMsgUtils();
            SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER, "v=0\r\na=answer\r\n");
            IceCandidate remote = new IceCandidate("video", 1, "candidate:1 1 udp 9 10.0.0.2 5 typ host");
            // If the stray text broke message handling, the answer and candidate below would never
            // arrive and the polls would time out.
            conn.send("not a signal");
            conn.send(utils.buildSdpMsg(answer));
            conn.send(utils.buildIceMsg(remote));
            SessionDescription got = (SessionDescription) peer.poll(10, TimeUnit.SECONDS);
            // The descriptions are compared by type and text rather than as objects.
            assertEquals(answer.type + answer.description, got.type + got.description);
            assertEquals(remote, peer.poll(10, TimeUnit.SECONDS));

            // The offer and the local candidates go out, each parsed back by the peer's side.
            SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, "v=0\r\na=offer\r\n");
            // Called directly as the SdpObserver success callback, as WebRTC would after creating
            // an offer.
            client.onCreateSuccess(offer);
            SignalMsgUtils.SignalRecvMsg sent = utils.parseRecvMsg(received.poll(10, TimeUnit.SECONDS));
            assertEquals(SessionDescription.Type.OFFER, sent.getSdp().type);
            assertEquals(offer.description, sent.getSdp().description);
            IceCandidate mine = new IceCandidate("0", 0, "candidate:2 1 udp 8 1.2.3.4 4 typ srflx");
            client.onIceCandidate(mine);
            assertEquals(mine, utils.parseRecvMsg(received.poll(10, TimeUnit.SECONDS)).getIceCandidate());

            // A bitrate goes out once; stopping disposes the peer connection, and after it nothing is sent.
            client.changeBitrate(1200);
            client.changeBitrate(1200);
            // Only one message is taken here; a second 1200 message would stay queued and fail the
            // final null check.
            assertEquals(1200, bitrateOf(received.poll(10, TimeUnit.SECONDS)));
            client.stopSignalConnection();
            // The first thing the fake records after stopping is disposal.
            assertEquals("disposed", peer.poll(10, TimeUnit.SECONDS));
            // Comes from the listener's mediaCloseSuccess.
            assertEquals("closed", events.poll(10, TimeUnit.SECONDS));
            client.changeBitrate(900);
            // 300 ms with nothing arriving stands for no send after stop.
            assertNull(received.poll(300, TimeUnit.MILLISECONDS));
        } finally {
            server.stop(1000);
        }
    }

    @Test
    public void packetLossStepsTheBitrateWithinItsBounds() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        EchoWebRtcClient client = new EchoWebRtcClient("ws://x", "stun:x", app, null, false);
        set(client, "webSocketClient", new WebSocketClient(URI.create("ws://x")) {
            public void onOpen(ServerHandshake handshake) { }
            public void onMessage(String message) { }
            public void onClose(int code, String reason, boolean remote) { }
            public void onError(Exception ex) { }
            @Override
            public void send(String text) { sent.add(text); }
        });
        set(client, "peerConnection", fakePeer);
        SharedPreferences prefs = app.getSharedPreferences("ddy_sdk", Context.MODE_PRIVATE);
        // The bitrate is stepped only while "video_rate_is_auto" in "ddy_sdk" is true.
        prefs.edit().putBoolean("video_rate_is_auto", true).commit();
        client.startTimer();
        // Waits up to 250 × 20 ms, five seconds, for the timer's first getStats call.
        for (int i = 0; i < 250 && statsObserver == null; i++) {
            Thread.sleep(20);
        }
        // With the timer stopped, each later stats round comes only from the test.
        client.cancelTimer();

        // Cumulative (lost, received) counts, from the default 1500.
        for (long[] c : new long[][]{{0, 1000}, {0, 2000}, {50, 3000}, {50, 4000}, {50, 5000}}) {
            stats(c[0], c[1]);
        }
        assertTrue("a 5% loss breaks the run of low-loss checks", sent.isEmpty());
        stats(50, 6000);    // third low check in a row: up 8%
        stats(300, 7000);   // 25% lost: down by an eighth
        stats(300, 7000);   // nothing new received: skipped
        stats(3300, 8000);  // more lost than received: floor
        // Traced: 1500 × 1.08 = 1620; then 1620 − 1620/8 = 1417.5, kept as 1417; then 3000 lost
        // against 1000 received drops to 600.
        assertEquals("1620 1417 600", bitrateOf(sent.get(0)) + " " + bitrateOf(sent.get(1)) + " " + bitrateOf(sent.get(2)));
        prefs.edit().putBoolean("video_rate_is_auto", false).commit();
        // This round adds 500 lost against 1000 received, yet nothing goes out with the auto
        // setting off.
        stats(3800, 9000);
        assertEquals("no more, and none without the auto setting", 3, sent.size());
    }

    /** One stats round: a report of another type first, then the receiving ssrc. */
    private void stats(long lost, long received) {
        // The candidate-pair report also has packetsReceived, so passing the test shows that only
        // the ssrc report is counted.
        statsObserver.onComplete(new StatsReport[]{
                new StatsReport("c", "googCandidatePair", 0, new StatsReport.Value[]{new StatsReport.Value("packetsReceived", "1")}),
                new StatsReport("s", "ssrc", 0, new StatsReport.Value[]{
                        new StatsReport.Value("packetsLost", String.valueOf(lost)),
                        new StatsReport.Value("packetsReceived", String.valueOf(received))})});
    }
}
