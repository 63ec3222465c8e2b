/*
 * Runs the app on the host instead of a device and is started from main. main starts AppServer and
 * sets aiqu.server, so OkHttpClientManager.buildPost sends every request to it. It then runs
 * launch through JUnitCore under Robolectric and turns the result into the exit code. launch
 * resolves the launcher activity, brings it up, renders the screen and any showing dialog into one
 * bitmap, and prints the visible texts.
 */
package com.elnonia.aiqu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import server.AppServer;

/**
 * The host's part of starting the app: Robolectric stands in for the device. main() starts the
 * app-server stand-in on a free loopback port and points the app at it; the launch below resolves
 * the manifest's launcher activity, starts it as a device would, prints the texts the screen shows
 * and saves a picture of it to target/start.png. Not a test: surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) throws Exception {
        // Port 0 lets the server choose a free port, read back through port().
        AppServer server = AppServer.start(0, new File("stubs/server/data.json"));
        // Only scheme, host and port of this value are used; buildPost reads it on each request,
        // so it must be set before the run starts.
        System.setProperty("aiqu.server", "http://127.0.0.1:" + server.port() + "/");
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop();
        // System.exit also ends any threads still running; callers see 0 only when launch passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // info is null when the manifest declares no launcher activity, which fails here.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and making it visible.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // This runs main-looper tasks already queued, such as Handler posts made during start;
        // answers still on OkHttp threads may arrive later.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        // The decor view must already have a non-zero size, or createBitmap throws.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // The dialog has its own window, so it is drawn over the screen, centred by the size
            // difference.
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            printTexts(top);
        }
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(launcher.getSimpleName() + " shown; picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
