/*
 * Shows a remote device's screen full-screen, sends navigation keys to it, and offers a draggable
 * floating button that opens a function panel. onCreate sets the window flags before
 * super.onCreate, and init copies the device's order id and the intent's ucid into info. Each
 * onResume builds a new DdyDeviceMediaHelper, initialises it with a listener that can close the
 * screen, and starts playback. onPause uninits that helper. Order details fetched in getOrderInfo
 * are kept in orderInfo, and finish posts them as a sticky event along with resultCode as the
 * activity result.
 */
package com.elnonia.aiqu.cloud;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalrezo.ddy.media.bean.DdyUserInfo;
import com.zalrezo.ddy.media.media.ActionCode;
import com.zalrezo.ddy.media.media.listener.IHwySDKListener;
import com.zalrezo.ddysdk.device.base.constants.DdyDeviceErrorConstants;
import com.zalrezo.ddysdk.device.command.DdyDeviceCommandContract;
import com.zalrezo.ddysdk.device.command.DdyDeviceCommandHelper;
import com.zalrezo.ddysdk.device.media.DdyDeviceMediaContract;
import com.zalrezo.ddysdk.device.media.DdyDeviceMediaHelper;
import com.zalrezo.ddysdk.order.DdyOrderContract;
import com.zalrezo.ddysdk.order.DdyOrderHelper;
import com.zalrezo.ddysdk.order.base.bean.DdyOrderInfo;
import com.zalrezo.ddysdk.order.base.bean.NoticeSyncInfo;
import com.zalrezo.ddysdk.order.base.constants.DdyOrderErrorConstants;
import com.google.gson.Gson;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDialog;
import com.elnonia.aiqu.databinding.CloudActivityPhoneBinding;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PhoneActivity extends BaseDataBindingActivity<CloudActivityPhoneBinding> implements View.OnClickListener {


    /**
     * Result code that finish hands back after a reboot request succeeds, so the caller can tell a
     * restart from a normal exit.
     */
    public static final int CLOUD_PHONE_RESTART = 0x8681;
    /**
     * Stays 1 unless the reboot callback replaces it.
     */
    private int resultCode = 1;
    /**
     * Filled in init and read by initData, getOrderInfo and the key forwarding in onClick.
     */
    DdyUserInfo info;
    /**
     * Replaced on every onResume, so it is null until the first resume; onClick checks for null
     * before sending keys.
     */
    private DdyDeviceMediaHelper hwyManager;
    /**
     * Time of the last ACTION_DOWN; an ACTION_UP within 100 ms of it counts as a click.
     */
    long lastTime = 0;


    /**
     * The device goes in as a serializable extra because init reads it back with
     * getSerializableExtra under the same "data" key.
     */
    public static void startSelf(Context context, String ucid, DeviceListResult.CBean.DataBean data) {
        Intent intent = new Intent(context, PhoneActivity.class);
        intent.putExtra("ucid", ucid);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_phone;
    }

    @Override
    protected void init() {
        // The cast relies on the caller having put a DataBean under "data", as startSelf does.
        mBinding.setDevice((DeviceListResult.CBean.DataBean) getIntent().getSerializableExtra("data"));
        info = new DdyUserInfo();
        info.UCID = getIntent().getStringExtra("ucid");
        // Taken from the bound device, so setDevice must run before this line.
        info.OrderId = mBinding.getDevice().getOrderid();
        initFloatView();
    }


    /**
     * 当activity 第一次启动 或者 后台进入前台时候  都会重新实例化一个实例
     */
    private void initHwyManager(DdyUserInfo info) {
        // A false return only produces a toast; initData still goes on to set options and call
        // playMedia on the same helper.
        boolean isInit = hwyManager.init(info, "", "", "", new IHwySDKListener() {
            @Override
            public void actionCodeCallback(int code, String value) {
                Log.d(TAG, "actionCodeCallback()".concat(" code:" + code).concat(" value:" + value));
                // Error-exit codes always close the screen; code 2002 closes it without showing
                // the message.
                if (ActionCode.isErrExitAction(code)) {
                    if (code != 2002)
                        toast(value);
                    finish();
                }
            }

            @Override
            public void upFps(String fps) {
                Log.d(TAG, "upFps()".concat(" fps:" + fps));
            }

            @Override
            public void upTraffic(long up, long down) {
            }

            @Override
            public void autoRotateScreen(int rotate) {
                Log.d(TAG, "autoRotateScreen()".concat(" rotate:" + rotate));
            }

            @Override
            public void upFrameTime(long value) {
            }

            @Override
            public void upClipboard(String value) {
                Log.d(TAG, "upClipboard()".concat(" value:" + value));
            }

            @Override
            public void upPing(String pingRtt) {
                Log.d(TAG, "upPing()".concat(" pingRtt:" + pingRtt));
                // The value is slash-separated and needs at least three parts; the second is
                // parsed and truncated. For example, "10.2/35.7/60.1" gives ping 35, which is
                // above 30 but not above 50, so the icon becomes cloud_ic_ping_2.
                String[] split = pingRtt.split("/");
                if (split.length > 2) {
                    mBinding.setPing((int) Double.parseDouble(split[1]));
                    // Above 50 shows level 3, 31 to 50 shows level 2, and anything else shows
                    // level 1.
                    if (mBinding.getPing() > 50)
                        mBinding.fv.setImageResource(R.mipmap.cloud_ic_ping_3);
                    else if (mBinding.getPing() > 30)
                        mBinding.fv.setImageResource(R.mipmap.cloud_ic_ping_2);
                    else
                        mBinding.fv.setImageResource(R.mipmap.cloud_ic_ping_1);
                }
            }

            @Override
            public void upNoticeSyncInfo(NoticeSyncInfo noticeSyncInfo) {
                log("upNoticeSyncInfo()" + noticeSyncInfo.toString());
            }

        }, mBinding.ll, false);
        if (!isInit) {
            toast("初始化失败，详见logcat");
        }

    }


    void initFloatView() {

        // Returning true consumes every touch event, so the view's click fires only through
        // performClick on ACTION_UP.
        mBinding.fv.setOnTouchListener((v, event) -> {
            final double x = event.getRawX();
            double y = event.getRawY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = x;
                lastY = y;
                lastTime = System.currentTimeMillis();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                double offX = x - lastX;
                // The pointer's y is clamped to at least 150 raw pixels before the offset is
                // taken, and lastY stores the clamped value. A finger at y=100 is treated as 150,
                // so the view stops rising there.
                y = y < 150 ? 150 : y;
                double offY = y - lastY;
                move(v, offX, offY);
                lastX = x;
                lastY = y;
                log("x:" + x + " y:" + y);

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // snap the floating view to the nearest horizontal edge
                int width = getResources().getDisplayMetrics().widthPixels;
                float distance = 0;
                float dx = 0;
                // Left half: the view snaps to x=0 by moving -getX(). Right half: move = width - x
                // - measuredWidth, which lands the view's right edge on the screen edge. For
                // example, width 1080, x=700 and measured width 100 give a move of 280, so x ends
                // at 980.
                if (v.getX() < width / 2) {
                    dx = 0;
                    distance = v.getX();
                } else {
                    dx = width - v.getX();
                    distance = v.getMeasuredWidth();
                }
                float move = dx - distance;
                double offX = move - 0;
                // Only the horizontal snap is animated; the vertical position stays where the drag
                // left it.
                double offY = 0;

                moveAnim(v, offX, offY);
                // A press shorter than 100 ms is a tap, so it also reaches the view's click
                // handling, which for fv opens the function panel.
                if (System.currentTimeMillis() - lastTime < 100)
                    v.performClick();
            }

            return true;
        });
    }

    /**
     * The last raw pointer position, updated on DOWN and on each MOVE, so every move applies only
     * that event's delta.
     */
    private double lastX, lastY;

    /**
     * Adds the offsets to the current translation right away, with no animation.
     */
    void move(View view, double offsetX, double offsetY) {
        float newTransX = (float) (view.getTranslationX() + offsetX);
        float newTransY = (float) (view.getTranslationY() + offsetY);
        view.setTranslationX(newTransX);
        view.setTranslationY(newTransY);
    }

    /**
     * Animates both translation axes to their current value plus the offset over 300 ms, with the
     * two animators started together.
     */
    void moveAnim(View view, double offsetX, double offsetY) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX",
                (float) (view.getTranslationX() + offsetX));
        animator1.setDuration(300).start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationY",
                (float) (view.getTranslationY() + offsetY));
        animator2.setDuration(300).start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new helper is built on every resume because onPause uninits the previous one.
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the helper set up in onResume; the next onResume creates a fresh one.
        hwyManager.uninit();
    }

    private void initData() {
        // The setup order is: voice on, init with the listener, stream rate, reconnect, then
        // playMedia.
        hwyManager = new DdyDeviceMediaHelper(this);
        hwyManager.switchVoice(true);
        initHwyManager(info);
        long orderId = info.OrderId;
        String deviceId = info.UCID;

        // The same MyApplication.PullStreamRate value is passed for both arguments.
        hwyManager.setPullStreamRate(MyApplication.PullStreamRate,MyApplication.PullStreamRate);


        hwyManager.setReConnect(true);
        hwyManager.playMedia(orderId, deviceId, "", new DdyDeviceMediaContract.Callback() {

            @Override
            public void success(Object o) {
                // Once playback succeeds, audio follows the MyApplication.phoneVoice setting.
                if (MyApplication.phoneVoice) {
                    hwyManager.turnonAudio();
                } else {
                    hwyManager.turnoffAudio();
                }

            }

            @Override
            public void failuer(DdyDeviceErrorConstants stateCode, String error) {
                log("playMedia" + stateCode + "," + error);
                // The error text is parsed as JSON into ErrorInfo; its message is shown, then the
                // screen closes.
                ErrorInfo errorInfo = new Gson().fromJson(error, ErrorInfo.class);
                toast(errorInfo.getMsg());
                finish();
            }
        });


        // If this check returns false on a resume, orderInfo is not refreshed and keeps its
        // earlier value, which is null until a fetch succeeds.
        if (Util.isFastClick()) {
            getOrderInfo();
        }
    }

    //获取订单信息
    private void getOrderInfo() {
        DdyOrderHelper.getInstance().requestOrderDetail(info.OrderId, info.UCID, "", "", new DdyOrderContract.TCallback<DdyOrderInfo>() {
            @Override
            public void onSuccess(DdyOrderInfo ddyOrderInfo) {
                // Kept so finish can post it. The preset-app command then reuses the same order,
                // and a failure of that command is ignored.
                orderInfo = ddyOrderInfo;
                DdyDeviceCommandHelper.getInstance().setPresetApp(orderInfo, info.UCID, new DdyDeviceCommandContract.Callback<String>() {
                    @Override
                    public void success(String result) {
                        log("setPresetApp" + result);
                    }

                    @Override
                    public void failuer(DdyDeviceErrorConstants ddyDeviceErrorConstants, String msg) {

                    }
                });


            }

            @Override
            public void onFail(DdyOrderErrorConstants stateCode, String msg) {
                // Builds a string such as " code=<value> msg=<text>" for both the log and the
                // toast.
                String s = "".concat(" code=" + stateCode.value()).concat(" msg=" + msg);
                Log.i(TAG, "onFail(): ".concat(s));
                toast("订单信息获取失败 " + s);
            }
        });
    }

    /**
     * Null until getOrderInfo succeeds; finish posts whatever it holds at that moment.
     */
    private DdyOrderInfo orderInfo;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (hwyManager != null) {
                    // Keys are sent with the order id. The null check covers clicks that arrive
                    // before the first onResume has created the helper.
                    hwyManager.doKeyEvent(info.OrderId, KeyEvent.KEYCODE_BACK);
                }
                break;
            case R.id.iv_home:
                if (hwyManager != null) {

                    hwyManager.doKeyEvent(info.OrderId, KeyEvent.KEYCODE_HOME);
                }
                break;
            case R.id.iv_menu:
                if (hwyManager != null) {
                    hwyManager.doKeyEvent(info.OrderId, KeyEvent.KEYCODE_APP_SWITCH);
                }
                break;
            case R.id.fv:
                // Tapping the floating button shows the panel, and tapping the panel itself hides
                // it again.
                mBinding.llFunction.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_function:
                mBinding.llFunction.setVisibility(View.GONE);
                break;
            case R.id.tv_exit:
                finish();
                break;
            case R.id.tv_hide:
                // The selected state means the virtual buttons are hidden. The first click finds
                // the view unselected, hides the buttons and marks the view selected.
                if (v.isSelected()) {
                    mBinding.llButton.setVisibility(View.VISIBLE);
                    mBinding.tvHide.setText("隐藏虚拟按键");
                } else {
                    mBinding.tvHide.setText("显示虚拟按键");
                    mBinding.llButton.setVisibility(View.GONE);
                }
                v.setSelected(!v.isSelected());
                break;
            case R.id.tv_restart:
                new BaseDialog.Builder<>(this)
                        .setContentView(R.layout.dialog_confirm)
                        .setText(R.id.tv_content, "设备重启需要1-3分钟，是否开始重启？")
                        .setOnClickListener(R.id.tv_confirm, (dialog, view) -> {
                            // The reboot request uses MyApplication.ucid rather than info.UCID,
                            // together with the bound device's order id.
                            DdyOrderHelper.getInstance().requestOrderReboot(mBinding.getDevice().getOrderid(), MyApplication.ucid, "", "", new DdyOrderContract.Callback() {
                                @Override
                                public void onSuccess(Object result) {
                                    toast("正在重启，请稍候");
                                    // finish hands this result on instead of 1.
                                    resultCode = CLOUD_PHONE_RESTART;
                                    finish();
                                }

                                @Override
                                public void onFail(DdyOrderErrorConstants stateCode, String msg) {
                                    toast("重启失败，请稍后再试");
                                    log(stateCode.value() + "\t" + stateCode.name() + "\t" + msg);
                                }
                            });
                            // The dialog closes as soon as the request is sent; the result arrives
                            // later in the callbacks.
                            dialog.dismiss();
                        })
                        .setOnClickListener(R.id.tv_cancel, (dialog, view) -> {
                            dialog.dismiss();
                        })
                        .show();
                break;
            case R.id.tv_upload:
                Util.skip(this, UploadActivity.class);
                break;
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish so it reaches the caller. The event is sticky, so
        // subscribers that register later still receive it.
        setResult(resultCode);
        EventBus.getDefault().postSticky(new EventBean(EventType.退出云手机, orderInfo));
        super.finish();
    }
}
