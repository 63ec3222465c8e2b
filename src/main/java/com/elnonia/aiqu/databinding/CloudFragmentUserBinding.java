/*
 * Exposes five clickable views of cloud_fragment_user, a RelativeLayout and four TextViews, and
 * holds two bindable variables: a click listener and a UserResult.CBean user. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and every bind overload
 * ends in ViewDataBinding.bind. The data binding mapper then builds the concrete subclass that
 * fills these fields. The setters stay abstract so that subclass can mark its dirty bits and
 * request a rebind.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.cloud.UserResult;

/**
 * Binding for cloud_fragment_user: shows the user bean and sends the entry clicks to the onClick
 * variable.
 */
public abstract class CloudFragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlCash;

    @NonNull
    public final TextView tvDevices;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvSetting;

    /**
     * The concrete executeBindings reads this field; getOnClick returns the last value set, or
     * null before any setter call.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    @Bindable
    protected UserResult.CBean mUser;

    /**
     * The five views arrive already cast from the mapped bindings array, and _localFieldCount is
     * the number of observable slots the subclass reserves.
     */
    protected CloudFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCash, TextView tvDevices, TextView tvQq, TextView tvRecord, TextView tvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCash = rlCash;
        this.tvDevices = tvDevices;
        this.tvQq = tvQq;
        this.tvRecord = tvRecord;
        this.tvSetting = tvSetting;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public UserResult.CBean getUser() {
        return mUser;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    public abstract void setUser(@Nullable UserResult.CBean user);

    /**
     * Uses the component set through DataBindingUtil as default, which is null unless one was
     * installed.
     */
    public static CloudFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's root is the inflated layout, and when attachToRoot is true that
        // layout is also added to root.
        return ViewDataBinding.<CloudFragmentUserBinding>inflateInternal(inflater, R.layout.cloud_fragment_user, root, attachToRoot, component);
    }

    public static CloudFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add getRoot() to a hierarchy itself.
        return ViewDataBinding.<CloudFragmentUserBinding>inflateInternal(inflater, R.layout.cloud_fragment_user, null, false, component);
    }

    public static CloudFragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_fragment_user.
        return (CloudFragmentUserBinding)bind(component, view, R.layout.cloud_fragment_user);
    }
}
