/*
 * Gives typed access to the cloud_item_file_history layout: the tvInstall text view and an
 * UploadApkInfo bean. The static inflate and bind factories hand the layout id to ViewDataBinding,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass decides how setData moves the bean into the views.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrezo.ddy.thirdlib.lib_hwobs.UploadApkInfo;
import com.elnonia.aiqu.R;

public abstract class CloudItemFileHistoryBinding extends ViewDataBinding {

    /**
     * Exposed so callers can reach this view directly, for example to attach a listener.
     */
    @NonNull
    public final TextView tvInstall;

    /**
     * The bean read on the next rebind. It stays null until setData is called, and getData returns
     * it as stored.
     */
    @Bindable
    protected UploadApkInfo mData;

    protected CloudItemFileHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInstall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInstall = tvInstall;
    }

    public UploadApkInfo getData() {
        return mData;
    }

    public abstract void setData(@Nullable UploadApkInfo data);

    /**
     * attachToRoot decides whether the inflated view is added to root or whether root only
     * supplies its layout parameters.
     */
    public static CloudItemFileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemFileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemFileHistoryBinding>inflateInternal(inflater, R.layout.cloud_item_file_history, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root is not attached and gets no layout parameters from a
     * parent.
     */
    public static CloudItemFileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemFileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CloudItemFileHistoryBinding>inflateInternal(inflater, R.layout.cloud_item_file_history, null, false, component);
    }

    /**
     * view must be the root of an inflated cloud_item_file_history layout, because that layout id
     * is passed along and the result is cast to this type.
     */
    public static CloudItemFileHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemFileHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (CloudItemFileHistoryBinding)bind(component, view, R.layout.cloud_item_file_history);
    }
}
