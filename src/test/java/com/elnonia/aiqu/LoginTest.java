/*
 * Exercises the cloud login screen end to end under Robolectric. Each test builds a fresh
 * LoginActivity in open, types into the two inputs that inputs finds by position, clicks buttons,
 * and then checks toasts, the started activity, the result code and the static login state held in
 * MyApplication. Server replies arrive off the main thread, so any assertion that depends on one
 * first polls with the inherited waitUntil. Most tests tap the agreement toggle first, because a
 * login is only sent once it is on.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnonia.aiqu.cloud.ListActivity;
import com.elnonia.aiqu.cloud.LoginActivity;
import com.elnonia.aiqu.db.SaveUserInfoManager;
import com.elnonia.aiqu.domain.Account;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

public class LoginTest extends AppTestBase {
    private LoginActivity login;

    /**
     * Reflection is needed because lastClickTime is not reachable from here, and passing null as
     * the target works only because the field is static.
     */
    @Before
    public void open() throws Exception {
        // Util.isFastClick's 1-s timer is static: a login in the previous test must not swallow this one.
        Field last = Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        // setup() drives the activity through create, start and resume, so its views are laid out
        // and ready for clicks when the test begins.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("cloud", true);
        login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void goodAccountLogsInAndOpensList() {
        login.findViewById(R.id.iv_agree).performClick();
        type(USER, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // peek leaves the intent in place, so the get in the next assertion can still consume it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ListActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(200, shadowOf(login).getResultCode());
        assertTrue(MyApplication.isLogined);
        assertEquals(USER, MyApplication.username);
        assertEquals(EventType.登录, EventBus.getDefault().getStickyEvent(EventBean.class).getEventType());
        SaveUserInfoManager settings = SaveUserInfoManager.getInstance(login);
        // Both saved settings are joined with a space so one assertion checks the pair: rate 1500
        // and voice 1.
        assertEquals("1500 1", settings.get("PullStreamRate", null) + " " + settings.get("phoneVoice", null));
        // The token must be 2 to 32 lowercase hex characters; a missing token reads as the empty
        // default and fails the match.
        assertTrue(login.getSharedPreferences("login", Context.MODE_PRIVATE).getString("token", "").matches("[0-9a-f]{2,32}"));
    }

    /** The agreement box gates the button; empty, short and CJK inputs are refused before any request. */
    @Test
    public void badInputIsRefusedWithItsMessage() {
        View agree = login.findViewById(R.id.iv_agree);
        View button = login.findViewById(R.id.btn_login);
        // The button starts disabled because the agreement is off, yet performClick still reaches
        // its listener, which answers with the agree-first toast.
        assertFalse(button.isEnabled());
        type(USER, PASSWORD);
        button.performClick();
        assertEquals("请先阅读并同意用户协议隐私政策", ShadowToast.getTextOfLatestToast());
        // Three taps turn the agreement on, off and on again, so the loop below runs with it
        // accepted.
        agree.performClick();
        assertTrue(button.isEnabled());
        agree.performClick();
        assertFalse(button.isEnabled());
        agree.performClick();
        // Each row holds the account, the password and the expected toast; five-character and CJK
        // entries show that the 6-to-12 alphanumeric rule applies to both fields.
        String[][] cases = {
                {"", PASSWORD, "请输入账号"},
                {USER, "", "请输入密码"},
                {"ab123", PASSWORD, "账号只能由6到12位英文或数字组成"},
                {"用户abcdef", PASSWORD, "账号只能由6到12位英文或数字组成"},
                {USER, "ab123", "密码只能由6到12位英文或数字组成"},
                {USER, "密码123456", "密码只能由6到12位英文或数字组成"},
        };
        for (String[] c : cases) {
            type(c[0], c[1]);
            // The toast history is reset before every click so a toast left from the previous row
            // cannot pass; the account/password pair serves as the failure message.
            ShadowToast.reset();
            button.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        login.findViewById(R.id.iv_agree).performClick();
        type(USER, "wrong123");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.isLogined);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Only an 11-long number is sent to the server; anything else resets the button. */
    @Test
    public void verifyCodeNeedsElevenDigits() {
        TextView verify = login.findViewById(R.id.btn_verify);
        // Ten digits are refused on the spot, and the button keeps its enabled state and its
        // original label.
        type("1390013900", "");
        verify.performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isEnabled());
        assertEquals("获取验证码", verify.getText().toString());

        // The code sent to the phone can only be seen in printed output, so System.out is swapped
        // for a buffer; the finally block restores it even if the wait times out.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            type("13900139000", "");
            verify.performClick();
            // The button disables itself as soon as an eleven-digit number is sent, before any
            // reply arrives.
            assertFalse(verify.isEnabled());
            waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setOut(out);
        }
        // (?s) lets .* cross line breaks, so the line with the number and a six-digit code may sit
        // anywhere in the captured output.
        assertTrue(log.toString(), log.toString().matches("(?s).*SMS 13900139000 \\d{6}.*"));
        assertEquals("60s", verify.getText().toString());
    }

    /** An Account event fills both fields and logs in with them. */
    @Test
    public void accountEventFillsFieldsAndLogsIn() {
        login.findViewById(R.id.iv_agree).performClick();
        Account account = new Account();
        account.username = "aiqutest02";
        account.pwd = "test123456";
        // No login button is clicked in this test, so the ListActivity that starts afterwards
        // shows that the posted Account alone triggered the login; idling the main looper delivers
        // the event before the fields are read.
        EventBus.getDefault().post(account);
        ShadowLooper.idleMainLooper();
        assertEquals("aiqutest02", inputs()[0].getText().toString());
        assertEquals("test123456", inputs()[1].getText().toString());
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("aiqutest02", MyApplication.username);
    }

    /** The account and password inputs (they have no ids). */
    private EditText[] inputs() {
        // The account field is the first child of the row that holds btn_verify, and the password
        // field is the third child of that row's parent; any layout change that reorders them
        // breaks every test here.
        ViewGroup row = (ViewGroup) login.findViewById(R.id.btn_verify).getParent();
        return new EditText[]{(EditText) row.getChildAt(0), (EditText) ((ViewGroup) row.getParent()).getChildAt(2)};
    }

    private void type(String account, String password) {
        inputs()[0].setText(account);
        inputs()[1].setText(password);
        // Idling after setText runs any work posted in reaction to the change before the next
        // step.
        ShadowLooper.idleMainLooper();
    }
}
