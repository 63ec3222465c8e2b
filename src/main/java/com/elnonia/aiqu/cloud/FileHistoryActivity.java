/*
 * Lists the files stored in the user's cloud storage and uploads local apps handed over by a
 * sticky event. On init it loads the cloud list into the binding. Tapping a row's install button
 * opens DeviceExtraActivity with type 1 and that file, and a long press asks before deleting it,
 * then reloads the list. When started with "sticky" true, it receives a List<AppInfo>; each entry
 * is uploaded and then synced, and a successful sync marks its upload row and refetches the cloud
 * list.
 */
package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.view.View;

import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.zalrezo.ddysdk.ddyobs.ObsContract;
import com.zalrezo.ddysdk.ddyobs.ObsFileHelper;
import com.zalrezo.ddysdk.ddyobs.bean.response.FileSyncInfoResponse;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.base.BaseDialog;
import com.elnonia.aiqu.databinding.CloudActivityFileHistoryBinding;
import com.elnonia.aiqu.databinding.CloudItemFileHistoryBinding;
import com.elnonia.aiqu.databinding.CloudItemFileUploadBinding;
import com.elnonia.aiqu.domain.AppInfo;
import com.elnonia.aiqu.util.MyApplication;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileHistoryActivity extends BaseDataBindingActivity<CloudActivityFileHistoryBinding> {
    BaseDataBindingAdapter<UploadApkInfo, CloudItemFileHistoryBinding> historyAdapter;
    BaseDataBindingAdapter<AppInfo, CloudItemFileUploadBinding> uploadAdapter;

    @Override
    protected void init() {
        // Registers only when the caller sets the "sticky" extra to true; otherwise initUpload
        // never runs and the upload panel stays hidden.
        if (getIntent().getBooleanExtra("sticky", false))
            EventBus.getDefault().register(this);
        historyAdapter = new BaseDataBindingAdapter<>(R.layout.cloud_item_file_history);
        mBinding.rvHistory.setAdapter(historyAdapter);
        historyAdapter.addChildClickViewIds(R.id.tv_install);//设置点击事件
        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, DeviceExtraActivity.class);
            intent.putExtra("type", 1);
            // The item at the tapped position is passed as the "data" extra, and type 1 tells
            // DeviceExtraActivity it came from the history list.
            intent.putExtra("data", historyAdapter.getItem(position));
            startActivity(intent);
        });
        historyAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new BaseDialog.Builder<>(this).setContentView(R.layout.dialog_confirm)
                    .setText(R.id.tv_content, "是否删除该文件")
                    .setOnClickListener(R.id.tv_confirm, (dialog1, view1) -> {
                        deleteCloudFile(position);
                        dialog1.dismiss();
                    })
                    .setOnClickListener(R.id.tv_cancel, (dialog1, view1) -> dialog1.dismiss())
                    .show();
            return false;
        });
        uploadAdapter = new BaseDataBindingAdapter<>(R.layout.cloud_item_file_upload);
        mBinding.rv.setAdapter(uploadAdapter);
        getCloudFiles();
    }

    /**
     * Runs on the main thread, as it sets views. An empty or null list is ignored. Each path is
     * uploaded in parallel, keyed by its index in the list, and that index is later used to mark
     * the matching row in uploadAdapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void initUpload(List<AppInfo> list) {
        if (list == null || list.size() == 0)
            return;
        mBinding.llUpload.setVisibility(View.VISIBLE);
        mBinding.setUpload(list);
        for (int i = 0; i < list.size(); i++)
            uploadFile(i, list.get(i).getPath());
    }

    void getCloudFiles() {
        ObsFileHelper.getInstance().obsFileList(MyApplication.ucid, new ObsContract.Callback<List<UploadApkInfo>>() {
            @Override
            public void onSuccess(List<UploadApkInfo> uploadApkInfos) {
                mBinding.setData(uploadApkInfos);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    void deleteCloudFile(int position) {
        // The object key is read from the item at this position when the delete runs. Failures are
        // silently ignored.
        ObsFileHelper.getInstance().deleteUploadedFile(historyAdapter.getItem(position).getObjectKey(), MyApplication.ucid, new ObsContract.Callback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The success toast needs a result of 1, but the list is reloaded after any
                // successful call.
                if (result == 1)
                    toast("删除成功");
                getCloudFiles();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Two chained SDK steps: the upload returns an object key, which is then passed to
     * obsFileSync. An upload failure, cancel or sync failure is only logged, and the row keeps its
     * status.
     */
    void uploadFile(int position, String path) {
        ObsFileHelper.getInstance().uploadFile(path, MyApplication.ucid, new ObsContract.UploadCallback<UploadApkInfo>() {
            @Override
            public void onSuccess(UploadApkInfo uploadApkInfo) {
                ObsFileHelper.getInstance().obsFileSync(uploadApkInfo.getObjectKey(), MyApplication.ucid, new ObsContract.Callback<FileSyncInfoResponse>() {
                    @Override
                    public void onSuccess(FileSyncInfoResponse fileSyncInfoResponse) {
                        log("onSuccess" + fileSyncInfoResponse.SyncState);
                        // position is the entry's index in the list given to initUpload, used here
                        // as the row index in uploadAdapter.
                        uploadAdapter.getItem(position).setStatus("上传成功");
                        getCloudFiles();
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

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_file_history;
    }
}
