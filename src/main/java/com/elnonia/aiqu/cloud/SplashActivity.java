/*
 * Launch screen that decides where the app starts and sets up analytics and crash reporting before
 * it leaves. A userInfo JSON extra logs the user in directly. Otherwise the privacy dialog and
 * then the permission dialog must be accepted once, and that acceptance is remembered in the
 * isReadPrivacy preferences. Every accepted path ends in startMainFlow, which sets up UMConfigure,
 * AppLog and CrashReport and schedules a jump to ListActivity or LoginActivity after two seconds.
 * The skip text jumps early, and onDestroy cancels the timer.
 */
package com.elnonia.aiqu.cloud;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseActivity;
import com.elnonia.aiqu.dialog.PermissonDialog;
import com.elnonia.aiqu.dialog.PrivacyDialog;
import com.elnonia.aiqu.util.APPUtil;
import com.elnonia.aiqu.util.LogUtils;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    /**
     * Created in startMainFlow. The skip text and onDestroy cancel it so the delayed jump does not
     * also fire.
     */
    private Timer timer;
    private TextView tvJump;
    /**
     * Target chosen by startMainFlow. It is null until then, and while it is null the skip text
     * does nothing.
     */
    private Intent startActivityIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        tvJump = findViewById(R.id.tv_jump);
        tvJump.setOnClickListener(v -> {
            // Before startMainFlow has run there is nothing to jump to, and timer is still null as
            // well.
            if (startActivityIntent == null) return;
            startActivity(startActivityIntent);
            timer.cancel();
            finish();
        });
        // The userInfo extra carries userName, role, uid and headImageUrl as JSON. Every key is
        // required, because getString throws when one is missing, and any parse failure falls back
        // to the privacy flow.
        String userInfo = getIntent().getStringExtra("userInfo");
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                LogUtils.e(userInfo);
                JSONObject jsonObject = new JSONObject(userInfo);
                MyApplication.username = jsonObject.getString("userName");
                MyApplication.role = jsonObject.getString("role");
                MyApplication.id = jsonObject.getString("uid");
                MyApplication.headimgurl = jsonObject.getString("headImageUrl");
                // A login from this extra skips the privacy and permission dialogs entirely.
                MyApplication.isLogined = true;
                startMainFlow();
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.e("2");
                showPrivacyPolicy();
            }
        } else {
            showPrivacyPolicy();
            LogUtils.e("3");
        }
    }

    private void showPrivacyPolicy() {
        SharedPreferences sharedPreferences = getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE);
        // The flag defaults to false, so a first launch always shows the privacy dialog.
        boolean isRead = sharedPreferences.getBoolean("isRead", false);
        if (isRead) {
            startMainFlow();
        } else {
            new PrivacyDialog(this)
                    .setListener(new PrivacyDialog.OnListener() {
                        @Override
                        public void onConfirm() {
                            showPermissionDialog();
                        }

                        @Override
                        public void onFinish() {
                            // Declining ends the whole process, not just this screen.
                            finish();
                            System.exit(0);
                        }
                    }).show();
        }
    }

    private void showPermissionDialog() {
        SharedPreferences sharedPreferences = getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        new PermissonDialog(this)
                .setListener(new PermissonDialog.OnListener() {
                    @Override
                    public void onConfirm() {
                        // The flag is saved only after both dialogs are accepted, so declining the
                        // permission dialog brings both back on the next launch.
                        editor.putBoolean("isRead", true);
                        editor.commit();
                        initUUID();
                    }

                    @Override
                    public void onFinish() {
                        finish();
                        System.exit(0);
                    }
                }).show();
    }

    private void startMainFlow() {
        //初始化友盟
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(SplashActivity.this, getString(R.string.um_app_id), APPUtil.getAgentId(context), UMConfigure.DEVICE_TYPE_PHONE, "");
        //巨量 AppLog 初始化
        initRangers();
        if (MyApplication.isLogined) {
            startActivityIntent = new Intent(SplashActivity.this, ListActivity.class);
        } else {
            startActivityIntent = new Intent(SplashActivity.this, LoginActivity.class);
            // The cloud extra is the same flag UserFragment passes when it sends a logged-out user
            // to login.
            startActivityIntent.putExtra("cloud", true);
        }
        timer = new Timer();
        // The task runs on the Timer's own thread after 2000 ms and calls startActivity and finish
        // from there.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                log("启动开始");
                startActivity(startActivityIntent);
                finish();
            }
        }, 2000);
    }

    private void initRangers() {
        // Builds the AppLog config with the agent id as its channel, routes its log messages to
        // Log.e and starts it at once. CrashReport is then initialised with the bugly_id string.
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", APPUtil.getAgentId(SplashActivity.this));
        config.setUriConfig(0);
        config.setLogger((s, throwable) -> {
            Log.e("巨量", "initRangers: " + s);
        });
        config.setEnablePlay(true);
        config.setAbEnable(true);
        config.setAutoStart(true);
        config.setEnablePlay(true);
        AppLog.init(SplashActivity.this, config);
//        Bugly
        CrashReport.initCrashReport(getApplicationContext(), getString(R.string.bugly_id), false);
    }


    private void initUUID() {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        // If READ_PHONE_STATE is already granted, the IMEI is read at once. Otherwise the
        // permission is requested, and the main flow starts whether it is granted or not, with a
        // toast on denial.
        if (XXPermissions.isGranted(this, permissions)) {
            MyApplication.getImei();
            startMainFlow();
        } else {
            //用户未赋予权限 请求权限
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            MyApplication.getImei();
                            startMainFlow();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            startMainFlow();
                            Util.toast(context, "请授予" + getString(R.string.app_name) + "必要的权限");
                        }
                    });
        }
    }

    //取消定时器
    @Override
    protected void onDestroy() {
        // timer stays null if startMainFlow never ran, for example while a dialog is still open.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
