/*
 * Lists the user's cloud devices and runs batch commands on the ones the user selects: install an
 * APK, reboot, or reset to factory state. The device list comes from the Yun/getuser request into
 * deviceAdapter, whose beans hold both the selection flag and the status text shown per item. Each
 * command finds its device by position in that adapter and passes the device's order id, with
 * MyApplication.ucid, to DdyOrderHelper. Installs first fetch the order detail, then hand it to
 * DdyDeviceCommandHelper together with apkInfo. The intent's "type" decides whether apkInfo is
 * read and which install call is used.
 */
package com.elnonia.aiqu.cloud;

import android.view.View;

import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants;
import com.zalrezo.ddysdk.device.command.DdyDeviceCommandContract;
import com.zalrezo.ddysdk.device.command.DdyDeviceCommandHelper;
import com.zalrezo.ddysdk.order.DdyOrderContract;
import com.zalrezo.ddysdk.order.DdyOrderHelper;
import com.zalrezo.ddysdk.order.base.bean.DdyOrderInfo;
import com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDataBindingAdapter;
import com.elnonia.aiqu.databinding.CloudActivityDeviceExtraBinding;
import com.elnonia.aiqu.databinding.CloudItemDeviceChooseBinding;
import com.elnonia.aiqu.dialog.CancellationDialog;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class DeviceExtraActivity extends BaseDataBindingActivity<CloudActivityDeviceExtraBinding> implements View.OnClickListener {
    /**
     * Positions in this adapter are what install, installUrl, restart and reset receive, and each
     * of their callbacks writes back to the item at that same position.
     */
    BaseDataBindingAdapter<DeviceListResult.CBean.DataBean, CloudItemDeviceChooseBinding> deviceAdapter;
    /**
     * Read from the intent only when "type" is above 0; both install paths use its object key and
     * package name.
     */
    UploadApkInfo apkInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_device_extra;
    }

    @Override
    protected void init() {
        // Type 1 later selects installUserApp and any other value installApp (see onClick).
        mBinding.setType(getIntent().getIntExtra("type", 0));
        if (mBinding.getType() > 0) {
            apkInfo = getIntent().getParcelableExtra("data");
        }

        deviceAdapter = new BaseDataBindingAdapter<>(R.layout.cloud_item_device_choose);

        // Tapping an item toggles it; the select-all box is then checked only if every item is
        // selected, so one unselected item clears it.
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            deviceAdapter.getItem(position).setSelect(!deviceAdapter.getItem(position).isSelect());
            boolean isAll = true;
            for (DeviceListResult.CBean.DataBean data : deviceAdapter.getData()) {
                if (!data.isSelect()) {
                    isAll = false;
                    break;
                }
            }
            mBinding.cb.setSelected(isAll);
        });
        mBinding.rv.setAdapter(deviceAdapter);
        getData();

        // The box flips first and every item then copies its new state, so one handler both
        // selects and clears all.
        mBinding.cb.setOnClickListener(v -> {
            mBinding.cb.setSelected(!mBinding.cb.isSelected());
            for (DeviceListResult.CBean.DataBean data : deviceAdapter.getData()) {
                data.setSelect(mBinding.cb.isSelected());
            }
        });
    }

    void getData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", MyApplication.username);
        // On success the list is replaced with C's data; a missing C leaves the current list, and
        // errors are only logged.
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/getuser", new OkHttpClientManager.ResultCallback<DeviceListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(DeviceListResult deviceListResult) {
                if (deviceListResult.getC() != null) {
                    deviceAdapter.setNewInstance(deviceListResult.getC().getData());
                }
            }
        }, map);
    }

    /**
     * Two-step install: the order detail for the device's order id is fetched first, because the
     * install command takes a DdyOrderInfo rather than the id.
     */
    void install(int position) {
        DdyOrderHelper.getInstance().requestOrderDetail(deviceAdapter.getItem(position).getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.TCallback<DdyOrderInfo>() {
            @Override
            public void onSuccess(DdyOrderInfo ddyOrderInfo) {
                // The item shows "installing" (正在安装) until the command reports back.
                deviceAdapter.getItem(position).setExtraText("正在安装");
                //安装
                DdyDeviceCommandHelper.getInstance().installUserApp(ddyOrderInfo, apkInfo.getObjectKey(), apkInfo.getPackageName(), "", false, new LinkedHashMap<>(), new DdyDeviceCommandContract.Callback<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        String text = "";
                        // Result 1 maps to installed, 2 to download failed and 3 to install
                        // failed; any other value leaves the text empty.
                        switch (integer) {
                            case 1:
                                text = "安装成功";
                                break;
                            case 2:
                                text = "下载失败";
                                break;
                            case 3:
                                text = "安装失败";
                                break;
                        }
                        deviceAdapter.getItem(position).setExtraText(text);
                    }

                    @Override
                    public void failuer(DdyDeviceErrorConstants ddyDeviceErrorConstants, String s) {
                        // Both failure paths set the install-failed text, so the in-progress text
                        // is replaced whenever a callback arrives.
                        deviceAdapter.getItem(position).setExtraText("安装失败");
                        log("failuer" + s);
                    }
                });
            }

            @Override
            public void onFail(DdyOrderErrorConstants errorConstant, String s) {
                log("onFail" + s);
                deviceAdapter.getItem(position).setExtraText("安装失败");

            }
        });
    }

    /**
     * Sends a reboot for the device's order; success changes nothing on screen, while failure
     * shows a toast and logs the error constant's value, name and message.
     */
    void restart(int position) {
        //重启设备
        DdyOrderHelper.getInstance().requestOrderReboot(deviceAdapter.getItem(position).getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.Callback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFail(DdyOrderErrorConstants errorConstant, String errorMsg) {
                toast("重启失败，请稍后再试");
                log(errorConstant.value() + "\t" + errorConstant.name() + "\t" + errorMsg);
            }
        });
    }

    /**
     * Same pattern as restart, but requests a factory reset.
     */
    void reset(int position) {
        //恢复出厂
        DdyOrderHelper.getInstance().requestOrderReset(deviceAdapter.getItem(position).getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.Callback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFail(DdyOrderErrorConstants errorConstant, String errorMsg) {
                toast("恢复出厂失败，请稍后再试");
                log(errorConstant.value() + "\t" + errorConstant.name() + "\t" + errorMsg);
            }
        });
    }

    /**
     * Same flow as install, but calls installApp instead of installUserApp; used for every type
     * other than 1.
     */
    void installUrl(int position) {
        DdyOrderHelper.getInstance().requestOrderDetail(deviceAdapter.getItem(position).getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.TCallback<DdyOrderInfo>() {
            @Override
            public void onSuccess(DdyOrderInfo ddyOrderInfo) {
                deviceAdapter.getItem(position).setExtraText("正在安装");
                // Logs the object key and package name before the install request.
                log("apkInfo.getObjectKey()" + apkInfo.getObjectKey() + apkInfo.getPackageName());
                //安装
                DdyDeviceCommandHelper.getInstance().installApp(ddyOrderInfo, apkInfo.getObjectKey(), apkInfo.getPackageName(), "", false, new LinkedHashMap<>(), new DdyDeviceCommandContract.Callback<Integer>() {
                    @Override
                    public void success(Integer integer) {
                        String text = "";
                        switch (integer) {
                            case 1:
                                text = "安装成功";
                                break;
                            case 2:
                                text = "下载失败";
                                break;
                            case 3:
                                text = "安装失败";
                                break;
                        }
                        deviceAdapter.getItem(position).setExtraText(text);
                    }

                    @Override
                    public void failuer(DdyDeviceErrorConstants ddyDeviceErrorConstants, String s) {
                        deviceAdapter.getItem(position).setExtraText("安装失败");
                        log("installUrl failuer" + s);
                    }
                });
            }

            @Override
            public void onFail(DdyOrderErrorConstants errorConstant, String s) {
                log("onFail" + s);
                deviceAdapter.getItem(position).setExtraText("安装失败");

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset: //恢复出厂
                // When checkClick() returns true the click is dropped before anything runs.
                if (checkClick()) {
                    return;
                }
                // Reset wipes device data, so it waits for confirmation; onConfirm then sends one
                // reset per selected device, and each reports its own failure.
                new CancellationDialog.Builder(this, "恢复出厂后将清楚该设备内的所有数据 是否开始恢复")
                        .setOnClick(new CancellationDialog.OnClick() {
                            @Override
                            public void onConfirm() {
                                toast("正在恢复出厂，请稍候");
                                for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                                    if (deviceAdapter.getItem(i).isSelect()) {
                                        reset(i);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
            case R.id.tv_install: //安装
                if (checkClick()) {
                    return;
                }
                toast("开始安装");
                // Install starts without a dialog; one lookup-and-install pair runs per selected
                // item, and their callbacks may finish in any order.
                for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                    if (deviceAdapter.getItem(i).isSelect()) {
                        if (mBinding.getType() == 1) {
                            install(i);
                        } else {
                            installUrl(i);
                        }
                    }
                }
                break;
            case R.id.tv_restart: //重启
                if (checkClick()) {
                    return;
                }
                // Reboot also asks for confirmation first; the prompt says it takes one to three
                // minutes, and each selected device then gets its own reboot request.
                new CancellationDialog.Builder(this, "设备重启预计需要1~3分钟 是否开始重启？")
                        .setOnClick(new CancellationDialog.OnClick() {
                            @Override
                            public void onConfirm() {
                                toast("正在重启");
                                for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                                    if (deviceAdapter.getItem(i).isSelect()) {
                                        restart(i);
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();

                break;
        }
    }
}
