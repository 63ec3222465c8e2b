/*
 * Upload screen with two tabs, a game list and a local file list; the apps chosen there are handed
 * to FileHistoryActivity. upload() collects the selected AppInfo entries from appAdapter, marks
 * them as uploading, posts the list as a sticky EventBus event and opens the history screen with a
 * sticky flag. uploadFile sends a file to object storage under MyApplication.ucid and then asks
 * for a sync of the stored object. getApk copies a file in one-megabyte chunks into the backup
 * folder.
 */
package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.zalrezo.ddysdk.ddyobs.ObsContract;
import com.zalrezo.ddysdk.ddyobs.ObsFileHelper;
import com.zalrezo.ddysdk.ddyobs.bean.response.FileSyncInfoResponse;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.databinding.CloudActivityUploadBinding;
import com.elnonia.aiqu.databinding.CloudItemAppsBinding;
import com.elnonia.aiqu.domain.AppInfo;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UploadActivity extends BaseDataBindingActivity<CloudActivityUploadBinding> {
    BaseDataBindingAdapter<AppInfo, CloudItemAppsBinding> appAdapter;
    String backupPath;
    /**
     * Counts up once per selected app in upload(). A successful sync while it is positive resets
     * it to zero and opens the history screen.
     */
    int uploadCount = 0;
    ArrayList<AppInfo> appInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_upload;
    }

    @Override
    protected void init() {
        mBinding.navigation.setMoreClickListener(v -> Util.skip(this, FileHistoryActivity.class));
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, the two fragments get setUserVisibleHint calls as
        // pages change.
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the game tab; every other position gives the local file tab, and
                // getCount allows only 2 pages.
                if (position == 0) return new GameFragment();
                return new LocalAppFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "爱趣游戏" : "本地文件";
            }
        });
        Util.initWancmsTab(mBinding.tab);
        // The tab style is applied first; setupWithViewPager then builds the tabs from
        // getPageTitle.
        mBinding.tab.setupWithViewPager(mBinding.vp);
    }

    void uploadFile(String path) {
        ObsFileHelper.getInstance().uploadFile(path, MyApplication.ucid, new ObsContract.UploadCallback<UploadApkInfo>() {
            @Override
            public void onSuccess(UploadApkInfo uploadApkInfo) {
                // The sync needs the object key from the finished upload, so it can only start
                // after the upload succeeds.
                ObsFileHelper.getInstance().obsFileSync(uploadApkInfo.getObjectKey(), MyApplication.ucid, new ObsContract.Callback<FileSyncInfoResponse>() {

                    @Override
                    public void onSuccess(FileSyncInfoResponse fileSyncInfoResponse) {
                        log("onSuccess" + fileSyncInfoResponse.SyncState);
                        // Only the first sync success after upload() opens the history screen; the
                        // reset keeps later successes from opening it again.
                        if (uploadCount > 0) {
                            uploadCount = 0;
                            Util.skip(context, FileHistoryActivity.class);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        log("onFail" + msg);
                    }
                });
            }

            @Override
            public void onFail(long time, int errorCode, String errorMsg) {
                log("onFail " + errorMsg);
            }

            @Override
            public void onCancel(long time) {
                log("onCancel");
            }
        });
    }

    public void upload(View v) {
        boolean hasApk = false;
        // A new list on every call, so an earlier batch is not posted again.
        appInfos = new ArrayList<>();
        for (AppInfo datum : appAdapter.getData()) {
            if (datum.isSelect()) {
                datum.setStatus("正在上传");
                appInfos.add(datum);
                hasApk = true;
                uploadCount++;
            }
        }
        if (hasApk) {
            Intent intent = new Intent(this, FileHistoryActivity.class);
            intent.putExtra("sticky", true);
            // Posted as sticky so FileHistoryActivity still receives the list even though it
            // subscribes after this call.
            EventBus.getDefault().postSticky(appInfos);
            startActivity(intent);
        }
    }

    File getApk(String oldPath, String newPath, String newName) {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            // Makes sure the backupPath folder exists before newPath is written.
            if (!new File(backupPath).exists()) {
                if (new File(backupPath).mkdirs()) {
                    System.out.println("true");
                }
            }

            File newFile = new File(newPath);
            // Any file already at newPath is replaced.
            if (newFile.exists()) {
                newFile.delete();
            }
            newFile.createNewFile();

            FileInputStream fileInputStream = new FileInputStream(new File(oldPath));
            FileOutputStream fileOutputStream = new FileOutputStream(newFile);
            inChannel = fileInputStream.getChannel();
            outChannel = fileOutputStream.getChannel();
            // Example: a 2.5 MB file is copied as 1 MB, 1 MB and then the last 0.5 MB. The
            // position is moved forward by hand because transferTo does not move it.
            while (inChannel.position() != inChannel.size()) {
                //1M分片，最后一片取剩余长度
                int chunkSize = inChannel.size() - inChannel.position() < 1024 * 1024
                        ? (int) (inChannel.size() - inChannel.position()) : 1024 * 1024;
                inChannel.transferTo(inChannel.position(), chunkSize, outChannel);
                inChannel.position(inChannel.position() + chunkSize);
            }

            return newFile;
        } catch (Exception exception) {
        } finally {
            try {
                if (inChannel != null) inChannel.close();
                if (outChannel != null) outChannel.close();
            } catch (Exception exception) {
            }
        }
        // Reached on any exception, such as a missing source file, so callers get null instead of
        // a file.
        return null;
    }
}
