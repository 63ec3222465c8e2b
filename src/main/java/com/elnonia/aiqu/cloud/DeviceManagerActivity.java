/*
 * Shows and manages one cloud-phone order. On every resume it fetches the device record for the
 * intent's id from the server, binds it, then asks the order SDK for the order detail. The detail
 * sets the bound status and feeds `orderInfo`, which every screen capture needs. The first
 * successful detail also takes a 720×1280 capture whose bytes become the record's picture. The
 * buttons open the phone or renewal screens, run reset or reboot after a confirmation dialog, save
 * a screenshot to the gallery, or rename the device. Sticky EventBus events either recapture the
 * screen or refresh the user's cash.
 */
package com.elnonia.aiqu.cloud;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants;
import com.zalrezo.ddysdk.device.command.DdyDeviceCommandContract;
import com.zalrezo.ddysdk.device.command.DdyDeviceCommandHelper;
import com.zalrezo.ddysdk.order.DdyOrderContract;
import com.zalrezo.ddysdk.order.DdyOrderHelper;
import com.zalrezo.ddysdk.order.base.bean.DdyOrderInfo;
import com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.databinding.CloudActivityDeviceManagerBinding;
import com.elnonia.aiqu.dialog.CancellationDialog;
import com.elnonia.aiqu.dialog.CommentDialog;
import com.elnonia.aiqu.domain.ABResult;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.LogUtils;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManagerActivity extends BaseDataBindingActivity<CloudActivityDeviceManagerBinding> implements View.OnClickListener {
    /**
     * Server-side record id read from the intent extra "id", defaulting to 0; it is sent as "id"
     * to Yun/getuserid on each resume.
     */
    int id;
    /**
     * Set only by a successful order detail; stays null until then, and both capture paths pass it
     * to the SDK.
     */
    DdyOrderInfo orderInfo;//订单信息类

    /**
     * Makes only the first successful order detail trigger getScreen; later polls just refresh
     * status, and further captures come from the 退出云手机 event.
     */
    boolean load = false;
    /**
     * A single Runnable instance so that removeCallbacks in onDestroy matches every delayed post
     * made by getOrderInfo.
     */
    final Runnable poll = () -> getOrderInfo();

    @Override
    protected void init() {
        // Because the subscriber is sticky, registering here delivers the last posted EventBean at
        // once, before any order detail has loaded.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id", 0);
        mBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void afterBuy(EventBean bean) {
        // The `orderInfo` check stops a capture before the first order detail arrives, since
        // screencap needs it; a 购买云手机 event needs no order and always refreshes.
        if (bean.getEventType() == EventType.退出云手机 && orderInfo != null) getScreen();
        if (bean.getEventType() == EventType.购买云手机) refreshUser();
    }

    /**
     * Posts the encrypted username to user/getinfo. When z is 1, it copies the returned cash into
     * MyApplication and re-saves the login with the current static id, name, role and avatar.
     * Errors are ignored.
     */
    void refreshUser() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", MyApplication.username);
        OkHttpClientManager.postEncrypt(HttpUrl.getMode() + "user/getinfo", map, new OkHttpClientManager.ResultCallback<UserResult>() {

            @Override
            public void onResponse(UserResult result) {
                if (result.getZ() == 1) {
                    MyApplication.cash = result.getC().getCash();
                    Util.saveLogin(mContext, "1",
                            MyApplication.id, MyApplication.username, MyApplication.role,
                            MyApplication.headimgurl);
                }
            }

            @Override
            public void onError(Request request, final Exception e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from PhoneActivity or RenewalActivity reloads the
        // record and requests the order detail again.
        getData();
    }

    void getOrderInfo() {
        LogUtils.e(mBinding.getData().getOrderid());
        DdyOrderHelper.getInstance().requestOrderDetail(mBinding.getData().getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.TCallback<DdyOrderInfo>() {
            @Override
            public void onSuccess(DdyOrderInfo info) {
                orderInfo = info;
                mBinding.setStatus(orderInfo.OrderStatus);
                // Each successful detail call schedules the next one 10 seconds later, so this
                // forms a self-repeating poll. Calling getOrderInfo again from elsewhere
                // (onResume, reboot) starts an extra chain alongside any that is already running;
                // onDestroy removes them all.
                mBinding.getRoot().postDelayed(poll, 10 * 1000);
                log(orderInfo.toString());
                if (!load) {
                    load = true;
                    getScreen();
                }
            }

            @Override
            public void onFail(DdyOrderErrorConstants code, String message) {
                // Any failure to load the order closes this screen, because the buttons rely on
                // the order.
                toast("获取订单出错，请稍后再试");
                finish();
            }
        });
    }

    void getData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", MyApplication.username);
        map.put("id", String.valueOf(id));
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/getuserid", new OkHttpClientManager.ResultCallback<DeviceResult>() {
            @Override
            public void onError(Request request, Exception e) {
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(DeviceResult response) {
                // Carries the previously shown picture over to the fresh record so a re-bind on
                // resume keeps the last capture; on the first load there is nothing to copy.
                if (mBinding.getData() != null)
                    response.getC().getData().setPic(mBinding.getData().getPic());
                mBinding.setData(response.getC().getData());
                getOrderInfo();
            }
        }, map);
    }

    void modifyDeviceName(String name) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", MyApplication.username);
        // Uses the id of the bound record, not the intent's id field.
        map.put("id", String.valueOf(mBinding.getData().getId()));
        map.put("title", name);
        OkHttpClientManager.postAsyn(HttpUrl.getMode() + "Yun/editphone", new OkHttpClientManager.ResultCallback<ABResult>() {
            @Override
            public void onError(Request request, Exception e) {
                toast("修改失败，请稍后再试");
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(ABResult response) {
                // Server message B is shown whatever the outcome; the local title changes only
                // when A equals SUCCESS, so the bound name stays as it was on failure.
                toast(response.getB());
                if (SUCCESS.equals(response.getA()))
                    mBinding.getData().setTitle(name);
            }
        }, map);
    }

    void getScreen() {
        DdyDeviceCommandHelper.getInstance().screencap(orderInfo, 720, 1280, new DdyDeviceCommandContract.ScreenCap.IView() {
            @Override
            public void updateScreenCap(long l, byte[] bytes) {
                // Stores the raw capture bytes on the bound record; capture failures are only
                // logged.
                mBinding.getData().setPic(bytes);
            }

            @Override
            public void updateScreenCapFailure(long l, DdyDeviceErrorConstants errorCode, String errorMessage) {
                log("updateScreenCapFailure " + errorMessage);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The image and the enter button both open the same phone screen with the current
            // record.
            case R.id.iv:
            case R.id.tv_enter:
                PhoneActivity.startSelf(context, MyApplication.ucid, mBinding.getData());
                break;
            case R.id.tv_renewal:
                Intent intent = new Intent(this, RenewalActivity.class);
                intent.putExtra("data", mBinding.getData());
                startActivity(intent);
                break;
            case R.id.tv_reset:
                new CancellationDialog.Builder(this, "恢复出厂后将清楚该设备内的所有数据 是否开始恢复").setOnClick(new CancellationDialog.OnClick() {
                    @Override
                    public void onConfirm() {
                        //恢复出厂
                        DdyOrderHelper.getInstance().requestOrderReset(mBinding.getData().getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.Callback() {

                            @Override
                            public void onSuccess(Object o) {
                                toast("正在恢复出厂，请稍候");
                            }

                            @Override
                            public void onFail(DdyOrderErrorConstants ddyOrderErrorConstants, String s) {
                                toast("恢复出厂失败，请稍后再试");
                                log(ddyOrderErrorConstants.value() + "\t" + ddyOrderErrorConstants.name() + "\t" + s);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
                break;
            case R.id.tv_restart:
                new CancellationDialog.Builder(this, "设备重启预计需要1~3分钟 是否开始重启？").setOnClick(new CancellationDialog.OnClick() {
                    @Override
                    public void onConfirm() {
                        //重启
                        DdyOrderHelper.getInstance().requestOrderReboot(mBinding.getData().getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.Callback() {

                            @Override
                            public void onSuccess(Object o) {
                                toast("正在重启，请稍候");
                                getOrderInfo();
                            }

                            @Override
                            public void onFail(DdyOrderErrorConstants ddyOrderErrorConstants, String s) {
                                toast("重启失败，请稍后再试");
                                log(ddyOrderErrorConstants.value() + "\t" + ddyOrderErrorConstants.name() + "\t" + s);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
                break;
            case R.id.tv_screenshot:
                //设备截屏
                DdyDeviceCommandHelper.getInstance().screencap(orderInfo, 720, 1280, new DdyDeviceCommandContract.ScreenCap.IView() {
                    @Override
                    public void updateScreenCap(long orderId, byte[] screen) {
                        // Decodes the capture into a Bitmap and inserts it into the MediaStore
                        // image collection; the toast appears only when a non-empty location comes
                        // back.
                        Bitmap photo = BitmapFactory.decodeByteArray(screen, 0, screen.length);
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), photo, "截屏", "云手机截屏图片");
                        if (!TextUtils.isEmpty(path)) {
                            toast("图片已保存到相册");
                            log("打印保存路径:" + path + "-");
                        }
                    }

                    @Override
                    public void updateScreenCapFailure(long orderId, DdyDeviceErrorConstants errorCode, String errorMessage) {
                        toast("截屏失败，请稍后再试");
                    }
                });
                break;
            case R.id.tv_note:
                // The text entered in the dialog is passed straight to modifyDeviceName.
                new CommentDialog(this).setListener(this::modifyDeviceName).setHint("请输入新的设备名").show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending poll before the activity is torn down, so no detail request fires
        // for a finished screen.
        mBinding.getRoot().removeCallbacks(poll);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_device_manager;
    }
}
