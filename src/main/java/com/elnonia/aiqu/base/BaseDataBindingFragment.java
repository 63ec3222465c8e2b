package com.elnonia.aiqu.base;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose view is the data-binding layout of getLayoutId(); init() runs once mBinding exists.
 * A is the type of the hosting activity.
 */
public abstract class BaseDataBindingFragment<B extends ViewDataBinding, A extends FragmentActivity> extends Fragment {

    private final String TAG = getClass().getSimpleName();

    protected B mBinding;
    protected Context mContext;
    /**
     * Set in onAttach and null before it.
     */
    private A mActivity;
    private long lastClickTime;

    protected abstract int getLayoutId();

    protected abstract void init();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is unchecked: a host of another type fails only where it is used as A.
        mActivity = (A) requireActivity();
        mContext = mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Runs each time the view is created again, for example on return from the back stack, so
        // init() must be safe to repeat.
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is done in onDestroy, not onDestroyView, so a registration lasts while the view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The hosting activity, kept from onAttach.
     */
    public A getAttachActivity() {
        return mActivity;
    }

    /**
     * Debug log under the class name; a null message is logged as "null".
     */
    protected void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Short toast on the main thread, from any thread; a null message shows nothing.
     */
    protected void toast(String msg) {
        if (msg == null) return;
        mActivity.runOnUiThread(() -> Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * Returns true when this click follows the last accepted one within the given seconds and must be ignored.
     */
    protected boolean checkClick(double seconds) {
        long now = SystemClock.elapsedRealtime();
        // Example: seconds 0.5 gives a 500 ms window. The comparison is made in double.
        if (lastClickTime > 0 && now - lastClickTime < seconds * 1000) return true;
        lastClickTime = now;
        return false;
    }
}
