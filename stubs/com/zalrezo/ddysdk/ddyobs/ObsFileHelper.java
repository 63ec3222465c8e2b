// Stand-in for the cloud-phone SDK's com.zalrezo.ddysdk.ddyobs.ObsFileHelper (cloud storage): uploads are really copied
// into <app files dir>/obs/<ucid>/ and listed, synced and deleted there. No registry serves the SDK.
package com.zalrezo.ddysdk.ddyobs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.zalrezo.ddysdk.ddyobs.bean.response.FileSyncInfoResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cloud storage. An object key is "<ucid>/<hash of the source path>_<file name>", so files of one
 * name in different folders (every app's base.apk) stay apart, and uploading a file again
 * replaces its object. Keys starting with "apk/" name the channel packages, which the cloud
 * holds already.
 */
public class ObsFileHelper {
    private static final String CHANNEL_PREFIX = "apk/";
    private static final int ERROR_IO = 1;
    private static final int ERROR_NO_OBJECT = 2;

    private static final ObsFileHelper INSTANCE = new ObsFileHelper();

    public static ObsFileHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the file on a worker thread, then answers its UploadApkInfo.
     */
    public void uploadFile(String path, String ucid, ObsContract.UploadCallback<UploadApkInfo> callback) {
        new Thread(() -> {
            File source = new File(path);
            String objectKey = ucid + "/" + Integer.toHexString(source.getAbsolutePath().hashCode()) + "_" + source.getName();
            File target = objectFile(objectKey);
            target.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                post(() -> callback.onFail(System.currentTimeMillis(), ERROR_IO, e.toString()));
                return;
            }
            UploadApkInfo info = describe(objectKey);
            post(() -> callback.onSuccess(info));
        }).start();
    }

    /**
     * The user's uploaded files, by object key.
     */
    public void obsFileList(String ucid, ObsContract.Callback<List<UploadApkInfo>> callback) {
        new Thread(() -> {
            List<UploadApkInfo> list = new ArrayList<>();
            String[] names = new File(root(), ucid).list();
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    list.add(describe(ucid + "/" + name));
                }
            }
            post(() -> callback.onSuccess(list));
        }).start();
    }

    /**
     * Answers SyncState 1 when the object exists.
     */
    public void obsFileSync(String objectKey, String ucid, ObsContract.Callback<FileSyncInfoResponse> callback) {
        post(() -> {
            if (!hasObject(objectKey)) {
                callback.onFail(ERROR_NO_OBJECT, "no object " + objectKey);
                return;
            }
            FileSyncInfoResponse response = new FileSyncInfoResponse();
            response.SyncState = 1;
            callback.onSuccess(response);
        });
    }

    /**
     * Answers 1 when the uploaded file was deleted.
     */
    public void deleteUploadedFile(String objectKey, String ucid, ObsContract.Callback<Integer> callback) {
        post(() -> {
            if (objectFile(objectKey).delete()) {
                callback.onSuccess(1);
            } else {
                callback.onFail(ERROR_NO_OBJECT, "no object " + objectKey);
            }
        });
    }

    /**
     * Whether cloud storage holds the object. For the other stand-in helpers.
     */
    public boolean hasObject(String objectKey) {
        return objectKey.startsWith(CHANNEL_PREFIX) || objectFile(objectKey).isFile();
    }

    /**
     * The package name comes from the APK when it parses, else it is the uploaded file's name.
     */
    private static UploadApkInfo describe(String objectKey) {
        File file = objectFile(objectKey);
        PackageInfo packageInfo = application().getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        UploadApkInfo info = new UploadApkInfo();
        info.setObjectKey(objectKey);
        info.setPackageName(packageInfo != null ? packageInfo.packageName : file.getName().substring(file.getName().indexOf('_') + 1));
        return info;
    }

    private static File objectFile(String objectKey) {
        return new File(root(), objectKey);
    }

    private static File root() {
        return new File(application().getFilesDir(), "obs");
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
