package com.elnonia.aiqu.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * DialogFragment that shows the dialog its Builder made, so the dialog follows the activity's lifecycle.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Set only by Builder.show(). It is not kept when the system recreates the fragment, so it is
     * null then.
     */
    private Dialog mDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Recreated by the system without its Builder: there is nothing to show.
        if (mDialog == null) {
            // Removes the empty fragment. The default dialog is returned only because the result
            // must not be null.
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        return mDialog;
    }

    /**
     * Base of the app's dialogs: subclasses call setContentView in their constructor and then find
     * their views; show() hosts the dialog in a BaseDialogFragment.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Builder<B extends Builder> {

        private final FragmentActivity mActivity;
        private final BaseDialog mDialog;
        // True by default, as for DialogFragment.
        private boolean mCancelable = true;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
            mDialog = new BaseDialog(activity);
        }

        public B setContentView(@LayoutRes int layoutId) {
            mDialog.setContentView(layoutId);
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Null when the id is not in the layout. V is taken from the caller, unchecked.
            return mDialog.findViewById(id);
        }

        public B setText(@IdRes int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            // Kept until show(), because the fragment applies its own cancelable setting to the
            // dialog it shows.
            mCancelable = cancelable;
            return (B) this;
        }

        public Context getContext() {
            return mActivity;
        }

        public void show() {
            BaseDialogFragment fragment = new BaseDialogFragment();
            // Set on the new fragment before show(), so onCreateDialog finds it.
            fragment.mDialog = mDialog;
            fragment.setCancelable(mCancelable);
            // The builder's class name is the tag, so each kind of dialog has its own tag.
            fragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
        }

        /**
         * Closes the dialog; its fragment removes itself when the dialog is dismissed.
         */
        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
