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
    private UploadActivity upload;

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
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pagesAndRefreshesGames() throws Exception {
        RecyclerView rv = rv(GameFragment.class);
        waitUntil(() -> rows(rv).size() == 10);
        assertTrue(texts(rv.getChildAt(0)).startsWith("星海远征\n512.3M\n上传\n"));
        scrollToEnd(rv);
        waitUntil(() -> rows(rv).size() == 11);
        // The last page ends loading.
        assertEquals(LoadMoreStatus.End, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getLoadMoreModule().getLoadMoreStatus());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(rv.getParent())).onRefresh();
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
        assertEquals("分包中", ((ListsBean) rows(rv).get(0)).getExtraText());
        // A second tap while packaging asks nothing more.
        install.performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(upload).getNextStartedActivity()) != null);
        assertEquals(DeviceExtraActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(2, next[0].getIntExtra("type", 0));
        UploadApkInfo apk = next[0].getParcelableExtra("data");
        assertEquals("apk/xinghai.apk", apk.getObjectKey());
        assertEquals("xinghai", apk.getPackageName());
        assertEquals("上传", texts(install).trim());
        assertEquals("获取安装包成功", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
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
        MyApplication.ucid = "u1";
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mygame.apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        install("com.example.mygame", "我的游戏", apk.getPath(), 0);
        install("com.example.system", "系统应用", apk.getPath(), ApplicationInfo.FLAG_SYSTEM);
        RecyclerView rv = rv(LocalAppFragment.class);
        waitUntil(() -> texts(rv).contains("我的游戏"));
        assertFalse(texts(rv).contains("系统应用"));
        View tvUpload = ((View) rv.getParent()).findViewById(R.id.tv_upload);
        // Nothing selected: nothing opens.
        tvUpload.performClick();
        assertNull(shadowOf(upload).getNextStartedActivity());
        int row = 0;
        while (!texts(rv.getChildAt(row)).contains("我的游戏")) row++;
        rv.getChildAt(row).performClick();
        tvUpload.performClick();
        Intent next = shadowOf(upload).getNextStartedActivity();
        assertEquals(FileHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("sticky", false));
        @SuppressWarnings("unchecked")
        List<AppInfo> sent = EventBus.getDefault().getStickyEvent(ArrayList.class);
        assertEquals(1, sent.size());
        assertEquals(apk.getPath(), sent.get(0).getPath());
        assertEquals("正在上传", sent.get(0).getStatus());

        FileHistoryActivity history = Robolectric.buildActivity(FileHistoryActivity.class, next).setup().get();
        RecyclerView uploads = history.findViewById(R.id.rv);
        RecyclerView files = history.findViewById(R.id.rv_history);
        waitUntil(() -> texts(uploads).contains("上传成功") && texts(files).contains("u1/mygame.apk"));
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_upload).getVisibility());
        assertTrue(texts(uploads).contains("我的游戏"));
    }

    private static void install(String name, String label, String path, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
