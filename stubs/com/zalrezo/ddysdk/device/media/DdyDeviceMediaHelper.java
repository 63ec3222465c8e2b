// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.device.media.DdyDeviceMediaHelper: remembers the stream settings
// and answers playMedia from the order stand-in's state; it renders no stream. No registry serves the SDK.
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

    private final Context context;
    private DdyUserInfo userInfo;
    private IHwySDKListener listener;
    private ViewGroup container;
    private boolean voice;
    private boolean audioOn;
    private boolean reConnect;
    private boolean playing;
    private String pushRate;
    private String pullRate;
    private int lastKeyCode;

    public DdyDeviceMediaHelper(Context context) {
        this.context = context;
    }

    public void switchVoice(boolean voice) {
        this.voice = voice;
    }

    /**
     * Keeps the user, the listener and the view the stream would render into.
     */
    public boolean init(DdyUserInfo info, String appKey, String appSecret, String extra, IHwySDKListener listener, ViewGroup container, boolean portrait) {
        this.userInfo = info;
        this.listener = listener;
        this.container = container;
        return true;
    }

    public void setPullStreamRate(String pushRate, String pullRate) {
        this.pushRate = pushRate;
        this.pullRate = pullRate;
    }

    public void setReConnect(boolean reConnect) {
        this.reConnect = reConnect;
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
                playing = true;
                callback.success(orderId);
            }
        });
    }

    public void turnonAudio() {
        audioOn = true;
    }

    public void turnoffAudio() {
        audioOn = false;
    }

    public void doKeyEvent(long orderId, int keyCode) {
        lastKeyCode = keyCode;
    }

    public void uninit() {
        playing = false;
        listener = null;
        container = null;
    }

    private static void fail(DdyDeviceMediaContract.Callback callback, DdyDeviceErrorConstants code, String msg) {
        callback.failuer(code, "{\"DdyOrderErrorConstants\":" + code.value() + ",\"msg\":" + JSONObject.quote(msg) + "}");
    }
}
