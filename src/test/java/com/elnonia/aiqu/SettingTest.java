/*
 * Drives SettingActivity under Robolectric. open builds it; click taps a view, idles the main
 * looper and returns the latest dialog; press fills dialog EditTexts from id/value pairs and then
 * taps a button. The tests cover the stream-rate picker, the voice switch, cache cleaning, the
 * hidden debug taps, changing the password, binding and unbinding a phone with SMS codes captured
 * from System.out by sms, real-name verification and logout. leaveDebug clears the static
 * HttpUrl.isDebug after each test so the debug taps cannot affect later ones.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnonia.aiqu.cloud.LoginActivity;
import com.elnonia.aiqu.cloud.SettingActivity;
import com.elnonia.aiqu.db.SaveUserInfoManager;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.util.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingTest extends AppTestBase {
    private SettingActivity setting;

    @After
    public void leaveDebug() {
        HttpUrl.isDebug = false;
    }

    private SettingActivity open() {
        return setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) setting.findViewById(id)).getText().toString();
    }

    /**
     * Returns the latest dialog shown anywhere, which may be an older one if this click opened
     * none.
     */
    private Dialog click(int id) {
        setting.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * fields alternates an id written as a decimal string with the text to set, e.g. old,
     * PASSWORD, neu, "12345" fills et_old and then et_new; the ids are strings only because they
     * share the varargs with the texts.
     */
    private static void press(Dialog dialog, int id, String... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) dialog.findViewById(Integer.parseInt(fields[i]))).setText(fields[i + 1]);
        }
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void streamRateVoiceCacheAndDebugTaps() throws Exception {
        signIn();
        // A 4096-byte file makes the shown cache size nonzero, so the label must change after
        // cleaning.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk").toPath(), new byte[4096]);
        open();
        // The rate label starts at 超清; tv_2 selects 1000, which is both set on MyApplication and
        // persisted.
        assertEquals("超清", text(R.id.tv_rate));
        Dialog rate = click(R.id.tv_rate);
        press(rate, R.id.tv_2);
        assertFalse(rate.isShowing());
        assertEquals("高清", text(R.id.tv_rate));
        assertEquals("1000", MyApplication.PullStreamRate);
        SaveUserInfoManager saved = SaveUserInfoManager.getInstance(setting);
        assertEquals("1000", saved.get("PullStreamRate", null));

        // One tap turns voice off, and it is stored as "0".
        click(R.id.switch_voice);
        assertFalse(MyApplication.phoneVoice);
        assertEquals("0", saved.get("phoneVoice", null));

        String before = text(R.id.tv_cache);
        click(R.id.cl_clean);
        // Cleaning empties the cache directory, and the size label then starts with 0.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
        assertTrue(!before.equals(text(R.id.tv_cache)) && text(R.id.tv_cache).startsWith("0"));

        // Four taps, a pause over a second, then five quick taps (a device's uptime is past 1 s).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (int i = 0; i < 4; i++) click(R.id.cl_version);
        assertFalse(HttpUrl.isDebug);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 4; i++) click(R.id.cl_version);
        assertFalse(HttpUrl.isDebug);
        click(R.id.cl_version);
        assertTrue(HttpUrl.isDebug);
    }

    @Test
    public void changingThePasswordSignsOutToLogin() {
        signIn();
        open();
        // Ids become strings for press's id/value pairs.
        String old = String.valueOf(R.id.et_old), neu = String.valueOf(R.id.et_new);
        Dialog dialog = click(R.id.rl_password);
        // A five-character new password is refused locally and the dialog stays open; a wrong old
        // password gets the server's error and keeps the user signed in.
        press(dialog, R.id.btn_confirm, old, PASSWORD, neu, "12345");
        assertEquals("密码长度不少于六位", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        press(dialog, R.id.btn_confirm, old, "wrong1", neu, "newpass1");
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MyApplication.isLogined);
        // The dialog is reopened for the last attempt, and its success signs the user out and
        // starts LoginActivity.
        press(click(R.id.rl_password), R.id.btn_confirm, old, PASSWORD, neu, "newpass1");
        waitUntil(() -> "密码修改成功，请重新登陆".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.isLogined);
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindsAndUnbindsAPhoneWithSmsCodes() {
        // This user is set directly, without signIn, and the first tap on the bind row opens the
        // bind dialog.
        MyApplication.isLogined = true;
        MyApplication.username = "newuser03";
        MyApplication.id = "10003";
        open();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            String phone = String.valueOf(R.id.et_phone), code = String.valueOf(R.id.et_verify);
            Dialog bind = click(R.id.rl_bind);
            press(bind, R.id.btn_verify, phone, "13700137000");
            String sms = sms(log, "13700137000");
            // A code different from the one received is sent, 111111 if that happened to be 000000
            // and 000000 otherwise, so the server must reject it.
            press(bind, R.id.btn_confirm, code, sms.equals("000000") ? "111111" : "000000");
            waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

            // The dialog is reopened and a fresh code requested, because sms cleared the log after
            // the first read.
            bind = click(R.id.rl_bind);
            press(bind, R.id.btn_verify, phone, "13700137000");
            press(bind, R.id.btn_confirm, code, sms(log, "13700137000"));
            waitUntil(() -> "13700137000".equals(text(R.id.tv_bind_state)));
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

            Dialog unbind = click(R.id.rl_bind);
            assertEquals("解绑手机", ((TextView) unbind.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("13700137000", ((TextView) unbind.findViewById(R.id.et_phone)).getText().toString());
            // Unbinding fills no phone field, because the dialog already holds the bound number.
            press(unbind, R.id.btn_verify);
            press(unbind, R.id.btn_confirm, code, sms(log, "13700137000"));
            waitUntil(() -> text(R.id.tv_bind_state).isEmpty());
            assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void aBoundAccountOpensWithItsNumberAndUnbinding() {
        signIn();
        open();
        // The user from signIn opens already bound to 13800138000, so the bind row leads straight
        // to the unbind dialog with that number filled in.
        waitUntil(() -> "13800138000".equals(text(R.id.tv_bind_state)));
        Dialog unbind = click(R.id.rl_bind);
        assertEquals("解绑手机", ((TextView) unbind.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("13800138000", ((TextView) unbind.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void anUnverifiedAccountOpensRealNameVerificationOverHttps() {
        signIn();
        MyApplication.username = "newuser03";
        open();
        // newuser03 reports 未认证, and the tap starts an activity whose url extra is an https
        // address carrying the username as a query parameter.
        waitUntil(() -> "未认证".equals(text(R.id.safe_tv_rzhint)));
        click(R.id.safe_rl_rz);
        assertEquals("https://cloud.example/AiquApp/Indentify/index?username=newuser03",
                shadowOf(setting).getNextStartedActivity().getStringExtra("url"));
    }

    /** Waits for the next code the server "sent" to the phone, and consumes the log. */
    private static String sms(ByteArrayOutputStream log, String phone) {
        // Phone numbers are digits only, so they go into the pattern without quoting; the group
        // captures the six-digit code.
        Pattern pattern = Pattern.compile("SMS " + phone + " (\\d{6})");
        String[] code = new String[1];
        waitUntil(() -> {
            Matcher m = pattern.matcher(log.toString());
            // Lambdas capture only effectively final locals, so the match is stored in a one-slot
            // array, and the non-null check turns the assignment into a boolean.
            return m.find() && (code[0] = m.group(1)) != null;
        });
        // Clearing the log makes the next call wait for a new code instead of finding this one
        // again.
        log.reset();
        return code[0];
    }

    @Test
    public void logoutReturnsToLoginOnlyWhenSignedIn() {
        open();
        // Signed out, logout is invisible; after signIn a reopened screen shows it, and the tap
        // finishes with result 78651 and clears the login flag.
        assertEquals(View.INVISIBLE, setting.findViewById(R.id.btn_logout).getVisibility());
        signIn();
        open();
        click(R.id.btn_logout);
        assertEquals(78651, shadowOf(setting).getResultCode());
        assertTrue(setting.isFinishing());
        assertFalse(MyApplication.isLogined);
    }
}
