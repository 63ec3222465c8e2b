/*
 * Builds the confirm-or-cancel dialog on BaseDialog's builder. The message goes into tv_message,
 * and setOnClick wires both buttons to dismiss the dialog and then call the matching OnClick
 * method.
 */
package com.elnonia.aiqu.dialog;

import android.content.Context;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialog;

/**
 * Confirm-or-cancel question before a device action; either button closes it.
 */
public class CancellationDialog {

    public static class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context, String message) {
            super(context);
            setContentView(R.layout.dialog_cancellation);
            setText(R.id.tv_message, message);
        }

        public Builder setOnClick(OnClick onClick) {
            // Dismisses before calling back, so the callback may open another dialog without this
            // one still showing.
            setOnClickListener(R.id.tv_confirm, (dialog, view) -> {
                dialog.dismiss();
                onClick.onConfirm();
            });
            // The second listener's return value is the builder, which keeps calls chainable. A
            // null onClick throws only when a button is pressed.
            return setOnClickListener(R.id.tv_cancel, (dialog, view) -> {
                dialog.dismiss();
                onClick.onCancel();
            });
        }
    }

    public interface OnClick {
        void onConfirm();

        void onCancel();
    }
}
