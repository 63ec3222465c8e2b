/*
 * Receiver bound to one apk file at construction; when a download-complete broadcast arrives it
 * passes that file to APPUtil.installApk.
 */
package com.elnonia.aiqu.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Installs the downloaded apk when its download completes.
 */
public class DownloadBroadcast extends BroadcastReceiver {
    private final File apk;

    public DownloadBroadcast(File apk) {
        this.apk = apk;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the action is checked, not the download id, so each completed download leads to
        // installing this same file.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            APPUtil.installApk(context, apk);
        }
    }
}
