/*
 * Exercises DeviceExtraActivity, the multi-device screen, in the three modes chosen by its "type"
 * extra: 0 to restart or reset, 1 to install an uploaded package, 2 to install a channel package.
 * Before each test, signInToSdk signs in and logs in to the SDK so MyApplication.ucid is set.
 * open() then builds the activity and waits until both seeded devices are listed. Order statuses
 * are read from DdyOrderHelper for orders 900001 and 900002, those of devices 1 and 2. Tests that
 * start reboots or resets idle the looper a few seconds at the end so those orders settle before
 * the next test.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnonia.aiqu.cloud.DeviceExtraActivity;
import com.elnonia.aiqu.util.MyApplication;
import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.zalrezo.ddysdk.order.DdyOrderContract;
import com.zalrezo.ddysdk.order.DdyOrderHelper;
import com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class DeviceExtraTest extends AppTestBase {
    /**
     * Both fields are set by open() and used by the helpers below.
     */
    private DeviceExtraActivity activity;
    private RecyclerView rv;

    @Before
    public void signInToSdk() {
        signIn();
        DeviceManagerTest.sdkLogin();
    }

    private void open(int type, UploadApkInfo apk) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceExtraActivity.class)
                .putExtra("type", type).putExtra("data", apk);
        activity = Robolectric.buildActivity(DeviceExtraActivity.class, intent).setup().get();
        rv = activity.findViewById(R.id.rv);
        // The rows load asynchronously, so open() waits for the two seeded devices.
        waitUntil(() -> rv.getChildCount() == 2);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void clickRow(int position) {
        rv.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private boolean rowChecked(int position) {
        // A row's first child carries its checked state as the view's selected flag.
        return ((ViewGroup) rv.getChildAt(position)).getChildAt(0).isSelected();
    }

    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void assertStatus(int status) {
        // Both devices were selected, so both orders must carry the same status.
        assertEquals(status, DdyOrderHelper.getInstance().orderStatus(900001));
        assertEquals(status, DdyOrderHelper.getInstance().orderStatus(900002));
    }

    @Test
    public void selectsDevicesAndRestartsAndResetsThem() {
        open(0, null);
        // Each row shows the name, the ID and the expiry date; the install button is hidden in
        // mode 0.
        assertTrue(texts(rv).startsWith("云手机1\nID:1\n2027-01-12 20:00\n\n挂机专用\nID:2\n"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_install).getVisibility());
        View all = activity.findViewById(R.id.cb);
        clickRow(0);
        assertTrue(rowChecked(0));
        // Checking one row of two leaves select-all off, and checking the second turns it on.
        assertFalse(all.isSelected());
        clickRow(1);
        assertTrue(all.isSelected());
        // Select-all clears every row when all are checked, and checks them all again on the next
        // press.
        click(R.id.cb);
        assertFalse(rowChecked(0) || rowChecked(1) || all.isSelected());
        click(R.id.cb);
        assertTrue(rowChecked(0) && rowChecked(1));

        click(R.id.tv_restart);
        confirm();
        // Status 5 is the restart status, the one DataBindingHelper shows with bg_restart.
        assertStatus(5);
        // A second action within a second is ignored.
        click(R.id.tv_reset);
        // No new confirm dialog appears; the latest one is the restart confirm, already dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The reset is refused while the reboot passes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(R.id.tv_reset);
        confirm();
        assertEquals("恢复出厂失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Two more seconds take the reboot past its end, so the next reset is accepted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        click(R.id.tv_reset);
        confirm();
        // Status 7 is the reset status, shown with bg_reset.
        assertStatus(7);
        // Lets the reset finish before the next test.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void installsAnUploadedPackageOnRunningDevices() throws Exception {
        UploadApkInfo uploaded = upload("mine.apk");
        // Reboots device 2's order directly so it is busy during the install; the callbacks are
        // empty because the result is not needed.
        DdyOrderHelper.getInstance().requestOrderReboot(900002, MyApplication.ucid, "", "", new DdyOrderContract.Callback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFail(DdyOrderErrorConstants code, String msg) {
            }
        });
        open(1, uploaded);
        // Select-all picks both rows before installing.
        click(R.id.cb);
        click(R.id.tv_install);
        // Each row ends with its own install result.
        assertTrue(texts(rv.getChildAt(0)).endsWith("安装成功\n"));
        // Device 2 is rebooting, so it takes no install.
        assertTrue(texts(rv.getChildAt(1)).endsWith("安装失败\n"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void installsAChannelPackageOnTheChosenDevice() {
        // A channel package is built in place from an object key and a package name, with no
        // upload.
        UploadApkInfo channel = new UploadApkInfo();
        channel.setObjectKey("apk/wzry.apk");
        channel.setPackageName("com.example.wzry");
        open(2, channel);
        // Only the first device is chosen.
        clickRow(0);
        click(R.id.tv_install);
        assertEquals("开始安装", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(rv.getChildAt(0)).endsWith("安装成功\n"));
        // The unchosen row shows no install result; its text still ends with the expiry date and
        // an empty line.
        assertTrue(texts(rv.getChildAt(1)).endsWith("2027-03-13 10:30\n\n"));
    }
}
