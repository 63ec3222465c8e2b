/*
 * Shows an update notice whose release text scrolls inside its TextView, with a download control
 * and a progress bar. Clicking download only notifies the OnListener and leaves the dialog open.
 * The caller drives the download display through getTvDownload and getProgressBar.
 */
package com.elnonia.aiqu.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialogFragment;

/**
 *更新提示
 *
 */
public class UpdateDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder>
        implements View.OnClickListener {

    private final TextView tvDownload;
    private final TextView tvContent;
    private final ProgressBar progressBar;

    private OnListener mListener;

    public UpdateDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_update);

        tvDownload = findViewById(R.id.tv_download);
        tvContent = findViewById(R.id.tv_content);
        // Lets release notes longer than the view scroll within it.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        progressBar = findViewById(R.id.progress_download);

        tvDownload.setOnClickListener(this);
        setCancelable(false);
    }

    public UpdateDialog setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Replaces the release notes and returns this for chaining, like setListener.
     */
    public UpdateDialog setText(String content){
        tvContent.setText(content);
        return this;
    }

    public TextView getTvDownload() {
        return tvDownload;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                // The dialog is not dismissed here, and each tap calls onConfirm again.
                if (mListener != null) {
                    mListener.onConfirm();
                }
                break;
        }
    }

    public interface OnListener {
        void onConfirm();
    }
}
