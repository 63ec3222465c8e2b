/*
 * Tests DeviceManagerActivity, the single-device screen opened with extra id 1. It covers the
 * device details, renaming the device on the server, reboot and reset with their status overlay,
 * the screenshot, entering the phone, renewal, the status poll stopping once the screen is
 * destroyed, and closing when the order cannot be read. Most tests sign in and then call sdkLogin
 * so MyApplication.ucid is set; the last test skips sdkLogin, and the screen closes with an order
 * error. overlay() turns the status image into a resource id, so assertions compare against the
 * mipmaps DataBindingHelper picks for each status. DeviceExtraTest reuses sdkLogin.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elnonia.aiqu.cloud.DeviceListResult;
import com.elnonia.aiqu.cloud.DeviceManagerActivity;
import com.elnonia.aiqu.cloud.PhoneActivity;
import com.elnonia.aiqu.cloud.RenewalActivity;
import com.elnonia.aiqu.util.MyApplication;
import com.zalrezo.ddysdk.order.DdyOrderContract;
import com.zalrezo.ddysdk.order.DdyOrderHelper;
import com.zalrezo.ddysdk.order.base.bean.SdkLoginRespone;
import com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class DeviceManagerTest extends AppTestBase {
    /**
     * Signs the first seeded user in to the SDK and keeps the ucid, as ListFragment does. First lets
     * any reboot or reset an earlier test started pass: the stand-in keeps its orders across tests
     * while Robolectric restarts the clock.
     */
    static void sdkLogin() {
        // On success the callback stores the UCID the SDK returns; a failure leaves ucid as it
        // was.
        DdyOrderHelper.getInstance().requestSDKLogin(USER, new DdyOrderContract.TCallback<SdkLoginRespone>() {
            @Override
            public void onSuccess(SdkLoginRespone response) {
                MyApplication.ucid = response.UCID;
            }

            @Override
            public void onFail(DdyOrderErrorConstants code, String msg) {
            }
        });
        // Idling runs the posted callback, so ucid is set by the time this method returns.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Kept so a test can drive the screen's lifecycle after opening it.
     */
    private ActivityController<DeviceManagerActivity> controller;

    private DeviceManagerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceManagerActivity.class).putExtra("id", 1);
        controller = Robolectric.buildActivity(DeviceManagerActivity.class, intent).setup();
        DeviceManagerActivity activity = controller.get();
        // Details load asynchronously; the ID line shows they have arrived.
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("设备ID1"));
        return activity;
    }

    private static void click(DeviceManagerActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The overlay the screen shows for the order status: 0 when hidden (running). */
    private static int overlay(DeviceManagerActivity activity) {
        ImageView status = activity.findViewById(R.id.iv_status);
        // Robolectric's drawable shadow reports the resource id the drawable was created from.
        return status.getVisibility() == View.VISIBLE ? shadowOf(status.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void showsDeviceAndRenamesItOnTheServer() {
        signIn();
        sdkLogin();
        DeviceManagerActivity activity = open();
        String shown = texts(activity.getWindow().getDecorView());
        // The screen shows the name, the device ID, and the expiry label with its date.
        assertTrue(shown, shown.contains("云手机1\n设备ID1\n到期时间\n2027-01-12 20:00"));
        // A running phone shows no overlay.
        assertEquals(0, overlay(activity));

        click(activity, R.id.tv_note);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("游戏专用");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("游戏专用"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A freshly opened screen reloads from the server, so the new note shows there too.
        assertTrue(texts(open().getWindow().getDecorView()).contains("游戏专用\n设备ID1"));
    }

    @Test
    public void rebootAndResetPassThroughTheirStatuses() {
        signIn();
        sdkLogin();
        DeviceManagerActivity activity = open();
        click(activity, R.id.tv_restart);
        confirm();
        assertEquals("正在重启，请稍候", ShadowToast.getTextOfLatestToast());
        // While rebooting, the screen shows the restart overlay.
        assertEquals(R.mipmap.bg_restart, overlay(activity));
        // A reset while the reboot passes is refused by the order.
        click(activity, R.id.tv_reset);
        confirm();
        assertEquals("恢复出厂失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The 10-s poll sees the order running again.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, overlay(activity));

        click(activity, R.id.tv_reset);
        confirm();
        // The reset is accepted once the poll has seen the order running again.
        assertEquals("正在恢复出厂，请稍候", ShadowToast.getTextOfLatestToast());
        // Status 7 while resetting; after three seconds the order is back at 2, running.
        assertEquals(7, DdyOrderHelper.getInstance().orderStatus(900001));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, DdyOrderHelper.getInstance().orderStatus(900001));
    }

    @Test
    public void screenshotEnterAndRenewal() {
        signIn();
        sdkLogin();
        DeviceManagerActivity activity = open();
        click(activity, R.id.tv_screenshot);
        // The screenshot is saved to the gallery and reported by a toast.
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.tv_enter);
        Intent phone = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneActivity.class.getName(), phone.getComponent().getClassName());
        // Entering passes the UCID and the device's row, whose order is 900001.
        assertEquals(MyApplication.ucid, phone.getStringExtra("ucid"));
        assertEquals(900001, ((DeviceListResult.CBean.DataBean) phone.getSerializableExtra("data")).getOrderid());

        click(activity, R.id.tv_renewal);
        Intent renewal = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenewalActivity.class.getName(), renewal.getComponent().getClassName());
        // Renewal receives the same device row, id 1.
        assertEquals(1, ((DeviceListResult.CBean.DataBean) renewal.getSerializableExtra("data")).getId());
    }

    @Test
    public void aClosedScreenPollsTheOrderNoMore() {
        signIn();
        sdkLogin();
        open();
        // Runs pending work so the screen finishes starting before it is torn down.
        ShadowLooper.idleMainLooper();
        controller.pause().stop().destroy();
        // A poll now would fail and say so.
        MyApplication.ucid = null;
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // No toast after ten seconds means no poll ran after destroy.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closesWhenTheOrderCannotBeRead() {
        signIn();
        DeviceManagerActivity activity = open();
        // Without sdkLogin the order read fails and the screen finishes itself.
        waitUntil(activity::isFinishing);
        assertEquals("获取订单出错，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
