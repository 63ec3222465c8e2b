/*
 * Shows a dialog with one EditText. Its confirm button dismisses the dialog and then passes the
 * entered text to the listener set through setListener. setHint changes the field's placeholder,
 * and both setters return the dialog for chaining.
 */
package com.elnonia.aiqu.dialog;

import android.content.Context;
import android.widget.EditText;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.base.BaseDialog;

/**
 * One-line text input; confirm closes it and hands the text to the listener.
 */
public class CommentDialog extends BaseDialog {

    private final EditText etComment;
    private OnListener mListener;

    public CommentDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_comment);
        etComment = findViewById(R.id.et_comment);
        // The text is read after dismiss; the EditText still holds it.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // Without a listener, confirm only closes the dialog and the text is dropped.
            if (mListener != null) {
                mListener.onConfirm(etComment.getText().toString());
            }
        });
    }

    public CommentDialog setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Sets only the placeholder; any text already typed stays.
     */
    public CommentDialog setHint(String hint) {
        etComment.setHint(hint);
        return this;
    }

    public interface OnListener {
        void onConfirm(String text);
    }
}
