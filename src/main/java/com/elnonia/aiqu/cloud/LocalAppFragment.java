package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.base.BaseDataBindingFragment;
import com.elnonia.aiqu.databinding.CloudFragmentLocalAppBinding;
import com.elnonia.aiqu.databinding.CloudItemAppsBinding;
import com.elnonia.aiqu.domain.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists installed user apps so they can be selected and handed to FileHistoryActivity for upload;
 * the field appInfos holds the apps selected at the last upload.
 */
public class LocalAppFragment extends BaseDataBindingFragment<CloudFragmentLocalAppBinding, UploadActivity> {
    String backupPath;
    int selectedCount=0;
    BaseDataBindingAdapter<AppInfo, CloudItemAppsBinding> appAdapter;
    ArrayList<AppInfo> appInfos=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_fragment_local_app;
    }

    @Override
    protected void init() {
        mBinding.tvUpload.setOnClickListener(this::upload);
        backupPath=getAttachActivity().getCacheDir().getPath();

        appAdapter=new BaseDataBindingAdapter<>(R.layout.cloud_item_apps);
        // Tapping a row only toggles the item's select flag; the row is not refreshed here, and
        // upload() reads the flag later.
        appAdapter.setOnItemClickListener((adapter, view, position) -> appAdapter.getItem(position).setSelect(!appAdapter.getItem(position).isSelect()));
        mBinding.rv.setAdapter(appAdapter);
        getInstalledApp();

    }

    void getInstalledApp(){
        // Posted to the main looper, so the package scan still runs on the UI thread, just after
        // init() returns.
        new Handler(getAttachActivity().getMainLooper()).post(()->{
            ArrayList<AppInfo> appInfos=new ArrayList<>();
            PackageManager pm = getAttachActivity().getPackageManager();
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
            for (PackageInfo packageInfo : packageInfos) {
                // Keeps only apps without FLAG_SYSTEM, so preinstalled system apps never appear in
                // the list.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.setIcon(packageInfo.applicationInfo.loadIcon(pm));
                    appInfo.setName(pm.getApplicationLabel(packageInfo.applicationInfo).toString());
                    appInfo.setPackageName(packageInfo.applicationInfo.packageName);
                    // sourceDir is the installed APK path, which becomes the item's upload path.
                    appInfo.setPath(packageInfo.applicationInfo.sourceDir);
                    appInfos.add(appInfo);
                }
            }
            // Replaces the adapter contents with this local list, not with the appInfos field.
            appAdapter.setNewInstance(appInfos);
        });
    }




    /**
     * Marks every selected app as uploading and posts them in a new list as a sticky event
     * before opening FileHistoryActivity, so the receiver can pick it up after it starts. With
     * nothing selected, nothing is posted and no screen opens.
     */
    public void upload(View view) {
        boolean selected=false;
        appInfos=new ArrayList<>();
        for (AppInfo appInfo : appAdapter.getData()) {
            if (appInfo.isSelect()) {
                selected=true;
                appInfo.setStatus("正在上传");
                appInfos.add(appInfo);
                selectedCount++;
            }
        }
        if (selected) {
            Intent intent = new Intent(getAttachActivity(), FileHistoryActivity.class);
            intent.putExtra("sticky", true);
            EventBus.getDefault().postSticky(appInfos);
            startActivity(intent);
        }
    }


}
