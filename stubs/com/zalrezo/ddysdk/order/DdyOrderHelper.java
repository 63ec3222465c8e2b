// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.order.DdyOrderHelper: signs users in and keeps the orders it
// has seen in memory; no registry serves the SDK.
package com.zalrezo.ddysdk.order;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zalrezo.ddysdk.order.base.bean.DdyOrderInfo;
import com.zalrezo.ddysdk.order.base.bean.SdkLoginRespone;
import com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Order calls. An order is created running (status 2) the first time its id is seen; a reboot
 * shows status 5 and a reset status 7 for PASS_MILLIS, then the order runs again. Every answer is
 * posted to the main thread, where the state is also kept.
 */
public class DdyOrderHelper {
    private static final int RUNNING = 2;
    private static final int RESTARTING = 5;
    private static final int RESETTING = 7;
    /** How long a reboot or reset lasts. */
    private static final long PASS_MILLIS = 3000;

    private static final DdyOrderHelper INSTANCE = new DdyOrderHelper();

    private final Set<String> ucids = new HashSet<>();
    private final Map<Long, Order> orders = new HashMap<>();

    public static DdyOrderHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Signs the user in; the UCID is derived from the user name, so it is the same at every login.
     */
    public void requestSDKLogin(String userName, DdyOrderContract.TCallback<SdkLoginRespone> callback) {
        post(() -> {
            if (TextUtils.isEmpty(userName)) {
                callback.onFail(DdyOrderErrorConstants.USER_NAME_EMPTY, "user name is empty");
                return;
            }
            SdkLoginRespone response = new SdkLoginRespone();
            response.UCID = UUID.nameUUIDFromBytes(userName.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            ucids.add(response.UCID);
            callback.onSuccess(response);
        });
    }

    public void requestOrderDetail(long orderId, String ucid, String deviceToken, String extra, DdyOrderContract.TCallback<DdyOrderInfo> callback) {
        post(() -> {
            if (!isSignedIn(ucid)) {
                callback.onFail(DdyOrderErrorConstants.UCID_INVALID, "ucid " + ucid + " is not signed in");
                return;
            }
            callback.onSuccess(info(orderId));
        });
    }

    public void requestOrderReboot(long orderId, String ucid, String deviceToken, String extra, DdyOrderContract.Callback callback) {
        pass(orderId, ucid, RESTARTING, callback);
    }

    public void requestOrderReset(long orderId, String ucid, String deviceToken, String extra, DdyOrderContract.Callback callback) {
        pass(orderId, ucid, RESETTING, callback);
    }

    /**
     * Whether requestSDKLogin handed out this ucid. For the other stand-in helpers; main thread only.
     */
    public boolean isSignedIn(String ucid) {
        return ucids.contains(ucid);
    }

    /**
     * The order's status now. For the other stand-in helpers; main thread only.
     */
    public int orderStatus(long orderId) {
        return order(orderId).status();
    }

    private void pass(long orderId, String ucid, int status, DdyOrderContract.Callback callback) {
        post(() -> {
            if (!isSignedIn(ucid)) {
                callback.onFail(DdyOrderErrorConstants.UCID_INVALID, "ucid " + ucid + " is not signed in");
                return;
            }
            Order order = order(orderId);
            if (order.status() != RUNNING) {
                callback.onFail(DdyOrderErrorConstants.ORDER_BUSY, "order " + orderId + " is in status " + order.status());
                return;
            }
            order.passStatus = status;
            order.passEnd = SystemClock.uptimeMillis() + PASS_MILLIS;
            callback.onSuccess(info(orderId));
        });
    }

    private DdyOrderInfo info(long orderId) {
        DdyOrderInfo info = new DdyOrderInfo();
        info.OrderId = orderId;
        info.OrderStatus = orderStatus(orderId);
        return info;
    }

    private Order order(long orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            order = new Order();
            orders.put(orderId, order);
        }
        return order;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * One order: running, except while a reboot or reset passes.
     */
    private static class Order {
        int passStatus;
        long passEnd;

        int status() {
            return SystemClock.uptimeMillis() < passEnd ? passStatus : RUNNING;
        }
    }
}
