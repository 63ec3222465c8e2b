/*
 * Checks the user tab of the main list screen: the profile shown and where each of its entries
 * leads. open signs in, builds a ListActivity, waits for its user info, switches to the tab and
 * returns the text around the cash row. assertNext reads the next started intent from the same
 * activity, so checks must follow each click in order. The username set in MyApplication chooses
 * which profile comes back.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnonia.aiqu.cloud.ListActivity;
import com.elnonia.aiqu.cloud.LoginActivity;
import com.elnonia.aiqu.cloud.MyDeviceActivity;
import com.elnonia.aiqu.cloud.OrderListActivity;
import com.elnonia.aiqu.cloud.SettingActivity;
import com.elnonia.aiqu.dialog.MainJumpDialog;
import com.elnonia.aiqu.dialog.WaitDialog;
import com.elnonia.aiqu.util.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class UserTest extends AppTestBase {
    /**
     * Set by open; assertNext reads the intents this activity started.
     */
    private ListActivity list;

    /** Opens the main screen's user tab and returns its texts. */
    private String open(String user) {
        signIn();
        // Set after signIn, so this name is the one the screen asks about.
        MyApplication.username = user;
        list = Robolectric.buildActivity(ListActivity.class).setup().get();
        // The user info arrives off the test thread, so it is polled for before the tab is opened.
        waitUntil(() -> list.getUserInfo() != null);
        list.findViewById(R.id.tv_2).performClick();
        ShadowLooper.idleMainLooper();
        // The cash row's parent holds the whole profile block, so its texts include name, phone
        // and balance.
        return texts((View) list.findViewById(R.id.rl_cash).getParent());
    }

    private void assertNext(Class<?> expected) {
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsProfileAndOpensItsLinks() {
        String shown = open("aiqutest02");
        // The shown text is the failure message, so a mismatch prints what the screen held.
        assertTrue(shown, shown.contains("aiqutest02\n13900139000\n") && shown.contains("¥5.5"));
        list.findViewById(R.id.tv_record).performClick();
        assertNext(OrderListActivity.class);
        list.findViewById(R.id.tv_devices).performClick();
        assertNext(MyDeviceActivity.class);
        list.findViewById(R.id.tv_qq).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MainJumpDialog && ShadowDialog.getLatestDialog().isShowing());
        list.findViewById(R.id.rl_cash).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        // Tapping the cash row shows a wait dialog rather than opening a screen.
        assertTrue(wait instanceof WaitDialog && wait.isShowing());
        list.findViewById(R.id.tv_setting).performClick();
        Intent setting = shadowOf(list).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // Signing out in the settings answers 78651: back to the login screen, the main screen closes.
        shadowOf(list).receiveResult(setting, 78651, null);
        Intent login = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("cloud", false));
        assertTrue(list.isFinishing());
    }

    @Test
    public void userWithoutMobileShowsUserName() {
        String shown = open("newuser03");
        // Without a mobile number the user name fills both lines.
        assertTrue(shown, shown.contains("newuser03\nnewuser03\n"));
    }
}
