/*
 * Signs a user in with an account name and password, and can request an SMS verification code for
 * an 11-character phone number. Taps go through onClick, which checks the agreement toggle and the
 * field rules before login() sends the request. A response whose code is "1" stores the token and
 * user state, posts a sticky login event and finishes with result 200; the back button finishes
 * with RESULT_CANCELED instead. An Account posted over EventBus fills both fields and replays the
 * login tap, so it passes the same checks.
 */
package com.elnonia.aiqu.cloud;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bytedance.applog.GameReportHelper;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDataBindingActivity;
import com.elnonia.aiqu.databinding.ActivityLoginBinding;
import com.elnonia.aiqu.db.AccountDatabase;
import com.elnonia.aiqu.db.SaveUserInfoManager;
import com.elnonia.aiqu.domain.Account;
import com.elnonia.aiqu.domain.EventBean;
import com.elnonia.aiqu.domain.EventType;
import com.elnonia.aiqu.domain.YzmResult;
import com.elnonia.aiqu.network.GetDataImpl;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.network.NetWork;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;

import java.util.regex.Pattern;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseDataBindingActivity<ActivityLoginBinding> implements View.OnClickListener {
    private final Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");
    private AccountDatabase accountDb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        // Registration must happen before any Account event is posted, otherwise onRegisterSuccess
        // is never called.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        mBinding.navigation.setBackClickListener(v -> {
            // A caller that started this screen for a result can tell a cancel from a successful
            // login, which sets 200 instead.
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        // Runs before the switch, so the keyboard closes on every handled click, including ones
        // that fail validation.
        hideSoftKeyboard();
        switch (v.getId()) {
            case R.id.iv_agree:
                v.setSelected(!v.isSelected());
                // Keeps the login button's enabled state in step with the agreement toggle, so
                // unticking it disables login again.
                mBinding.btnLogin.setEnabled(v.isSelected());
                break;
            case R.id.tv_privacy:
                Util.openWeb(this, "隐私政策", HttpUrl.privacy_url);
                break;
            case R.id.tv_user:
                Util.openWeb(this, "用户协议", HttpUrl.agreement_url);
                break;
            case R.id.btn_verify:
                // Only the length is checked: any 11-character value passes, and null or any other
                // length resets the button without a request.
                if (mBinding.getUsername() == null || mBinding.getUsername().length() != 11) {
                    toast("手机号格式不正确");
                    mBinding.btnVerify.resetState();
                    return;
                }
                getVerifyCode();
                break;
            case R.id.btn_login:
                // The agreement is checked again here because onRegisterSuccess reaches this
                // branch through performClick rather than a user tap.
                if (!mBinding.ivAgree.isSelected()) {
                    toast("请先阅读并同意用户协议隐私政策");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.getUsername())) {
                    Toast.makeText(context, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mBinding.getPwd())) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Enforces a minimum of 6 characters and no characters from chinesePattern; for
                // example "abc12" fails on length and "abcdef中" fails on the pattern.
                if (mBinding.getUsername().length() < 6 || chinesePattern.matcher(mBinding.getUsername()).find()) {
                    Toast.makeText(context, "账号只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mBinding.getPwd().length() < 6 || chinesePattern.matcher(mBinding.getPwd()).find()) {
                    Toast.makeText(context, "密码只能由6到12位英文或数字组成", Toast.LENGTH_SHORT).show();
                    return;
                }
                // login() runs only when Util.isFastClick() returns true, so the request depends
                // on that check passing after all the field checks.
                if (Util.isFastClick()) {
                    login();
                }
                break;
        }
    }


    private void getVerifyCode() {
        // The "4" is passed to requestYzmUrl as it stands, and the reply is handled asynchronously
        // in the callback below.
        NetWork.getInstance().requestYzmUrl(mBinding.getUsername(), "4", new OkHttpClientManager.ResultCallback<YzmResult>() {

            @Override
            public void onError(Request request, Exception e) {
                mBinding.btnVerify.resetState();
            }

            @Override
            public void onResponse(YzmResult response) {
                toast(response.getB());
                // The message in b is shown whatever the outcome; the button is reset unless the
                // code in a is "1", so a failed request lets the user try again.
                if (!"1".equals(response.getA())) {
                    mBinding.btnVerify.resetState();
                }
            }
        });
    }

    private void login() {
        GetDataImpl.getInstance(this).login(mBinding.getUsername(), mBinding.getPwd(), new OkHttpClientManager.ResultCallback<LoginResult>() {
            @Override
            public void onError(Request request, Exception e) {
                toast("登录出错，请稍后再试");
                log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(LoginResult response) {
                // The server message in d is shown for both success and failure, before the code
                // in a is checked.
                toast(response.getD());
                if ("1".equals(response.getA())) {
                    GameReportHelper.onEventRegister("phone", true);
                    // These two preference values are written on every successful login, replacing
                    // whatever was stored before.
                    SaveUserInfoManager.getInstance(mContext).save("PullStreamRate", "1500");
                    SaveUserInfoManager.getInstance(mContext).save("phoneVoice", "1");
                    Util.saveToken(context, response.getC());
                    setResult(200);
                    MyApplication.username = response.getB();
                    MyApplication.isLogined = true;
                    // Posted as sticky so that subscribers registered after this point still
                    // receive the login event.
                    EventBus.getDefault().postSticky(new EventBean(EventType.登录));
                    // Only when the caller set the "cloud" extra to true does the flow go on to
                    // ListActivity; either way this screen finishes.
                    if (getIntent().getBooleanExtra("cloud", false)) {
                        Util.skip(context, ListActivity.class);
                    }
                    finish();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRegisterSuccess(Account account) {
        mBinding.setUsername(account.username);
        mBinding.setPwd(account.pwd);
        mBinding.btnLogin.performClick();
    }


    /**
     * Plain holder with getters and setters: an int a, a String b, and a nested CBean c that
     * carries user profile fields and a token.
     */
    static class Login2 {

        private int a;
        private String b;
        private CBean c;

        public int getA() {
            return a;
        }

        public void setA(int a) {
            this.a = a;
        }

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public CBean getC() {
            return c;
        }

        public void setC(CBean c) {
            this.c = c;
        }

        public static class CBean {
            private String username;
            private String nicename;
            private String password;
            private String avatar;
            private int id;
            private int isrealname;
            private String token;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getNicename() {
                return nicename;
            }

            public void setNicename(String nicename) {
                this.nicename = nicename;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsrealname() {
                return isrealname;
            }

            public void setIsrealname(int isrealname) {
                this.isrealname = isrealname;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }

}
