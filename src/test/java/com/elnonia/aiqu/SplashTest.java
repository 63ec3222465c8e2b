/*
 * Checks the launch screen's three routes: the privacy and permission dialogs, a login handed in
 * by intent or restored at startup, and refusal that exits. Each test builds a SplashActivity,
 * runs the main looper so its dialogs appear, clicks dialog buttons by id, then reads the next
 * started activity and the "isReadPrivacy" preferences. The helpers next and refuse wrap the two
 * slow or abrupt outcomes: the delayed start of the next screen, and System.exit on refusal.
 * Static MyApplication fields carry the signed-in user between the splash and the assertions.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.elnonia.aiqu.cloud.ListActivity;
import com.elnonia.aiqu.cloud.LoginActivity;
import com.elnonia.aiqu.cloud.SplashActivity;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;

public class SplashTest extends AppTestBase {
    @Test
    public void acceptingPrivacyAndPermissionsLeadsToLogin() {
        // Granting the phone-state permission before the activity starts lets the confirm button
        // in the second dialog lead straight on; the refusal test grants nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs tasks posted during setup, so the privacy dialog exists before getLatestDialog
        // reads it.
        ShadowLooper.idleMainLooper();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(texts(privacy.getWindow().getDecorView()).contains("隐私政策"));
        privacy.findViewById(R.id.tv_know).performClick();
        ShadowLooper.idleMainLooper();
        // After the privacy dialog is accepted, the latest dialog is the second, permission one,
        // whose confirm button is btn_sure.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = next(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to false here, so the check passes only if the splash put "cloud" =
        // true on the intent.
        assertTrue(next.getBooleanExtra("cloud", false));
        // Acceptance is kept in the "isReadPrivacy" file under "isRead"; it is read with a false
        // default so a missing key fails the test.
        assertTrue(splash.getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE).getBoolean("isRead", false));
    }

    /** Leaving at either dialog finishes the app and saves no acceptance. */
    @Test
    public void refusingPrivacyOrPermissionsFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // tv_out refuses on the first, privacy dialog; refuse expects the activity to finish and
        // nothing to start.
        refuse(splash, ShadowDialog.getLatestDialog(), R.id.tv_out);

        // A fresh splash is needed because the first one has finished.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        ShadowLooper.idleMainLooper();
        refuse(splash, ShadowDialog.getLatestDialog(), R.id.btn_cancel);
        // Both activities use the application's preference file, so one check covers both
        // refusals.
        assertFalse(splash.getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE).getBoolean("isRead", false));
    }

    /** A "userInfo" extra signs in and opens the list; a saved acceptance opens login; neither asks again. */
    @Test
    public void userInfoOrSavedAcceptanceGoesStraightOn() {
        // All four fields are present; the next test drops three of them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("userInfo",
                "{\"userName\":\"" + USER + "\",\"role\":\"1\",\"uid\":\"10001\",\"headImageUrl\":\"h.png\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // No looper idling: the signed-in route must not show any dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ListActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(MyApplication.isLogined);
        // Joining the four fields into one string makes a failure show every value at once.
        assertEquals(USER + " 1 10001 h.png", MyApplication.username + " " + MyApplication.role + " "
                + MyApplication.id + " " + MyApplication.headimgurl);

        // Resets the flag left by the first launch so the second launch takes the plain route.
        MyApplication.isLogined = false;
        // commit writes synchronously, so the value is stored before the next activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE)
                .edit().putBoolean("isRead", true).commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());

        // A login saved by an earlier run is restored when the application starts.
        Util.saveLogin(RuntimeEnvironment.getApplication(), "1", "10001", USER, "1", "h.png");
        // Running the application's onCreate again reads back the login just saved, as a fresh
        // process start would.
        RuntimeEnvironment.getApplication().onCreate();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ListActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(USER, MyApplication.username);
    }

    /** A "userInfo" extra that lacks a field starts as a plain launch; skip waits until there is somewhere to go. */
    @Test
    public void incompleteUserInfoAsksForPrivacyAndSkipWaits() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("userInfo",
                "{\"userName\":\"" + USER + "\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Pressing skip before the privacy dialog is answered must neither finish the activity nor
        // close the dialog.
        splash.findViewById(R.id.tv_jump).performClick();
        assertFalse(splash.isFinishing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("隐私政策"));
        assertFalse(MyApplication.isLogined);
    }

    /** The activity the splash's 2-s timer starts. */
    private static Intent next(Activity splash) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the one-slot
        // array the lambda can assign to.
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks the refusing button; the app's System.exit is stopped and the activity must be finishing. */
    private static void refuse(Activity splash, Dialog dialog, int button) {
        // Turning exit into a SecurityException keeps the test JVM alive; checkPermission is
        // emptied so every other permission check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.findViewById(button).performClick();
            // Reached only if the click returned without calling System.exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertTrue(splash.isFinishing());
        } finally {
            // Runs on every path, so later tests run with no security manager.
            System.setSecurityManager(null);
        }
        // Confirms the refusal did not also schedule the next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
