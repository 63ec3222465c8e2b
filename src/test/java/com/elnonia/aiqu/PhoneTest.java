/*
 * Tests the cloud phone screen under Robolectric with the SDK's media helper shadowed by
 * MediaCalls, so rate, audio and key requests are recorded as strings instead of reaching a
 * device. Before each test the record is cleared and the user is signed in both to the app and,
 * through DeviceManagerTest.sdkLogin, to the SDK. open launches PhoneActivity the way the app
 * does, through startSelf from a plain caller activity. The tests then press buttons and compare
 * the recorded calls, the panel visibility, toasts, and the exit result with its sticky event.
 */
package com.elnonia.aiqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elnonia.aiqu.cloud.DeviceListResult;
import com.elnonia.aiqu.cloud.PhoneActivity;
import com.elnonia.aiqu.databinding.CloudActivityPhoneBindingLandImpl;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.util.MyApplication;
import com.google.gson.Gson;
import com.zalrezo.ddysdk.device.media.DdyDeviceMediaHelper;
import com.zalrezo.ddysdk.order.DdyOrderHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Declaring the shadow on the class applies it to every test here, the landscape one included.
 */
@Config(shadows = PhoneTest.MediaCalls.class)
public class PhoneTest extends AppTestBase {
    /** Records what the screen asks of the SDK's media session; playMedia and the rest stay the stand-in's. */
    @Implements(DdyDeviceMediaHelper.class)
    public static class MediaCalls {
        /**
         * Static because Robolectric creates the shadow instances itself; it is cleared in
         * signInToSdk so entries never carry over between tests.
         */
        static final List<String> calls = new ArrayList<>();

        /**
         * Records push then pull rate in call order, e.g. "rate 600 600".
         */
        @Implementation
        protected void setPullStreamRate(String pushRate, String pullRate) {
            calls.add("rate " + pushRate + " " + pullRate);
        }

        @Implementation
        protected void turnonAudio() {
            calls.add("audio on");
        }

        @Implementation
        protected void turnoffAudio() {
            calls.add("audio off");
        }

        @Implementation
        protected void doKeyEvent(long orderId, int keyCode) {
            calls.add("key " + orderId + " " + keyCode);
        }
    }

    @Before
    public void signInToSdk() {
        MediaCalls.calls.clear();
        signIn();
        DeviceManagerTest.sdkLogin();
    }

    /** Opens the phone screen of device 1 with the extras startSelf passes. */
    private static PhoneActivity open(String ucid) {
        // A plain Activity acts as the caller so startSelf's intent can be captured from its
        // shadow and replayed into a real build.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The device is lenient Gson input, with unquoted keys and single quotes, for device 1
        // with order id 900001, which then appears in every recorded key call.
        PhoneActivity.startSelf(list, ucid, new Gson().fromJson("{id:1,title:'云手机1',orderid:900001,shortName:'S'}",
                DeviceListResult.CBean.DataBean.class));
        Intent intent = shadowOf(list).getNextStartedActivity();
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class, intent).setup().get();
        // Idling lets work posted during creation run, so the playback calls are recorded by the
        // time open returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Every exit path is checked the same way: finishing, the given result code, and a sticky exit
     * event on the default bus.
     */
    private static void assertExitedWithEvent(PhoneActivity activity, int result) {
        assertTrue(activity.isFinishing());
        assertEquals(result, shadowOf(activity).getResultCode());
        assertEquals(EventType.退出云手机, EventBus.getDefault().getStickyEvent(EventBean.class).getEventType());
    }

    @Test
    public void playsWithTheSettingsAndSendsKeys() {
        // The settings go on MyApplication before opening; the expected list shows 600 used for
        // both push and pull, audio turned off, and back, home and menu sending Android's
        // KEYCODE_BACK (4), KEYCODE_HOME (3) and KEYCODE_APP_SWITCH (187).
        MyApplication.PullStreamRate = "600";
        MyApplication.phoneVoice = false;
        PhoneActivity activity = open(MyApplication.ucid);
        activity.findViewById(R.id.iv_back).performClick();
        activity.findViewById(R.id.iv_home).performClick();
        activity.findViewById(R.id.iv_menu).performClick();
        assertEquals(Arrays.asList("rate 600 600", "audio off", "key 900001 4", "key 900001 3", "key 900001 187"),
                MediaCalls.calls);
    }

    @Test
    public void ballOpensPanelThatHidesKeysAndExits() {
        PhoneActivity activity = open(MyApplication.ucid);
        View ball = activity.findViewById(R.id.fv);
        // A press released within 100 ms (real time) is a tap. The first one also loads the snap
        // animation, which may outlast that on a busy machine, so the ball is tapped twice.
        for (int i = 0; i < 2; i++) {
            long now = SystemClock.uptimeMillis();
            ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_function).getVisibility());

        TextView hide = activity.findViewById(R.id.tv_hide);
        // The toggle flips the virtual key bar between gone and visible and swaps its own label
        // each time.
        hide.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_button).getVisibility());
        assertEquals("显示虚拟按键", hide.getText().toString());
        hide.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_button).getVisibility());
        assertEquals("隐藏虚拟按键", hide.getText().toString());

        activity.findViewById(R.id.tv_exit).performClick();
        assertExitedWithEvent(activity, 1);
    }

    @Test
    public void restartRebootsTheOrderAndLeaves() {
        PhoneActivity activity = open(MyApplication.ucid);
        // Restart needs the confirm button of the dialog it opens; after confirming, the test
        // expects order 900001 to report status 5 and the screen to exit with CLOUD_PHONE_RESTART.
        activity.findViewById(R.id.tv_restart).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, DdyOrderHelper.getInstance().orderStatus(900001));
        assertEquals("正在重启，请稍候", ShadowToast.getTextOfLatestToast());
        assertExitedWithEvent(activity, PhoneActivity.CLOUD_PHONE_RESTART);
        // The final idle lets any delayed main-looper tasks run inside this test.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void failedPlayShowsTheSdkMessageAndLeaves() {
        // An ucid that was never signed in makes playback fail; showedToast searches the whole
        // toast history, not only the latest toast.
        PhoneActivity activity = open("nobody");
        assertTrue(ShadowToast.showedToast("ucid nobody is not signed in"));
        assertExitedWithEvent(activity, 1);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeUsesItsOwnLayout() {
        PhoneActivity activity = open(MyApplication.ucid);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof CloudActivityPhoneBindingLandImpl);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) activity.findViewById(R.id.ll_button)).getOrientation());
        activity.findViewById(R.id.iv_home).performClick();
        assertEquals("key 900001 3", MediaCalls.calls.get(MediaCalls.calls.size() - 1));
    }
}
