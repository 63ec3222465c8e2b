/*
 * Exercises the upload screen's game list, installed-app list and the hand-off of chosen apps to
 * the file history screen. A single UploadActivity is built lazily per test and reached through
 * rv, which finds a fragment of the given type and returns its list. Lists are read through their
 * BaseQuickAdapter data, rows through their texts, and the activity's outcome through the next
 * started intent and the sticky ArrayList on EventBus. Installed apps are faked with Robolectric's
 * package manager before the local list first loads.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elnonia.aiqu.cloud.CloudGameResult.ListsBean;
import com.elnonia.aiqu.cloud.DeviceExtraActivity;
import com.elnonia.aiqu.cloud.FileHistoryActivity;
import com.elnonia.aiqu.cloud.GameFragment;
import com.elnonia.aiqu.cloud.LocalAppFragment;
import com.elnonia.aiqu.cloud.UploadActivity;
import com.elnonia.aiqu.domain.AppInfo;
import com.elnonia.aiqu.util.MyApplication;
import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class UploadTest extends AppTestBase {
    /**
     * Null until rv first runs; JUnit makes a new test object for each test, so every test gets
     * its own activity.
     */
    private UploadActivity upload;

    /**
     * Throws an AssertionError naming the type when no attached fragment matches; requireView
     * fails if the fragment has no view yet.
     */
    private RecyclerView rv(Class<? extends Fragment> type) {
        upload = upload != null ? upload : Robolectric.buildActivity(UploadActivity.class).setup().get();
        for (Fragment f : upload.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(R.id.rv);
        }
        throw new AssertionError(type);
    }

    private static List<?> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static void scrollToEnd(RecyclerView rv) {
        // Scrolling to the last row lets the adapter's load-more module ask for the next page;
        // idling runs the posted layout and callbacks.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pagesAndRefreshesGames() throws Exception {
        RecyclerView rv = rv(GameFragment.class);
        // The first page holds 10 rows; 11 after scrolling means the second, last page added one.
        waitUntil(() -> rows(rv).size() == 10);
        assertTrue(texts(rv.getChildAt(0)).startsWith("星海远征\n512.3M\n上传\n"));
        scrollToEnd(rv);
        waitUntil(() -> rows(rv).size() == 11);
        // The last page ends loading.
        assertEquals(LoadMoreStatus.End, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getLoadMoreModule().getLoadMoreStatus());
        // SwipeRefreshLayout has no public getter for its listener, so the private field is read
        // by reflection and onRefresh is called as a pull-to-refresh would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(rv.getParent())).onRefresh();
        // The rows are cleared at once, before the first page comes back.
        assertTrue(rows(rv).isEmpty());
        waitUntil(() -> rows(rv).size() == 10);
        assertEquals("星海远征", texts(rv.getChildAt(0)).split("\n")[0]);
    }

    @Test
    public void gettingAGamePackageOpensInstallWithTheServersKey() {
        RecyclerView rv = rv(GameFragment.class);
        waitUntil(() -> rows(rv).size() == 10);
        View install = rv.getChildAt(0).findViewById(R.id.tv_install);
        install.performClick();
        // The first tap marks row 0 as packaging in its data before any reply arrives.
        assertEquals("分包中", ((ListsBean) rows(rv).get(0)).getExtraText());
        // A second tap while packaging asks nothing more.
        install.performClick();
        Intent[] next = new Intent[1];
        // The package request answers off the test thread, so the started intent is polled for.
        waitUntil(() -> (next[0] = shadowOf(upload).getNextStartedActivity()) != null);
        assertEquals(DeviceExtraActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(2, next[0].getIntExtra("type", 0));
        UploadApkInfo apk = next[0].getParcelableExtra("data");
        // The object key and package name in the parcel come from the server's reply for this
        // game.
        assertEquals("apk/xinghai.apk", apk.getObjectKey());
        assertEquals("xinghai", apk.getPackageName());
        assertEquals("上传", texts(install).trim());
        assertEquals("获取安装包成功", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // With the looper idled, a second started activity would appear here had the second tap
        // sent another request.
        assertNull(shadowOf(upload).getNextStartedActivity());

        // The channel server unreachable: the row is usable again, no screen opens.
        System.setProperty("aiqu.server", "http://127.0.0.1:1/");
        install.performClick();
        waitUntil(() -> "分包失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("上传", texts(install).trim());
        assertNull(shadowOf(upload).getNextStartedActivity());
    }

    @Test
    public void uploadsSelectedLocalAppsThroughFileHistory() throws Exception {
        // The upload id becomes the folder prefix the history list shows at the end.
        MyApplication.ucid = "u1";
        // As on a device, every installed app's file is a base.apk in a folder of its own.
        String[] labels = {"我的游戏", "我的工具"};
        for (int i = 0; i < 2; i++) {
            File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "app" + i + "/base.apk");
            apk.getParentFile().mkdirs();
            // The last byte differs, so the two files do not have the same content.
            Files.write(apk.toPath(), new byte[]{1, 2, (byte) i});
            install("com.example.app" + i, labels[i], apk.getPath(), 0);
        }
        // FLAG_SYSTEM marks this one as a system app; the list must leave it out.
        install("com.example.system", "系统应用", "/system/app/base.apk", ApplicationInfo.FLAG_SYSTEM);
        RecyclerView rv = rv(LocalAppFragment.class);
        waitUntil(() -> texts(rv).contains("我的工具"));
        assertFalse(texts(rv).contains("系统应用"));
        View tvUpload = ((View) rv.getParent()).findViewById(R.id.tv_upload);
        // Nothing selected: nothing opens.
        tvUpload.performClick();
        // getNextStartedActivity returns null when nothing was started.
        assertNull(shadowOf(upload).getNextStartedActivity());
        select(rv, labels[0]);
        tvUpload.performClick();
        Intent next = shadowOf(upload).getNextStartedActivity();
        assertEquals(FileHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("sticky", false));
        // The first sent item is marked as uploading before the history screen opens.
        assertEquals("正在上传", sent().get(0).getStatus());
        // Each press sends only what is selected now.
        tvUpload.performClick();
        // getStickyEvent keeps only the last list posted, so its size is what the latest press
        // sent.
        assertEquals(1, sent().size());
        select(rv, labels[1]);
        tvUpload.performClick();
        assertEquals(2, sent().size());

        // Built from the very intent the upload screen started, so it carries the "sticky" extra.
        FileHistoryActivity history = Robolectric.buildActivity(FileHistoryActivity.class, next).setup().get();
        // The upload section is set up on the main thread as the screen starts.
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_upload).getVisibility());
        RecyclerView uploads = history.findViewById(R.id.rv);
        RecyclerView files = history.findViewById(R.id.rv_history);
        // Waits for the success text to cut the upload list's text into three parts and for two
        // rows in the history list.
        waitUntil(() -> texts(uploads).split("上传成功").length == 3 && files.getChildCount() == 2);
        assertTrue(texts(uploads).contains("我的游戏") && texts(uploads).contains("我的工具"));
        // Two history rows, each an object name of u1/, word characters and _base.apk, then the
        // file name and the install label.
        assertTrue(texts(files).matches("(u1/\\w+_base\\.apk\nbase\\.apk\n安装\n){2}"));
    }

    private static void select(RecyclerView rv, String label) {
        int row = 0;
        while (!texts(rv.getChildAt(row)).contains(label)) row++;
        rv.getChildAt(row).performClick();
    }

    @SuppressWarnings("unchecked")
    private static List<AppInfo> sent() {
        // Returns the last ArrayList posted as sticky, or null if none was.
        return EventBus.getDefault().getStickyEvent(ArrayList.class);
    }

    private static void install(String name, String label, String path, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // nonLocalizedLabel gives the app a label with no resources behind it.
        info.applicationInfo.nonLocalizedLabel = label;
        // sourceDir is where the app's file is read from.
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
