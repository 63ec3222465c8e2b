package com.elnonia.aiqu.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog without a title or frame (the layout draws its own panel); its Builder fills it from a layout.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
        // The transparent window background removes the default frame, so only the layout's own
        // panel shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Builds a BaseDialog: setContentView first, then texts and click listeners of its views.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final BaseDialog mDialog;

        public Builder(Context context) {
            mDialog = new BaseDialog(context);
        }

        /**
         * Call this before setText and setOnClickListener, which look their views up in this
         * layout.
         */
        public B setContentView(@LayoutRes int layoutId) {
            mDialog.setContentView(layoutId);
            return (B) this;
        }

        public B setText(@IdRes int viewId, CharSequence text) {
            ((TextView) mDialog.findViewById(viewId)).setText(text);
            return (B) this;
        }

        /**
         * The listener gets the dialog and the clicked view; the dialog stays open unless it dismisses it.
         */
        public <V extends View> B setOnClickListener(@IdRes int viewId, OnClickListener<V> listener) {
            // The cast to V is unchecked. A view of another class fails with ClassCastException
            // when it is clicked.
            mDialog.findViewById(viewId).setOnClickListener(v -> listener.onClick(mDialog, (V) v));
            return (B) this;
        }

        public void show() {
            mDialog.show();
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }
}
