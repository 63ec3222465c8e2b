package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elnonia.aiqu.cloud.DeviceExtraActivity;
import com.elnonia.aiqu.cloud.FileHistoryActivity;
import com.elnonia.aiqu.util.MyApplication;
import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.zalrezo.ddysdk.ddyobs.ObsFileHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


public class FileHistoryTest extends AppTestBase {
    private static void confirmDelete(RecyclerView rv, int row, int button) {
        rv.getChildAt(row).performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否删除该文件"));
        dialog.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsInstallsAndDeletesUploadedFiles() throws Exception {
        MyApplication.ucid = "u1";
        upload("a.apk");
        upload("b.apk");
        FileHistoryActivity history = Robolectric.buildActivity(FileHistoryActivity.class).setup().get();
        RecyclerView rv = history.findViewById(R.id.rv_history);
        waitUntil(() -> rv.getChildCount() == 2);
        assertEquals("u1/a.apk\na.apk\n安装\nu1/b.apk\nb.apk\n安装\n", texts(rv));

        rv.getChildAt(1).findViewById(R.id.tv_install).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(DeviceExtraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("u1/b.apk", next.<UploadApkInfo>getParcelableExtra("data").getObjectKey());

        confirmDelete(rv, 0, R.id.tv_cancel);
        assertTrue(ObsFileHelper.getInstance().hasObject("u1/a.apk"));
        confirmDelete(rv, 0, R.id.tv_confirm);
        waitUntil(() -> rv.getChildCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("u1/b.apk\nb.apk\n安装\n", texts(rv));
    }
}
