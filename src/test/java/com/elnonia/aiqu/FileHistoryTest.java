/*
 * Checks FileHistoryActivity against files uploaded during the test. It lists one row per uploaded
 * object in object-key order, the install button opens DeviceExtraActivity in upload mode, and a
 * long press asks before deleting. confirmDelete long-presses a row, checks the dialog shows the
 * delete prompt, then presses the given button.
 */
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
        // A long press opens the delete dialog; idling lets it show before it is read.
        rv.getChildAt(row).performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否删除该文件"));
        dialog.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsInstallsAndDeletesUploadedFiles() throws Exception {
        // Sets a ucid directly, with no SDK login.
        MyApplication.ucid = "u1";
        String a = upload("a.apk").getObjectKey();
        // Uploading the same file again replaces its object.
        assertEquals(a, upload("a.apk").getObjectKey());
        String b = upload("b.apk").getObjectKey();
        FileHistoryActivity history = Robolectric.buildActivity(FileHistoryActivity.class).setup().get();
        RecyclerView rv = history.findViewById(R.id.rv_history);
        // The history loads asynchronously, so the test waits for both rows.
        waitUntil(() -> rv.getChildCount() == 2);
        // Listed by object key.
        int rowA = a.compareTo(b) < 0 ? 0 : 1, rowB = 1 - rowA;
        String[] rows = new String[2];
        // Each row shows the object key, the file name and the install label.
        rows[rowA] = a + "\na.apk\n安装\n";
        rows[rowB] = b + "\nb.apk\n安装\n";
        assertEquals(rows[0] + rows[1], texts(rv));

        rv.getChildAt(rowB).findViewById(R.id.tv_install).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(DeviceExtraActivity.class.getName(), next.getComponent().getClassName());
        // Type 1 is DeviceExtraActivity's uploaded-package mode, and the chosen upload is passed
        // as the data.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(b, next.<UploadApkInfo>getParcelableExtra("data").getObjectKey());

        confirmDelete(rv, rowA, R.id.tv_cancel);
        // Cancelling leaves the stored object in place.
        assertTrue(ObsFileHelper.getInstance().hasObject(a));
        confirmDelete(rv, rowA, R.id.tv_confirm);
        // Deleting removes the row asynchronously, leaving only b.
        waitUntil(() -> rv.getChildCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(b + "\nb.apk\n安装\n", texts(rv));
    }
}
