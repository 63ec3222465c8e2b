/*
 * Tests renewing a cloud phone: RenewalActivity is opened with a device fetched from the test
 * server through BuyTest's helpers, a price is picked, and the pay dialog is driven with
 * BuyTest.click and read with BuyTest.text. The first test pays from the balance and checks the
 * new deadline and the remaining cash on the server. The second shows that a lone price must be
 * tapped before buying opens the dialog.
 */
package com.elnonia.aiqu;

import static com.elnonia.aiqu.BuyTest.click;
import static com.elnonia.aiqu.BuyTest.devices;
import static com.elnonia.aiqu.BuyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.elnonia.aiqu.cloud.DeviceListResult;
import com.elnonia.aiqu.cloud.RenewalActivity;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.util.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RenewalTest extends AppTestBase {
    @Test
    public void balancePaymentExtendsTheDeadline() throws Exception {
        signIn();
        // The server's balance is expected to end at 70.1, that is 100 minus 29.90.
        MyApplication.cash = 100.0;
        // Device 2: GVIP (card type 4), deadline 2027-03-13 10:30.
        RenewalActivity renewal = open(devices(server, USER).get(1));
        ViewGroup prices = renewal.findViewById(R.id.rv_price);
        // Three prices load and the first is preselected, so the amount reads 29.90 before any
        // tap; taps on the third and then the first switch it.
        waitUntil(() -> prices.getChildCount() == 3);
        assertEquals("29.90", text(renewal, R.id.tv_amount));
        prices.getChildAt(2).performClick();
        assertEquals("149.90", text(renewal, R.id.tv_amount));
        prices.getChildAt(0).performClick();
        assertEquals("29.90", text(renewal, R.id.tv_amount));
        click(renewal, R.id.tv_buy);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("续费云手机 \u00a529.90", text(pay, R.id.tv_title) + " " + text(pay, R.id.tv_price));
        // The balance switch and then the first pay row pay from cash; the screen finishes once
        // the server confirms.
        click(pay, R.id.iv_switch_cash);
        click(pay, R.id.rl_pay0);
        waitUntil(renewal::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(EventType.购买云手机, EventBus.getDefault().getStickyEvent(EventBean.class).getEventType());
        // 30 days on from the old deadline, or from now once that has passed.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime old = LocalDateTime.parse("2027-03-13 10:30", format);
        // Example: while 2027-03-13 10:30 is still ahead, 30 days later is 2027-04-12 10:30; once
        // it has passed, the 30 days count from now.
        LocalDateTime from = old.isAfter(LocalDateTime.now()) ? old : LocalDateTime.now();
        assertEquals(from.plusDays(30).format(format), devices(server, USER).get(1).getDeadline());
        assertEquals(70.1, BuyTest.cash(server, USER), 1e-9);
    }

    @Test
    public void aSinglePriceIsNotPreselectedSoRenewingWaitsForATap() throws Exception {
        // onePriceForVip swaps in a server that offers a single 9.90 price, and the user is marked
        // signed in directly rather than through signIn.
        server = BuyTest.onePriceForVip(server, "9.90");
        MyApplication.isLogined = true;
        MyApplication.username = "aiqutest02";
        RenewalActivity renewal = open(devices(server, "aiqutest02").get(0));
        ViewGroup prices = renewal.findViewById(R.id.rv_price);
        waitUntil(() -> prices.getChildCount() == 1);
        // With one price nothing is preselected, so the amount reads 0 and buying opens no dialog
        // until the price is tapped.
        assertEquals("0", text(renewal, R.id.tv_amount));
        click(renewal, R.id.tv_buy);
        assertNull(ShadowDialog.getLatestDialog());
        prices.getChildAt(0).performClick();
        assertEquals("9.90", text(renewal, R.id.tv_amount));
        click(renewal, R.id.tv_buy);
        assertEquals("\u00a59.90", text(ShadowDialog.getLatestDialog(), R.id.tv_price));
    }

    private RenewalActivity open(DeviceListResult.CBean.DataBean device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewalActivity.class).putExtra("data", device);
        return Robolectric.buildActivity(RenewalActivity.class, intent).setup().get();
    }
}
