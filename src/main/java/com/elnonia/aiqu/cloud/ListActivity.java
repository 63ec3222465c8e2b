/*
 * Hosts two pages, a device list and a user page, in a ViewPager2 that only the two tab views can
 * switch, and refreshes the logged-in user's profile into MyApplication fields and the saved login
 * on every resume. At startup it asks the server for the latest version code, and if that is above
 * BuildConfig.VERSION_CODE it shows an UpdateDialog whose button calls download. download enqueues
 * the APK with DownloadManager, then QueryRunnable calls queryState every 100 ms, which sends byte
 * counts to mHandler to drive the dialog's progress bar and text. Once that text shows the install
 * string, the next button press installs the saved file instead of downloading again.
 */
package com.elnonia.aiqu.cloud;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elnonia.aiqu.BuildConfig;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.databinding.CloudActivityListBinding;
import com.elnonia.aiqu.dialog.UpdateDialog;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.APPUtil;
import com.elnonia.aiqu.util.DownloadBroadcast;
import com.elnonia.aiqu.util.LogUtils;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class ListActivity extends BaseDataBindingActivity<CloudActivityListBinding> {

    /**
     * Id returned by DownloadManager.enqueue; 0 means nothing has been enqueued yet, and
     * startQuery relies on that to skip polling.
     */
    private long mDownloadId = 0;


    private FragmentStateAdapter mAdapter;

    /**
     * A single shared instance, so removeCallbacks in mHandler and onDestroy cancel exactly the
     * object that was posted.
     */
    private final QueryRunnable mQueryProgressRunnable = new QueryRunnable();
    /**
     * progressBar and tvProgress come from the update dialog and stay null until initUpdateDialog
     * runs, which is why mHandler checks both before touching them.
     */
    private ProgressBar progressBar;
    private TextView tvProgress;
    private UpdateDialog updateDialog;

    /**
     * Kept so that a repeated download and onDestroy can unregister the receiver that download
     * registered.
     */
    private DownloadBroadcast mDownloadBroadcast;

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_list;
    }

    @Override
    protected void init() {
        immersion(true);
        // The binding position and the pager page start together at 0; each tab click sets both so
        // they stay matched.
        mBinding.setPosition(0);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ListFragment());
        fragments.add(new UserFragment());
        // Fragments are built once and returned by index, so createFragment hands back the same
        // instance for a given position.
        mAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        // With only two pages, a limit of 2 keeps both fragments alive while the other page is
        // showing.
        mBinding.body.setOffscreenPageLimit(2);
        mBinding.body.setAdapter(mAdapter);
        // Swiping is disabled, so the tab click listeners below are the only way to change page.
        mBinding.body.setUserInputEnabled(false);

        mBinding.tv1.setOnClickListener(view -> {
            mBinding.setPosition(0);
            mBinding.body.setCurrentItem(0);
        });

        mBinding.tv2.setOnClickListener(view -> {
            mBinding.setPosition(1);
            mBinding.body.setCurrentItem(1);
        });

        getUpdate();
    }

    /**
     * Any position other than 0 selects the second tab; performClick reuses the tab listeners so
     * the binding and the page change together.
     */
    public void selectTab(int position) {
        if (position == 0) {
            mBinding.tv1.performClick();
        } else {
            mBinding.tv2.performClick();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so profile changes made on other screens appear when the user
        // comes back.
        refreshUser();
    }

    /**
     * Stays null until the first successful refreshUser response.
     */
    UserResult.CBean userInfo;

    public UserResult.CBean getUserInfo() {
        return userInfo;
    }

    void refreshUser() {
        Map<String, Object> params = new LinkedHashMap();
        params.put("username", MyApplication.username);
        OkHttpClientManager.postEncrypt(HttpUrl.getMode() + "user/getinfo", params, new OkHttpClientManager.ResultCallback<UserResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(UserResult result) {
                // Only status 1 is treated as success; any other reply leaves userInfo and the
                // MyApplication fields unchanged.
                if (result.getZ() == 1) {
                    userInfo = result.getC();
                    MyApplication.username = result.getC().getUsername();
                    MyApplication.role = result.getC().getNicename();
                    MyApplication.headimgurl = result.getC().getAvatar();
                    MyApplication.id = String.valueOf(result.getC().getId());
                    MyApplication.id_card = result.getC().getId_card();
                    MyApplication.cash = result.getC().getCash();
                    Util.saveLogin(mContext, "1", MyApplication.id, MyApplication.username, MyApplication.role, MyApplication.headimgurl);
                }
            }
        });
    }

    void getUpdate() {
        Map<String, Object> params = new LinkedHashMap();
        params.put("cpsname", APPUtil.getAgentId(this));
        params.put("type", 2);
        params.put("gid", MyApplication.gameId);
        OkHttpClientManager.postEncrypt(HttpUrl.getMode() + "yun/versionCode", params, new OkHttpClientManager.ResultCallback<UpdateResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(UpdateResult response) {
                // Here the status is compared as the string "1", unlike the integer check in
                // refreshUser.
                if ("1".equals(response.getZ())) {
                    try {
                        // The server sends the version as text; for example "12" against a
                        // VERSION_CODE of 10 shows the dialog, while a value that is not a number
                        // throws and ends in the toast below.
                        int serviceVersion = Integer.parseInt(response.getC().getVersion());
                        if (BuildConfig.VERSION_CODE < serviceVersion) {
                            initUpdateDialog(response.getC().getDownload_url(), response.getC().getText());
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, "更新失败，版本号异常", Toast.LENGTH_LONG).show();
                    }
                } else {
                    LogUtils.e(response.getB());
                }
            }
        });
    }

    private void initUpdateDialog(String download_url, String text) {
        // The listener is the dialog's confirm action; any exception from download, including a
        // bad URL, becomes a toast instead of a crash.
        updateDialog = new UpdateDialog(this).setText(text).setListener(() -> {
            try {
                download(download_url);
            } catch (Exception e) {
                Toast.makeText(context, getString(R.string.update_fail), Toast.LENGTH_LONG).show();
            }
        });
        // Fetched before show so download and mHandler can read tvProgress and progressBar as soon
        // as the dialog is up.
        progressBar = updateDialog.getProgressBar();
        tvProgress = updateDialog.getTvDownload();
        updateDialog.show();
    }

    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 1001 is the only code handled, and queryState is what sends it.
            if (msg.what == 1001) {
                if (progressBar != null) {
                    progressBar.setProgress(msg.arg1);
                    progressBar.setMax(msg.arg2);
                    if (tvProgress != null) {
                        // Bytes so far equal to the total means the download is complete: the
                        // install text set here is what download checks on the next press, and
                        // polling stops.
                        if (msg.arg1 == msg.arg2) {
                            tvProgress.setText(getResources().getString(R.string.install));
                            mHandler.removeCallbacks(mQueryProgressRunnable);
                        } else {
                            // Multiplying by 100L keeps the product in long range; for example
                            // 25,000,000 of 50,000,000 bytes gives 2,500,000,000 / 50,000,000 =
                            // 50%, where int arithmetic would overflow.
                            int percent = (int) (msg.arg1 * 100L / msg.arg2);
                            tvProgress.setText(percent + "%");
                        }
                    }
                }
            }
        }
    };

    /**
     * Reposts itself every 100 ms until mHandler removes it or the activity is finishing.
     */
    private class QueryRunnable implements Runnable {

        @Override
        public void run() {
            queryState();
            // Stops rescheduling once the activity is finishing, including after queryState has
            // called finish on a failed query.
            if (!isFinishing()) {
                mHandler.postDelayed(mQueryProgressRunnable, 100);
            }
        }
    }

    /**
     * Reads the one DownloadManager row for mDownloadId and forwards its progress to mHandler.
     */
    private void queryState() {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor == null) {
            Toast.makeText(this, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // No row for the id, such as a download that was removed, is treated as a failure and
            // closes the activity.
            if (!cursor.moveToFirst()) {
                Toast.makeText(this, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
                finish();
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                return;
            }
            int downloadedSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            Message msg = Message.obtain();
            // DownloadManager reports the total as -1 until it is known, so no progress is sent
            // before then; this also keeps the division in mHandler off a zero or negative total.
            if (totalSize > 0) {
                msg.what = 1001;
                msg.arg1 = downloadedSoFar;
                msg.arg2 = totalSize;
                mHandler.sendMessage(msg);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    public void download(String downloadUrl) {
        // The APK always goes to the same app-specific downloads path, named after the app, so the
        // install branch and the new download use one file.
        String fileName = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + ".apk").getAbsolutePath();
        // The dialog text equals the install string only after mHandler has seen a finished
        // download, so this press installs instead of downloading again.
        if (getResources().getString(R.string.install).equals(tvProgress.getText())) {
            APPUtil.installApk(this, new File(fileName));
            return;
        }
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(getString(R.string.app_name) + ".apk");
        request.setMimeType("application/vnd.android.package-archive");

        File file = new File(fileName);
        // Any older copy is deleted first so the new download is written to the fixed name that
        // the install branch and DownloadBroadcast use.
        if (file.exists()) {
            file.delete();
        }
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, getString(R.string.app_name) + ".apk");

        mDownloadId = downloadManager.enqueue(request);

        // mDownloadId is now non-zero, so startQuery begins polling.
        startQuery();

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        intentFilter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
        // The previous receiver is unregistered first so that pressing the button again does not
        // leave two receivers registered.
        if (mDownloadBroadcast != null) {
            unregisterReceiver(mDownloadBroadcast);
        }
        mDownloadBroadcast = new DownloadBroadcast(file);
        registerReceiver(mDownloadBroadcast, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Stops the polling loop and drops the receiver before the activity is destroyed.
        mHandler.removeCallbacks(mQueryProgressRunnable);
        if (mDownloadBroadcast != null) {
            unregisterReceiver(mDownloadBroadcast);
        }
        super.onDestroy();
    }

    private void startQuery() {
        if (mDownloadId != 0) {
            mHandler.post(mQueryProgressRunnable);
        }
    }
}
