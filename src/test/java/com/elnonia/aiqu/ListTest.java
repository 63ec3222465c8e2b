/*
 * Tests ListActivity, the device gallery. It covers loading rows, refreshing, switching tabs,
 * gallery taps and the popup menu, resuming with the buy card centred, the placeholder for a user
 * with no devices, and the server version check with its update dialog and download receiver.
 * open() signs in, sets the username and waits until the adapter has rows and the user info is
 * loaded. rows() reads the adapter's data list directly, and next() takes the next started intent
 * and checks which screen it targets. downloadReceivers() counts the registered DownloadBroadcast
 * receivers, so tests can see that receiver register and unregister.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonia.aiqu.cloud.BuyActivity;
import com.elnonia.aiqu.cloud.DeviceExtraActivity;
import com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean;
import com.elnonia.aiqu.cloud.DeviceManagerActivity;
import com.elnonia.aiqu.cloud.ListActivity;
import com.elnonia.aiqu.cloud.PhoneActivity;
import com.elnonia.aiqu.cloud.RenewalActivity;
import com.elnonia.aiqu.cloud.UploadActivity;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.DownloadBroadcast;
import com.elnonia.aiqu.util.GalleryLayoutManager;
import com.elnonia.aiqu.util.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import server.AppServer;

public class ListTest extends AppTestBase {
    private ActivityController<ListActivity> controller;
    private ListActivity list;

    @SuppressWarnings("unchecked")
    private List<DataBean> rows() {
        RecyclerView rv = list.findViewById(R.id.rv);
        // The cast holds only while the gallery's adapter is a BaseQuickAdapter of DataBean.
        return ((BaseQuickAdapter<DataBean, ?>) rv.getAdapter()).getData();
    }

    private void open(String user) {
        signIn();
        // The username is set after signIn, so the activity loads that account's devices.
        MyApplication.username = user;
        controller = Robolectric.buildActivity(ListActivity.class).setup();
        list = controller.get();
        // Rows and user info arrive separately, so the test waits for both.
        waitUntil(() -> !rows().isEmpty() && list.getUserInfo() != null);
    }

    private Intent next(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent; if nothing was started it returns null and
        // the next line throws.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static long downloadReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof DownloadBroadcast).count();
    }

    @Test
    public void showsDevicesWithScreensRefreshesAndSwitchesTabs() {
        open(USER);
        assertNotNull(MyApplication.ucid);
        List<DataBean> rows = rows();
        // The two devices come first, followed by a row with id 0, the buy card, whose title
        // reports the user count.
        assertArrayEquals(new int[]{1, 2, 0}, rows.stream().mapToInt(DataBean::getId).toArray());
        assertEquals("目前已有1717248位机友正在使用", rows.get(2).getTitle());
        // Screenshots fill in after the rows, so the test waits for both pictures.
        waitUntil(() -> rows.get(0).getPic() != null && rows.get(1).getPic() != null);
        assertTrue(list.findViewById(R.id.tv_renewal).isShown());
        list.findViewById(R.id.iv_refresh).performClick();
        // The first refresh empties the list at once and then reloads the three rows.
        assertTrue(rows().isEmpty());
        waitUntil(() -> rows().size() == 3);
        list.findViewById(R.id.iv_refresh).performClick();
        // A second refresh right after leaves the three rows in place.
        assertEquals(3, rows().size());
        ViewPager2 body = list.findViewById(R.id.body);
        list.findViewById(R.id.tv_2).performClick();
        // Each tab selects the matching ViewPager2 page.
        assertEquals(1, body.getCurrentItem());
        list.findViewById(R.id.tv_1).performClick();
        assertEquals(0, body.getCurrentItem());
        // The server's version 12 is the app's own: no update dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void galleryRowsAndPopupMenuOpenTheirScreens() {
        open(USER);
        RecyclerView rv = list.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent phone = next(PhoneActivity.class);
        assertEquals(MyApplication.ucid, phone.getStringExtra("ucid"));
        // Tapping a device row opens PhoneActivity with the UCID and that row's data.
        assertEquals(1, ((DataBean) phone.getSerializableExtra("data")).getId());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_manager).performClick();
        // The manager area opens DeviceManagerActivity with the device id.
        assertEquals(1, next(DeviceManagerActivity.class).getIntExtra("id", 0));
        int[] items = {R.id.tv_buy, R.id.tv_modify, R.id.tv_upload, R.id.tv_renewal};
        Class<?>[] screens = {BuyActivity.class, DeviceExtraActivity.class, UploadActivity.class, RenewalActivity.class};
        for (int i = 0; i < items.length; i++) {
            list.findViewById(R.id.iv_more).performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            // The items open the buy, modify, upload and renewal screens in array order, and each
            // click dismisses the menu.
            menu.getContentView().findViewById(items[i]).performClick();
            assertFalse(menu.isShowing());
            Intent next = next(screens[i].asSubclass(Activity.class));
            if (i == 3) {
                // Only renewal carries the centred device row, id 1.
                assertEquals(1, ((DataBean) next.getSerializableExtra("data")).getId());
            }
        }
    }

    @Test
    public void resumingWithTheBuyCardCentredKeepsTheList() throws Exception {
        open(USER);
        RecyclerView rv = list.findViewById(R.id.rv);
        rv.smoothScrollToPosition(2);
        // Two idle seconds let the smooth scroll settle on the buy card at position 2.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, ((GalleryLayoutManager) rv.getLayoutManager()).getCurSelectedPosition());
        // The renewal button is hidden while the buy card is centred.
        assertFalse(list.findViewById(R.id.tv_renewal).isShown());
        // The popup's 续费 on the buy card buys; back from buying, the list asks nothing for the card.
        list.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_renewal).performClick();
        next(BuyActivity.class);
        controller.pause().resume();
        Field client = OkHttpClientManager.class.getDeclaredField("client");
        client.setAccessible(true);
        // Reflection reaches the static OkHttp client in OkHttpClientManager, so the test can wait
        // on its dispatcher.
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        // Waiting until no calls are running ensures any request started by the resume has
        // finished before the rows are checked.
        waitUntil(() -> calls.runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(3, rows().size());
    }

    @Test
    public void placeholderRowOfAUserWithoutDevicesOpensBuying() {
        open("newuser03");
        // A user with no devices sees the placeholder text, and renewal is hidden.
        assertTrue(texts(list.findViewById(R.id.body)).contains("您还没有云手机，点击下方卡片购买"));
        assertFalse(list.findViewById(R.id.tv_renewal).isShown());
        RecyclerView rv = list.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_manager).performClick();
        // The placeholder's manager area starts nothing, while tapping the row opens buying.
        assertNull(shadowOf(list).getNextStartedActivity());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        next(BuyActivity.class);
    }

    @Test
    public void serverVersionAbove12ShowsUpdateDialogAndABadOneAToast() throws Exception {
        // "13" is above the app's version 12 and brings up the dialog; "x" is not a number and
        // brings up the error toast.
        for (String version : new String[]{"13", "x"}) {
            // Restarts the shared server from a copy of the seed data with the version replaced,
            // and points the app at it.
            server.stop();
            File data = File.createTempFile("data", ".json");
            data.deleteOnExit();
            String json = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8);
            Files.write(data.toPath(), json.replace("\"version\": \"12\"", "\"version\": \"" + version + "\"")
                    .getBytes(StandardCharsets.UTF_8));
            server = AppServer.start(0, data);
            System.setProperty("aiqu.server", "http://127.0.0.1:" + server.port() + "/");
            open(USER);
            if (version.equals("13")) {
                waitUntil(() -> ShadowDialog.getLatestDialog() != null);
                String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
                assertTrue(shown, shown.contains("发现新版本") && shown.contains("优化云手机画面流畅度"));
                // Downloading twice keeps one receiver; a download that is gone fails once; leaving unregisters.
                TextView download = ShadowDialog.getLatestDialog().findViewById(R.id.tv_download);
                download.performClick();
                download.performClick();
                // Two download clicks still leave a single registered receiver.
                assertEquals(1, downloadReceivers());
                // Robolectric numbers downloads from 0.
                list.getSystemService(DownloadManager.class).remove(1);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // Removing the download makes it fail once: exactly one toast, and the activity
                // finishes.
                assertEquals(1, ShadowToast.shownToastCount());
                assertTrue(list.isFinishing());
                controller.pause().stop().destroy();
                // Destroying the activity unregisters the receiver.
                assertEquals(0, downloadReceivers());
            } else {
                // A version that cannot be read gives the version-error toast.
                waitUntil(() -> "更新失败，版本号异常".equals(ShadowToast.getTextOfLatestToast()));
            }
        }
    }
}
