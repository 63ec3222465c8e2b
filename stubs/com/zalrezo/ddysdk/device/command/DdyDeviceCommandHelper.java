// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.device.command.DdyDeviceCommandHelper: commands answered from
// the order and cloud-storage stand-ins' state; no registry serves the SDK.
package com.zalrezo.ddysdk.device.command;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.zalrezo.ddysdk.ddyobs.ObsFileHelper;
import com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants;
import com.zalrezo.ddysdk.order.DdyOrderHelper;
import com.zalrezo.ddysdk.order.base.bean.DdyOrderInfo;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * Commands to one cloud phone. A phone takes them only while its order runs (status 2).
 */
public class DdyDeviceCommandHelper {
    private static final int RUNNING = 2;
    /** Install results: 1 installed, 3 install failed. */
    private static final int INSTALLED = 1;
    private static final int INSTALL_FAILED = 3;

    private static final DdyDeviceCommandHelper INSTANCE = new DdyDeviceCommandHelper();

    public static DdyDeviceCommandHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Answers a PNG of width x height showing the order id on a colour of its own.
     */
    public void screencap(DdyOrderInfo info, long width, long height, DdyDeviceCommandContract.ScreenCap.IView view) {
        long orderId = info.OrderId;
        post(() -> {
            if (!running(orderId)) {
                view.updateScreenCapFailure(orderId, DdyDeviceErrorConstants.ORDER_NOT_RUNNING, "order " + orderId + " is not running");
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.HSVToColor(new float[]{Math.abs(orderId % 360), 0.5f, 0.8f}));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(width / 12f);
            paint.setTextAlign(Paint.Align.CENTER);
            new Canvas(bitmap).drawText(String.valueOf(orderId), width / 2f, height / 2f, paint);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            bitmap.recycle();
            view.updateScreenCap(orderId, out.toByteArray());
        });
    }

    /**
     * Installs a package the user uploaded; answers 1 when cloud storage holds objectKey, else 3.
     */
    public void installUserApp(DdyOrderInfo info, String objectKey, String packageName, String extra, boolean open, Map<String, String> params, DdyDeviceCommandContract.Callback<Integer> callback) {
        install(info.OrderId, objectKey, callback);
    }

    /**
     * Installs a channel package; answers as installUserApp.
     */
    public void installApp(DdyOrderInfo info, String objectKey, String packageName, String extra, boolean open, Map<String, String> params, DdyDeviceCommandContract.Callback<Integer> callback) {
        install(info.OrderId, objectKey, callback);
    }

    /**
     * Answers the order id the preset apps were set on.
     */
    public void setPresetApp(DdyOrderInfo info, String ucid, DdyDeviceCommandContract.Callback<String> callback) {
        long orderId = info.OrderId;
        post(() -> callback.success(String.valueOf(orderId)));
    }

    private void install(long orderId, String objectKey, DdyDeviceCommandContract.Callback<Integer> callback) {
        post(() -> {
            if (!running(orderId)) {
                callback.failuer(DdyDeviceErrorConstants.ORDER_NOT_RUNNING, "order " + orderId + " is not running");
                return;
            }
            callback.success(ObsFileHelper.getInstance().hasObject(objectKey) ? INSTALLED : INSTALL_FAILED);
        });
    }

    private static boolean running(long orderId) {
        return DdyOrderHelper.getInstance().orderStatus(orderId) == RUNNING;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
