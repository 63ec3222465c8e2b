package com.zalrezo.ddy.media.media.webrtc;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * Builds and parses the signalling messages of EchoWebRtcClient. Every message is a JSON object
 * {"code":n,"data":...}: code 0 the cloud phone parameters (a string), 1 an SDP ({"type","sdp"}),
 * 2 an ICE candidate ({"sdpMid","sdpMLineIndex","candidate"}), 3 a command (its JSON text as a
 * string).
 */
public class SignalMsgUtils {
    private static final int CODE_PARAMS = 0;
    private static final int CODE_SDP = 1;
    private static final int CODE_ICE = 2;
    private static final int CODE_CMD = 3;
    /** Code of a received message that is not such JSON. */
    private static final int CODE_UNKNOWN = -1;

    public String buildParamsMsg(String params) {
        // With null params, JSONObject.put removes the key, so "data" is absent from the message.
        return message(CODE_PARAMS, params);
    }

    public String buildSdpMsg(SessionDescription sdp) {
        try {
            return message(CODE_SDP, new JSONObject()
                    .put("type", sdp.type.canonicalForm())
                    .put("sdp", sdp.description));
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, neither of which occurs here.
            throw new IllegalStateException(e);
        }
    }

    public String buildIceMsg(IceCandidate candidate) {
        try {
            return message(CODE_ICE, new JSONObject()
                    .put("sdpMid", candidate.sdpMid)
                    .put("sdpMLineIndex", candidate.sdpMLineIndex)
                    .put("candidate", candidate.sdp));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String buildCmdMsg(String cmd) {
        // cmd goes in as a string, so its JSON is escaped text inside data rather than a nested
        // object.
        return message(CODE_CMD, cmd);
    }

    /**
     * Code 1 carries the SDP, code 2 the ICE candidate; a message that does not parse gets
     * CODE_UNKNOWN.
     */
    public SignalRecvMsg parseRecvMsg(String msg) {
        SignalRecvMsg recvMsg = new SignalRecvMsg();
        try {
            JSONObject json = new JSONObject(msg);
            int code = json.getInt("code");
            // For codes 0 and 3, only code is set; sdp and candidate stay null.
            if (code == CODE_SDP) {
                JSONObject data = json.getJSONObject("data");
                // fromCanonicalForm throws IllegalArgumentException for an unknown type. That is
                // not a JSONException, so it is not caught here.
                recvMsg.sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(data.getString("type")), data.getString("sdp"));
            } else if (code == CODE_ICE) {
                JSONObject data = json.getJSONObject("data");
                recvMsg.iceCandidate = new IceCandidate(data.getString("sdpMid"), data.getInt("sdpMLineIndex"), data.getString("candidate"));
            }
            // Set only after the data parsed, so a bad SDP or candidate under a known code yields
            // CODE_UNKNOWN instead of that code.
            recvMsg.code = code;
        } catch (JSONException e) {
            // Also covers a missing or non-integer code.
            recvMsg.code = CODE_UNKNOWN;
        }
        return recvMsg;
    }

    private static String message(int code, Object data) {
        try {
            return new JSONObject().put("code", code).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A received message.
     */
    public static class SignalRecvMsg {
        private int code;
        private SessionDescription sdp;
        private IceCandidate iceCandidate;

        public int getCode() {
            return code;
        }

        public SessionDescription getSdp() {
            return sdp;
        }

        public IceCandidate getIceCandidate() {
            return iceCandidate;
        }
    }
}
