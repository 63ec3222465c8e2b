package com.elnonia.aiqu.dialog;

import android.content.Context;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialog;

/**
 * Customer-service notice; the button closes it.
 */
public class MainJumpDialog extends BaseDialog {

    /**
     * data is not used; callers pass null.
     */
    public MainJumpDialog(Context context, Object data) {
        super(context);
        setContentView(R.layout.dialog_main_jump);
        // Confirm only dismisses; nothing is reported back to the caller.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
