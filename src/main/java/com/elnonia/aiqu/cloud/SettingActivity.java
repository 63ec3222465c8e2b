/*
 * Settings screen that shows and edits app-wide preferences kept in static MyApplication fields:
 * stream quality, the sound switch, cache size, version, real-name status and phone binding.
 * init() wires the views first and then starts the binding-state query. onResume fetches user info
 * again, so the real-name hint follows the server. Quality and sound choices go both into
 * MyApplication and into SaveUserInfoManager. Logout finishes with result code 78651, which
 * UserFragment's launcher checks before sending the user to login, and five quick taps on the
 * version row turn on HttpUrl.isDebug.
 */
package com.elnonia.aiqu.cloud;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.base.BaseDialog;
import com.elnonia.aiqu.databinding.ActivitySettingBinding;
import com.elnonia.aiqu.db.SaveUserInfoManager;
import com.elnonia.aiqu.dialog.PasswordDialog;
import com.elnonia.aiqu.dialog.PhoneDialog;
import com.elnonia.aiqu.domain.CheckBindResult;
import com.elnonia.aiqu.domain.YzmResult;
import com.elnonia.aiqu.network.GetDataImpl;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.APPUtil;
import com.elnonia.aiqu.util.LogUtils;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class SettingActivity extends BaseDataBindingActivity<ActivitySettingBinding> implements View.OnClickListener {

    private TextView tvCache, tvPrivacy, tvAgreement;
    /**
     * Times of the last five taps on the version row, taken from SystemClock.uptimeMillis. It is
     * null until the first tap and is set back to null once debug mode turns on.
     */
    private long[] mHits = null;
    private Button btnLogout;
    private TextView textView, setting_tv_version;
    private ImageView tv_back;
    private ConstraintLayout clClean;
    /**
     * Set by the binding query. It decides whether the phone dialog opens with the current number
     * filled in.
     */
    private int state = 0;//0 未绑定  其余都是绑定了

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
//状态栏
        initView();
        isBinding();
        APPUtil.settoolbar(getWindow(), this);
    }

    private void initView() {
        // Turns the stored rate string into a label. Any value other than 600 or 1000, including
        // the 1500 that the quality dialog sets, shows the top label.
        switch (MyApplication.PullStreamRate) {
            case "600":
                mBinding.tvRate.setText("普通");
                break;
            case "1000":
                mBinding.tvRate.setText("高清");
                break;
            default:
                mBinding.tvRate.setText("超清");
                break;
        }
        //音效
        mBinding.switchVoice.setChecked(MyApplication.phoneVoice);
        mBinding.switchVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MyApplication.phoneVoice = isChecked;
            // The switch state is also saved through SaveUserInfoManager as "1" or "0", the same
            // store that holds PullStreamRate.
            SaveUserInfoManager.getInstance(mContext).save("phoneVoice", isChecked ? "1" : "0");
        });

        btnLogout = (Button) findViewById(R.id.btn_logout);
        tv_back = (ImageView) findViewById(R.id.iv_back);
        textView = (TextView) findViewById(R.id.navigation_title);
        textView.setText(getResources().getString(R.string.system_setting));
        setting_tv_version = (TextView) findViewById(R.id.setting_tv_version);
        //显示版本号
        setting_tv_version.setText("V" + APPUtil.getVersionName(this));
        btnLogout.setOnClickListener(this);
        tv_back.setOnClickListener(this);

        tvCache = findViewById(R.id.tv_cache);
        clClean = findViewById(R.id.cl_clean);
        clClean.setOnClickListener(this);
        // Reading the cache size can throw; if it does, the text view keeps the text from its
        // layout.
        try {
            tvCache.setText(Util.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvPrivacy = findViewById(R.id.tv_privacy);
        tvPrivacy.setOnClickListener(this);
        tvAgreement = findViewById(R.id.tv_agement);
        tvAgreement.setOnClickListener(this);
        // INVISIBLE rather than GONE, so guests see the layout keep its space for the button.
        if (!MyApplication.isLogined) {
            btnLogout.setVisibility(View.INVISIBLE);
        }
        // Gives the binding this listener. The onClick cases for views not wired above, such as
        // cl_version, rl_bind and safe_rl_rz, rely on it.
        mBinding.setOnClick(this);
        // Shows the verified hint from the cached id_card right away; refreshUser replaces it
        // later with the server's value.
        if (!TextUtils.isEmpty(MyApplication.id_card)) {
            mBinding.safeTvRzhint.setText("已认证");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the real-name web page refreshes the verified
        // hint.
        refreshUser();
    }

    void refreshUser() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("username", MyApplication.username);
        // Posts the username to user/getinfo under HttpUrl.getMode(). The answer updates the
        // shared id_card as well as the hint.
        OkHttpClientManager.postEncrypt(HttpUrl.getMode() + "user/getinfo", params, new OkHttpClientManager.ResultCallback<UserResult>() {
            @Override
            public void onResponse(UserResult result) {
                // Only a z value of 1 counts as success; any other value leaves id_card and the
                // hint as they were.
                if (result.getZ() == 1) {
                    MyApplication.id_card = result.getC().getId_card();
                    if (TextUtils.isEmpty(result.getC().getId_card())) {
                        mBinding.safeTvRzhint.setText("未认证");
                    } else {
                        mBinding.safeTvRzhint.setText("已认证");
                    }

                }
            }

            // Errors are ignored, so the hint keeps whatever it showed before.
            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_logout:
                MyApplication.logout();
                // Result code 78651 tells UserFragment's launcher to open LoginActivity and finish
                // the list screen.
                setResult(78651);
                finish();
                break;
            case R.id.cl_clean:
                // The size is read again after clearing, so the row shows the new total.
                Util.clearAllCache(this);
                try {
                    tvCache.setText(Util.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cl_version:
                // Once debug mode is on, further taps do nothing.
                if (HttpUrl.isDebug) {
                    return;
                }
                // If any stored tap is more than one second old, the whole history is thrown away,
                // so all five taps must fall inside one window.
                if (mHits != null) {
                    stop:
                    {
                        for (long mHit : mHits) {
                            if (mHit != 0 && SystemClock.uptimeMillis() - mHit > 1000) {
                                mHits = new long[5];
                                break stop;
                            }
                        }
                    }
                } else {
                    mHits = new long[5];
                }
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间不超过1000毫秒，即连续5次点击
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Example: taps at 100, 300, 500, 700 and 900 ms leave mHits as
                // {100,300,500,700,900}. On the fifth tap, 900 minus 100 is at most 1000, so debug
                // mode turns on.
                if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {
                    mHits = null;
                    HttpUrl.isDebug = true;
                    LogUtils.e("进入debug模式");
                }
                break;
            case R.id.tv_privacy:
                Util.openWeb(this, "隐私协议", HttpUrl.privacy_url);
                break;
            case R.id.tv_agement:
                Util.openWeb(this, "用户协议", HttpUrl.agreement_url);
                break;
            case R.id.tv_rate:
                // 拉流画质
                BaseDialog.OnClickListener<TextView> listener = (dialog, view) -> {
                    mBinding.tvRate.setText(view.getText());
                    if (view.getId() == R.id.tv_1) {
                        MyApplication.PullStreamRate = "1500";
                    } else if (view.getId() == R.id.tv_2) {
                        MyApplication.PullStreamRate = "1000";
                    } else if (view.getId() == R.id.tv_3) {
                        MyApplication.PullStreamRate = "600";
                    }
                    // Saved under PullStreamRate so initView can turn it back into a label.
                    SaveUserInfoManager.getInstance(mContext).save("PullStreamRate", MyApplication.PullStreamRate);
                    dialog.dismiss();
                };
                new BaseDialog.Builder<>(this)
                        .setContentView(R.layout.dialog_stream_rate)
                        .setOnClickListener(R.id.tv_1, listener)
                        .setOnClickListener(R.id.tv_2, listener)
                        .setOnClickListener(R.id.tv_3, listener)
                        .show();
                break;
            case R.id.rl_password:
                // The password change runs in modifyPassword once the dialog hands back the old
                // and new values.
                new PasswordDialog(this)
                        .setListener((oldPwd, newPwd) -> {
                            modifyPassword(oldPwd, newPwd);
                        }).show();
                break;
            case R.id.rl_bind:
                // When a phone is bound, the dialog is filled with the number shown by the binding
                // query. In both cases isBinding runs again when the dialog reports back.
                if (state == 0) {
                    new PhoneDialog(this)
                            .setOnListener(this::isBinding)
                            .show();
                } else {
                    new PhoneDialog(this)
                            .setPhoneNumber(mBinding.tvBindState.getText().toString())
                            .setOnListener(this::isBinding)
                            .show();
                }
                break;

            case R.id.safe_rl_rz:
                // The real-name page opens only while id_card is empty; once the user is verified,
                // the row does nothing.
                if (TextUtils.isEmpty(MyApplication.id_card)) {
                    Util.openWeb(this, "实名认证", "https://cloud.example/AiquApp/Indentify/index?username=" + MyApplication.username);
                }

                break;
        }
    }

    //查询绑定状态
    @SuppressLint("StaticFieldLeak")
    public void isBinding() {
        // Fetches the binding state off the main thread through GetDataImpl. onPostExecute then
        // stores state and shows the phone number. A null result, or an a value other than "1",
        // leaves both unchanged.
        new AsyncTask<Void, Void, CheckBindResult>() {

            @Override
            protected CheckBindResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance(SettingActivity.this).getcheckBindingUrl();
            }

            @Override
            protected void onPostExecute(CheckBindResult result) {
                super.onPostExecute(result);
                if (result == null) return;
                if ("1".equals(result.getA())) {
                    state = result.getC().getState();
                    mBinding.tvBindState.setText(result.getC().getPhoneNumber());
                }
            }
        }.execute();
    }

    //修改密码
    @SuppressLint("StaticFieldLeak")
    private void modifyPassword(String oldPwd, String newPwd) {
        // Sends the old and new password with MyApplication.id off the main thread. On an a value
        // of "1" it shows the server message, logs out and opens LoginActivity; on any other value
        // it only shows the message. A null result shows nothing.
        new AsyncTask<Void, Void, YzmResult>() {

            @Override
            protected YzmResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance(SettingActivity.this).setPassUrl(oldPwd, newPwd, MyApplication.id);
            }

            @Override
            protected void onPostExecute(YzmResult result) {
                super.onPostExecute(result);
                if (result == null) return;
                if ("1".equals(result.getA())) {
                    Toast.makeText(SettingActivity.this, result.getB() + "，请重新登陆", Toast.LENGTH_SHORT).show();
                    MyApplication.logout();
                    Util.skip(context, LoginActivity.class);
                } else {
                    Toast.makeText(SettingActivity.this, result.getB(), Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();

    }


}
