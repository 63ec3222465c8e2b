/*
 * Runs a dialog that binds a phone number or, after setPhoneNumber, unbinds the current one, both
 * confirmed by a verification code. The type field picks the mode and steers the verify and
 * confirm clicks. Verify requests a code through NetWork callbacks and resets the CountdownView
 * when the request fails. Confirm validates lengths, starts an AsyncTask for the bind or unbind
 * call and dismisses at once. The task's result arrives after the dialog is closed, when it toasts
 * the server message and notifies the OnListener.
 */
package com.elnonia.aiqu.dialog;

import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialogFragment;
import com.elnonia.aiqu.domain.BindResult;
import com.elnonia.aiqu.domain.CancelBind;
import com.elnonia.aiqu.domain.YzmResult;
import com.elnonia.aiqu.network.GetDataImpl;
import com.elnonia.aiqu.network.NetWork;
import com.elnonia.aiqu.network.OkHttpClientManager;
import com.elnonia.aiqu.util.MyApplication;
import com.elnonia.aiqu.util.Util;
import com.elnonia.aiqu.view.CountdownView;

import okhttp3.Request;

/**
 * 手机号码绑定和解绑
 *
 */
public class PhoneDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder>
        implements View.OnClickListener {

    /**
     * Mode flags compared against type; BINDING is the default until setPhoneNumber switches to
     * UNBINDING.
     */
    public static int BINDING = 0x01;
    public static int UNBINDING = 0x02;
    private final EditText etPhone;
    private final EditText etVerify;
    private final CountdownView btnVerify;
    private final TextView btnConfirm;
    private final ImageView ivClose;

    private int type = BINDING;
    private final TextView tvTitle;
    private OnListener mListener;

    public PhoneDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_phone_bind);

        tvTitle = findViewById(R.id.tv_title);
        etPhone = findViewById(R.id.et_phone);
        etVerify = findViewById(R.id.et_verify);
        btnVerify = findViewById(R.id.btn_verify);
        btnConfirm = findViewById(R.id.btn_confirm);
        ivClose = findViewById(R.id.iv_close);

        btnVerify.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        setCancelable(false);
    }

    /**
     * Switches to unbind mode: the known number is shown and made unfocusable so it cannot be
     * edited, and the title and button text change to the unbind wording.
     */
    public PhoneDialog setPhoneNumber(String phone) {
        etPhone.setText(phone);
        etPhone.setFocusable(false);
        tvTitle.setText("解绑手机");
        btnConfirm.setText("解绑");
        type = UNBINDING;
        return this;
    }

    public PhoneDialog setOnListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_verify:
                if (type == BINDING) {
                    getBindVerifyCode(etPhone.getText().toString());
                } else {
                    getUnbindVerifyCode();
                }
                break;
            case R.id.btn_confirm:
                // An 11-character phone is required only when binding, since in unbind mode the
                // field holds the preset number; both modes need a 6-character code.
                if (type == BINDING &&
                        etPhone.getText().toString().length() != 11) {
                    Util.toast(getContext(), "手机号码格式不正确");
                } else if (etVerify.getText().toString().length() != 6) {
                    Util.toast(getContext(), "验证码格式不正确");
                } else {
                    if (type == BINDING) {
                        //绑定
                        bind(etPhone.getText().toString(), etVerify.getText().toString());
                    } else {
                        //解绑
                        unbind(etVerify.getText().toString());
                    }
                    // Dismisses without waiting for the request, so the outcome is reported only
                    // through the task's toast and listener.
                    dismiss();
                }
                break;
            default:
                dismiss();
                break;
        }
    }

    /*
     * 获取解绑验证码
     *
     *
     */
    private void getUnbindVerifyCode() {
        // The unbind code request sends no phone number, only the type value "7".
        NetWork.getInstance().requestYzmbindUrl("7", new OkHttpClientManager.ResultCallback<YzmResult>() {
            @Override
            public void onError(Request request, Exception e) {
                btnVerify.resetState();
            }

            @Override
            public void onResponse(YzmResult response) {
                if (response == null) {
                    btnVerify.resetState();
                } else {
                    // Any non-null reply is toasted, and the countdown keeps running only when
                    // field A is "1".
                    Util.toast(getContext(), response.getB());

                    if (!"1".equals(response.getA())) {
                        btnVerify.resetState();
                    }
                }
            }
        });
    }

    /*
     * 获取绑定验证码
     *
     *
     */
    private void getBindVerifyCode(String phone) {
        // The binding code request sends the number as typed, with no length check before sending.
        NetWork.getInstance().requestYzmUrl(phone, "1", new OkHttpClientManager.ResultCallback<YzmResult>() {
            @Override
            public void onError(Request request, Exception e) {
                btnVerify.resetState();
            }

            @Override
            public void onResponse(YzmResult response) {
                if (response == null) {
                    btnVerify.resetState();
                    return;
                }
                // Unlike the unbind request, the server message is shown here only on failure.
                if (!"1".equals(response.getA())) {
                    Util.toast(getContext(), response.getB());
                    btnVerify.resetState();
                }
            }
        });
    }

    /*
     * 绑定
     *
     *
     */
    private void bind(String phone, String verifyCode) {
        new AsyncTask<Void, Void, BindResult>() {
            @Override
            protected BindResult doInBackground(Void... voids) {
                // Runs on a background thread and passes MyApplication.id with the typed phone and
                // code.
                return GetDataImpl.getInstance(getContext()).getBindingUrl(MyApplication.id, phone, verifyCode);
            }

            @Override
            protected void onPostExecute(BindResult result) {
                super.onPostExecute(result);
                // onPostExecute runs on the main thread. A null result is dropped silently, and
                // any non-null result notifies the listener whatever its content.
                if (result == null)
                    return;
                Util.toast(getContext(), result.getB());
                if (mListener != null)
                    mListener.onConfirm();
            }
        }.execute();
    }

    /*
     * 解绑
     *
     *
     */
    private void unbind(String verifyCode) {
        new AsyncTask<Void, Void, CancelBind>() {
            @Override
            protected CancelBind doInBackground(Void... voids) {
                // Only the code is sent; the number to unbind is not passed here.
                return GetDataImpl.getInstance(getContext()).getcancelBindingUrl(verifyCode);
            }

            @Override
            protected void onPostExecute(CancelBind result) {
                super.onPostExecute(result);
                if (result == null)
                    return;
                Util.toast(getContext(), result.getB());
                if (mListener != null)
                    mListener.onConfirm();

            }

        }.execute();
    }

    public interface OnListener {
        void onConfirm();
    }
}
