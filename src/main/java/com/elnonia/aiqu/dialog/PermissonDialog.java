/*
 * Presents a permission notice with continue and cancel buttons. Each button dismisses first and
 * then calls the matching OnListener method if one is set.
 */
package com.elnonia.aiqu.dialog;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialogFragment;

public class PermissonDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder>
        implements View.OnClickListener {

    private final Button btn_sure;
    private final Button btn_cancel;

    /**
     * Optional; without it both buttons only close the dialog.
     */
    private OnListener mListener;

    public PermissonDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_permission_view);

        btn_sure = findViewById(R.id.btn_sure);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        setCancelable(false);
    }

    public PermissonDialog setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                //继续
                dismiss();
                if (mListener != null) {
                    // Called only after a continue click, once dismiss has been requested.
                    mListener.onConfirm();
                }
                break;
            case R.id.btn_cancel:
                //取消
                dismiss();
                if (mListener != null) {
                    // onFinish is reached only from the cancel button, the only other click this
                    // dialog registers.
                    mListener.onFinish();
                }
        }
    }

    public interface OnListener {
        void onConfirm();
        void onFinish();
    }
}
