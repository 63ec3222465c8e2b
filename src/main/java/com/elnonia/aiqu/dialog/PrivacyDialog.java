/*
 * Shows the privacy notice that the user must accept or leave, with links to the user agreement
 * and the privacy policy. The accept and exit choices dismiss and then call onConfirm or onFinish
 * on the optional OnListener. The two link clicks open a web page and leave the dialog showing, so
 * the user returns to the same choice.
 */
package com.elnonia.aiqu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialogFragment;
import com.elnonia.aiqu.network.HttpUrl;
import com.elnonia.aiqu.util.Util;

public class PrivacyDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder>
        implements View.OnClickListener {

    private final TextView tvOut;
    private final TextView tvKnow;
    private final TextView tvUser;
    private final TextView tvPrivacy;

    /**
     * When null, accept and exit only dismiss.
     */
    private OnListener mListener;

    public PrivacyDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_privacy);

        tvOut = findViewById(R.id.tv_out);
        tvKnow = findViewById(R.id.tv_know);
        tvUser = findViewById(R.id.tv_user);
        tvPrivacy = findViewById(R.id.tv_privacy);

        tvOut.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
        tvUser.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        setCancelable(false);
    }

    public PrivacyDialog setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_out:
                dismiss();
                if (mListener != null) {
                    mListener.onFinish();
                }
                break;
            case R.id.tv_know:
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
                break;
            // No dismiss here: the agreement opens over the dialog, which remains for the accept
            // or exit decision.
            case R.id.tv_user:
                Util.openWeb(getContext(), "用户协议", HttpUrl.agreement_url);
                break;
            case R.id.tv_privacy:
                Util.openWeb(getContext(), "隐私协议", HttpUrl.privacy_url);
                break;
        }
    }

    public interface OnListener {
        void onConfirm();

        void onFinish();
    }
}
