package com.elnonia.aiqu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnonia.aiqu.util.MyApplication;
import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.zalrezo.ddysdk.ddyobs.ObsContract;
import com.zalrezo.ddysdk.ddyobs.ObsFileHelper;
import com.zalrezo.ddysdk.order.DdyOrderHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * What every test shares: the app-server stand-in on a free loopback port with the app pointed
 * at it, the app's static state as a fresh start leaves it, and waiting for answers that arrive
 * from other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The first seeded account. */
    protected static final String USER = "13800138000";
    protected static final String PASSWORD = "aiqu123456";

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so state one test changes on the server is not seen by the
        // next.
        server = AppServer.start(0, new File("stubs/server/data.json"));
        // Each test's server has its own port, so the property is rewritten every time.
        System.setProperty("aiqu.server", "http://127.0.0.1:" + server.port() + "/");
        // These statics survive from one test to the next in the same JVM. They are set back to
        // the values MyApplication declares.
        MyApplication.isLogined = false;
        MyApplication.username = MyApplication.role = MyApplication.id = MyApplication.headimgurl = null;
        MyApplication.id_card = MyApplication.ucid = null;
        MyApplication.cash = 0.0;
        MyApplication.PullStreamRate = "1500";
        MyApplication.phoneVoice = true;
        // EventBus keeps its default instance, subscribers and sticky events in a static field.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        // With the field null, the next EventBus.getDefault() builds a new bus. Then no subscriber
        // or sticky event from an earlier test remains. Renaming the field in the library makes
        // getDeclaredField throw NoSuchFieldException.
        instance.set(null, null);
        // The SDK stand-in keeps its orders in a singleton, timed on a clock that restarts each test.
        Field orders = DdyOrderHelper.class.getDeclaredField("orders");
        // The map is cleared rather than replaced, so references to the singleton held elsewhere
        // stay valid.
        orders.setAccessible(true);
        ((Map<?, ?>) orders.get(DdyOrderHelper.getInstance())).clear();
    }

    @After
    public void stopServer() {
        // Runs even when the test fails, so the port is always released.
        server.stop();
    }

    /** The state LoginActivity and ListActivity leave behind for the first seeded account. */
    protected void signIn() {
        // Only the statics are set. Nothing is saved to preferences, so a restarted MyApplication
        // would not see this sign-in.
        MyApplication.isLogined = true;
        MyApplication.username = USER;
        MyApplication.id = "10001";
    }

    /** Puts a small file of the given name into the cloud-storage stand-in, as an upload does. */
    protected static UploadApkInfo upload(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes one byte so that a non-empty file is uploaded.
        Files.write(file.toPath(), new byte[]{1});
        // A one-element array lets the anonymous callback hand the result back.
        UploadApkInfo[] uploaded = new UploadApkInfo[1];
        // MyApplication.ucid is null unless the test has set it.
        ObsFileHelper.getInstance().uploadFile(file.getPath(), MyApplication.ucid, new ObsContract.UploadCallback<UploadApkInfo>() {
            @Override
            public void onSuccess(UploadApkInfo info) {
                uploaded[0] = info;
            }

            @Override
            public void onFail(long time, int errorCode, String errorMsg) {
            }

            @Override
            public void onCancel(long time) {
            }
        });
        // onFail and onCancel leave uploaded[0] null, so a failed upload ends in the ten-second
        // timeout.
        waitUntil(() -> uploaded[0] != null);
        return uploaded[0];
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // Checked before any idling, so a condition that already holds returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs work queued by Handler.post, such as OkHttpClientManager answers. The
            // sleep gives the network thread time to deliver.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible TextViews under the view, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                // Unlike AppStart.printTexts, an empty text still adds an empty line.
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
