// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.device.media.DdyDeviceMediaHelper: answers playMedia from the
// order stand-in's state; it renders no stream, so the stream settings, audio and keys have nothing to act on. No
// registry serves the SDK.
package com.zalrezo.ddysdk.device.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.zalrezo.ddy.media.bean.DdyUserInfo;
import com.zalrezo.ddy.media.media.listener.IHwySDKListener;
import com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants;
import com.zalrezo.ddysdk.order.DdyOrderHelper;

import org.json.JSONObject;

/**
 * The media session of one screen: init, then playMedia, then uninit.
 */
public class DdyDeviceMediaHelper {
    private static final int RUNNING = 2;

    public DdyDeviceMediaHelper(Context context) {
    }

    public void switchVoice(boolean voice) {
    }

    /**
     * Nothing to set up without a stream to render; answers true.
     */
    public boolean init(DdyUserInfo info, String appKey, String appSecret, String extra, IHwySDKListener listener, ViewGroup container, boolean portrait) {
        return true;
    }

    public void setPullStreamRate(String pushRate, String pullRate) {
    }

    public void setReConnect(boolean reConnect) {
    }

    /**
     * Succeeds when the ucid is signed in and the order runs.
     */
    public void playMedia(long orderId, String ucid, String extra, DdyDeviceMediaContract.Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DdyOrderHelper orders = DdyOrderHelper.getInstance();
            if (!orders.isSignedIn(ucid)) {
                fail(callback, DdyDeviceErrorConstants.UCID_INVALID, "ucid " + ucid + " is not signed in");
            } else if (orders.orderStatus(orderId) != RUNNING) {
                fail(callback, DdyDeviceErrorConstants.ORDER_NOT_RUNNING, "order " + orderId + " is not running");
            } else {
                callback.success(orderId);
            }
        });
    }

    public void turnonAudio() {
    }

    public void turnoffAudio() {
    }

    public void doKeyEvent(long orderId, int keyCode) {
    }

    public void uninit() {
    }

    private static void fail(DdyDeviceMediaContract.Callback callback, DdyDeviceErrorConstants code, String msg) {
        callback.failuer(code, "{\"DdyOrderErrorConstants\":" + code.value() + ",\"msg\":" + JSONObject.quote(msg) + "}");
    }
}
