/*
 * Shows a change-password form with old and new password fields, a close icon and a confirm
 * button. The confirm click checks both lengths locally, then hands the two strings to the
 * registered OnListener and dismisses. Any other registered click just dismisses. The listener is
 * optional and is set through the chainable setListener.
 */
package com.elnonia.aiqu.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialogFragment;
import com.elnonia.aiqu.util.Util;

/**
 *修改密码
 *
 */
public class PasswordDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder>
        implements View.OnClickListener {

    private final EditText etNew;
    private final EditText etOld;
    private final ImageView ivClose;
    private final TextView btnConfirm;

    /**
     * Optional; when null, a valid confirm still closes the dialog but reports nothing.
     */
    private OnListener mListener;

    public PasswordDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_password);

        etNew = findViewById(R.id.et_new);
        etOld = findViewById(R.id.et_old);
        ivClose = findViewById(R.id.iv_close);
        btnConfirm = findViewById(R.id.btn_confirm);

        ivClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        setCancelable(false);
    }

    public PasswordDialog setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Each field needs at least six characters. For example, an old password of
                // "12345" fails even if the new one is long, and the dialog stays open after the
                // toast.
                if (etOld.getText().toString().length() < 6 || etNew.getText().toString().length() < 6) {
                    Util.toast(getContext(), "密码长度不少于六位");
                } else {
                    if (mListener != null) {
                        mListener.onConfirm(etOld.getText().toString(), etNew.getText().toString());
                    }
                    dismiss();
                }
                break;
            default:
                dismiss();
                break;
        }
    }

    public interface OnListener {
        void onConfirm(String oldPsw, String new_psw);
    }
}
