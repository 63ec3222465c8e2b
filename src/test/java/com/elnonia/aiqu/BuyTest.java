/*
 * Drives BuyActivity under Robolectric against the local AppServer. It checks the card tabs, the
 * price list, the quantity stepper and total, the pay dialog's balance and web-payment routes, and
 * what the server records afterwards. Each test starts from open(), which signs in, sets the
 * app-side balance MyApplication.cash to 100 and waits for the price rows. Clicks go through
 * click(), which idles the main looper so UI work posted by a click has run before the next
 * assertion. Server state is read back over plain HTTP by ask(), and devices() and cash() parse
 * that JSON with Gson into the app's own result types.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnonia.aiqu.cloud.BuyActivity;
import com.elnonia.aiqu.cloud.DeviceListResult;
import com.elnonia.aiqu.cloud.UserResult;
import com.elnonia.aiqu.cloud.WebPayActivity;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.util.MyApplication;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import server.AppServer;

public class BuyTest extends AppTestBase {
    @Test
    public void balanceCoveringThePriceBuysAPhone() throws Exception {
        BuyActivity buy = open();
        // Tab 1's first price is 59.9; waiting for the total to show it ensures that tab's prices
        // have loaded before buying.
        click(buy, R.id.tv_1);
        waitUntil(() -> amount(buy).equals("59.9"));
        click(buy, R.id.tv_buy);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("购买云手机", text(pay, R.id.tv_title));
        // Switching the balance on deducts the whole 59.9, leaving 0.00 to pay, which is what
        // allows the balance-only row rl_pay0.
        click(pay, R.id.iv_switch_cash);
        assertEquals("-\uffe559.9 0.00", text(pay, R.id.tv_cash) + " " + text(pay, R.id.tv_real_price));
        click(pay, R.id.rl_pay0);
        // The activity finishing is the only sign that the balance purchase went through, so the
        // assertions below wait on it.
        waitUntil(buy::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The purchase is posted as a sticky event, so a screen that registers later can still
        // read it.
        assertEquals(EventType.购买云手机, EventBus.getDefault().getStickyEvent(EventBean.class).getEventType());
        List<DeviceListResult.CBean.DataBean> devices = devices(server, USER);
        // The seeded user has 2 devices (the third test counts them), so a third appears with card
        // type 7, and the balance drops from 100 to 100 - 59.9 = 40.1.
        assertEquals(3, devices.size());
        assertEquals(7, devices.get(2).getCardtype());
        assertEquals(40.1, cash(server, USER), 1e-9);
    }

    @Test
    public void tabsLoadTheirCardTypeAndQuantityDrivesTheAmount() {
        BuyActivity buy = open();
        // The VIP tab is shown first, and its list includes the 19.90 price.
        assertTrue(texts(buy.findViewById(R.id.rv_price)).contains("19.90"));
        // Subtracting at quantity 1 leaves 1, so the quantity never drops below one; 9.9 is the
        // price selected by default.
        click(buy, R.id.iv_subtract);
        assertEquals("1 9.9", text(buy, R.id.et) + " " + amount(buy));
        // Adding once gives 2 × 9.9 = 19.8.
        click(buy, R.id.iv_add);
        assertEquals("2 19.8", text(buy, R.id.et) + " " + amount(buy));
        ViewGroup prices = buy.findViewById(R.id.rv_price);
        waitUntil(() -> prices.getChildCount() == 2);
        // Picking the second row, 19.90, keeps quantity 2, so the total becomes 39.8.
        prices.getChildAt(1).performClick();
        assertEquals("39.8", amount(buy));
        int[] tabs = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
        String[] first = {"59.9", "39.9", "29.9", "9.9"};
        for (int i = 0; i < 4; i++) {
            click(buy, tabs[i]);
            // The loop index is not effectively final, so the expected value is copied into a
            // local the lambda can capture.
            String expected = first[i];
            waitUntil(() -> amount(buy).equals(expected));
            // Changing tab resets the quantity to 1 and shows that tab's first price.
            assertEquals("1", text(buy, R.id.et));
        }
    }

    @Test
    @Config(qualifiers = "de-rDE") // a comma decimal separator
    public void alipayAndWechatLeaveTheOrderUnpaidUntilThePaymentArrives() throws Exception {
        BuyActivity buy = open();
        click(buy, R.id.tv_1);
        waitUntil(() -> amount(buy).equals("59.9"));
        // Quantity 2 of 59.9 is 119.8, more than the 100 balance.
        click(buy, R.id.iv_add);
        click(buy, R.id.tv_buy);
        Dialog pay = ShadowDialog.getLatestDialog();
        click(pay, R.id.iv_switch_cash);
        // The full 100 is deducted and 19.80 remains, still written with a dot under the German
        // locale.
        assertEquals("-\uffe5100.0 19.80", text(pay, R.id.tv_cash) + " " + text(pay, R.id.tv_real_price));
        // The balance does not cover the total, so the balance-only pay row is hidden.
        assertEquals(View.GONE, pay.findViewById(R.id.rl_pay0).getVisibility());
        click(pay, R.id.btn_alipay);
        // Choosing Alipay starts WebPayActivity, and payUrl() returns the URL it was given.
        String url = payUrl(buy);
        // The page the server serves for that URL names the chosen payment route.
        assertTrue(ask(server, url).contains("支付宝"));
        // Until the payment arrives, no devices are added and the balance is untouched.
        assertEquals(2, devices(server, USER).size());
        assertEquals(100.0, cash(server, USER), 1e-9);
        // The order id is everything after "order=", which is six characters long.
        String order = url.substring(url.indexOf("order=") + 6);
        // markPaid completes the order: the two phones are added (2 → 4) and the held 100 is
        // spent, leaving 0.
        assertTrue(server.markPaid(order));
        assertEquals(4, devices(server, USER).size());
        assertEquals(0.0, cash(server, USER), 1e-9);
        // The screen stays open after a web payment.
        assertFalse(buy.isFinishing());

        click(buy, R.id.tv_buy);
        click(ShadowDialog.getLatestDialog(), R.id.btn_wechat);
        assertTrue(ask(server, payUrl(buy)).contains("微信"));
        // The WeChat order is not paid, so the count stays at 4.
        assertEquals(4, devices(server, USER).size());
    }

    @Test
    public void balanceTheServerNoLongerHasIsRefused() throws Exception {
        // The app still holds 100 while this account's balance on the server is 5.5.
        BuyActivity buy = open();
        // The username is switched after open(), so the app keeps the 100 that open() set while
        // the server checks this account's 5.5.
        MyApplication.username = "aiqutest02";
        click(buy, R.id.tv_buy);
        Dialog pay = ShadowDialog.getLatestDialog();
        click(pay, R.id.iv_switch_cash);
        click(pay, R.id.rl_pay0);
        // The refusal arrives by an asynchronous request, so the test waits for any toast before
        // reading it.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
        // A refused purchase posts no purchase event, and the screen stays open.
        assertNull(EventBus.getDefault().getStickyEvent(EventBean.class));
        // The server balance is unchanged by the refused attempt.
        assertEquals(5.5, cash(server, "aiqutest02"), 1e-9);
    }

    @Test
    public void aSinglePriceIsNotPreselectedSoBuyingWaitsForATap() throws Exception {
        // Replaces the shared server with one whose VIP card lists only a 3.30 price.
        server = onePriceForVip(server, "3.30");
        BuyActivity buy = open();
        ViewGroup prices = buy.findViewById(R.id.rv_price);
        assertEquals(1, prices.getChildCount());
        // With no price preselected, the total reads 0.
        assertEquals("0", amount(buy));
        click(buy, R.id.tv_buy);
        // Buy does nothing until a price is chosen: no pay dialog is created.
        assertNull(ShadowDialog.getLatestDialog());
        prices.getChildAt(0).performClick();
        assertEquals("3.3", amount(buy));
        // The total is exact: 3 × 3.30 is 9.9, not a double's 9.899999999999999.
        click(buy, R.id.iv_add);
        click(buy, R.id.iv_add);
        assertEquals("9.9", amount(buy));
        click(buy, R.id.tv_buy);
        // The pay dialog's price repeats the exact total, 9.9.
        assertEquals("\u00a59.9", text(ShadowDialog.getLatestDialog(), R.id.tv_price));
    }

    /** BuyActivity for the first account with the balance user/getinfo reports, its VIP prices loaded. */
    private BuyActivity open() {
        signIn();
        // Setting the balance before the activity is built gives every test the same 100, whatever
        // the server reports.
        MyApplication.cash = 100.0;
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class).setup().get();
        // Prices load asynchronously, so the test waits until at least one row is laid out.
        waitUntil(() -> ((ViewGroup) buy.findViewById(R.id.rv_price)).getChildCount() > 0);
        return buy;
    }

    private static String amount(Activity activity) {
        return text(activity, R.id.tv_amount);
    }

    private static String payUrl(Activity activity) {
        // A one-element array lets the lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the polled value must be stored
        // in the same step.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(WebPayActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0].getStringExtra("url");
    }

    /**
     * The screen must be a Dialog or an Activity, and the id must exist on it; otherwise the cast
     * or performClick throws.
     */
    static void click(Object screen, int id) {
        (screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id)).performClick();
        // Runs the handlers the click posted, so callers see the updated views.
        ShadowLooper.idleMainLooper();
    }

    static String text(Object screen, int id) {
        View view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
        // The view must be a TextView, or the cast fails.
        return ((TextView) view).getText().toString();
    }

    /** The answer of a GET of the server's page or endpoint (a full URL or a path after /AiquApp/). */
    static String ask(AppServer server, String path) throws Exception {
        // A value starting with "http" is used as is, for example the pay URL; anything else is
        // treated as a path under /AiquApp/ on the local port.
        String url = path.startsWith("http") ? path : "http://127.0.0.1:" + server.port() + "/AiquApp/" + path;
        // Try-with-resources closes the connection's stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static List<DeviceListResult.CBean.DataBean> devices(AppServer server, String user) throws Exception {
        // Yun/getuser lists the user's devices, in the order the server returns them.
        return new Gson().fromJson(ask(server, "Yun/getuser?username=" + user), DeviceListResult.class).getC().getData();
    }

    static double cash(AppServer server, String user) throws Exception {
        // user/getinfo reports the account's cash on the server, not the app-side
        // MyApplication.cash.
        return new Gson().fromJson(ask(server, "user/getinfo?username=" + user), UserResult.class).getC().getCash();
    }

    /** Stops the server and starts one whose VIP card (type 3) has only its 7-day price, at the given money. */
    static AppServer onePriceForVip(AppServer old, String money) throws Exception {
        // The old server is stopped before the replacement starts.
        old.stop();
        String json = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8);
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        // Drops the 30-day entry with id 10, then replaces every "money": "9.90" in the seed data
        // with the given amount.
        Files.write(file.toPath(), json.replace(", {\"id\": 10, \"title\": \"30天\", \"days\": 30, \"money\": \"19.90\"}", "")
                .replace("\"money\": \"9.90\"", "\"money\": \"" + money + "\"").getBytes(StandardCharsets.UTF_8));
        // Starts with port 0, and the port actually used is read back through port().
        AppServer server = AppServer.start(0, file);
        // Points the app at the new server through the aiqu.server property.
        System.setProperty("aiqu.server", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }
}
