/*
 * Checks two list screens that load their rows from the test server: the signed-in user's devices,
 * where a tap opens the phone screen with that device, and the purchase records, which arrive in
 * pages through the adapter's load-more module. The second test also forces one page to fail to
 * show that a tap on the load-more row retries it.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elnonia.aiqu.cloud.BuyRecordResult.DataBean.ListsBean;
import com.elnonia.aiqu.cloud.DeviceListResult.CBean.DataBean;
import com.elnonia.aiqu.cloud.MyDeviceActivity;
import com.elnonia.aiqu.cloud.OrderListActivity;
import com.elnonia.aiqu.cloud.PhoneActivity;
import com.elnonia.aiqu.util.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecordsTest extends AppTestBase {
    @Test
    public void myDevicesListsTheUsersDevicesAndOpensTheTappedOne() {
        signIn();
        // The ucid is set before the activity is built, and the tapped device's intent carries it
        // unchanged.
        MyApplication.ucid = "ucid-1";
        MyDeviceActivity activity = Robolectric.buildActivity(MyDeviceActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Rows arrive asynchronously, so the test waits for both devices before reading them.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        String shown = texts(rv);
        assertTrue(shown, shown.contains("云手机1") && shown.contains("挂机专用"));
        // Position 1 is the second device, whose id 2 comes back in the serialized data extra.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ucid-1", next.getStringExtra("ucid"));
        assertEquals(2, ((DataBean) next.getSerializableExtra("data")).getId());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void purchaseRecordsLoadFiveThenTheSixthThenEnd() {
        signIn();
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        BaseQuickAdapter<ListsBean, ?> adapter = (BaseQuickAdapter<ListsBean, ?>) rv.getAdapter();
        // The first page holds five records; status Complete means a further page may still be
        // requested.
        waitUntil(() -> adapter.getData().size() == 5);
        assertTrue(texts(rv).startsWith("续费GVIP 30天"));
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
        // A page that fails is offered again: a tap on the load-more row asks once more.
        System.setProperty("aiqu.server", "http://127.0.0.1:1/");
        // Scrolling to the last position reaches the load-more row, which requests the next page.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        System.setProperty("aiqu.server", "http://127.0.0.1:" + server.port() + "/");
        // The tap on the failed row asks once more; the sixth record arrives and End shows that no
        // further page follows.
        rv.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
        waitUntil(() -> adapter.getData().size() == 6);
        assertEquals("购买SVIP 30天", adapter.getData().get(5).getTitle());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }
}
