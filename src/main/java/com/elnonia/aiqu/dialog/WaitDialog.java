/*
 * A BaseDialog that only shows the dialog_wait layout; closing it is left to the caller.
 */
package com.elnonia.aiqu.dialog;

import android.content.Context;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialog;

/**
 * Progress spinner dialog.
 */
public class WaitDialog extends BaseDialog {

    public WaitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_wait);
    }
}
