/*
 * Declares the typed binding for cloud_item_my_device, which shows one
 * DeviceListResult.CBean.DataBean. The inflate and bind factories produce the concrete subclass
 * via ViewDataBinding, and setData, implemented there, stores the bean in mData and schedules a
 * rebind. Unlike the game row it exposes no view fields, so callers reach the views only through
 * getRoot.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.cloud.DeviceListResult;

/**
 * Binding for cloud_item_my_device, one device of the user; it watches the bean so a new title
 * shows.
 */
public abstract class CloudItemMyDeviceBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setData; getData returns it as is, null before the first
     * call.
     */
    @Bindable
    protected DeviceListResult.CBean.DataBean mData;

    /**
     * _localFieldCount is the number of observed slots; CloudItemMyDeviceBindingImpl passes 1, the
     * slot for the bean.
     */
    protected CloudItemMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public DeviceListResult.CBean.DataBean getData() {
        return mData;
    }

    public abstract void setData(@Nullable DeviceListResult.CBean.DataBean data);

    /**
     * root supplies layout params for the inflated row even when attachToRoot is false and the row
     * is not added to it.
     */
    public static CloudItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemMyDeviceBinding>inflateInternal(inflater, R.layout.cloud_item_my_device, root, attachToRoot, component);
    }

    public static CloudItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CloudItemMyDeviceBinding>inflateInternal(inflater, R.layout.cloud_item_my_device, null, false, component);
    }

    public static CloudItemMyDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_item_my_device.
        return (CloudItemMyDeviceBinding)bind(component, view, R.layout.cloud_item_my_device);
    }
}
