package com.elnonia.aiqu.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity whose content is the data-binding layout of getLayoutId(); init() runs once mBinding exists.
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    /**
     * Servers answer success as the text "1", as in LoginResult's a, not as a number.
     */
    protected static final String SUCCESS = "1";

    protected B mBinding;
    protected Context mContext;
    /**
     * Elapsed-realtime milliseconds of the last accepted click; 0 until the first click, so the
     * first click always passes.
     */
    private long lastClickTime;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must come before init(), which reads mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only subscribers that did register, so subclasses may register in EventBus
        // without unregistering themselves.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Short toast on the main thread, from any thread; a null message shows nothing.
     */
    protected void toast(String msg) {
        if (msg == null) return;
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * Returns true when this click follows the last accepted one within a second and must be ignored.
     */
    protected boolean checkClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: clicks at 5000 and 5800 ms. The second is ignored and lastClickTime stays 5000,
        // so a click at 6100 ms passes.
        if (lastClickTime > 0 && now - lastClickTime < 1000) return true;
        lastClickTime = now;
        return false;
    }

    /**
     * White status bar with dark icons when darkFont is true, else black with light icons.
     */
    protected void immersion(boolean darkFont) {
        getWindow().setStatusBarColor(darkFont ? Color.WHITE : Color.BLACK);
        View decor = getWindow().getDecorView();
        // 0 clears every system UI flag, not only the light-status-bar flag.
        decor.setSystemUiVisibility(darkFont ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
