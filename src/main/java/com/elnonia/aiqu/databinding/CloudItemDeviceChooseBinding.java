/*
 * Gives typed access to the cloud_item_device_choose layout and the
 * DeviceListResult.CBean.DataBean shown in it. No views are exposed, so callers work only through
 * the bean, and CloudItemDeviceChooseBindingImpl writes every view from it. The static inflate and
 * bind factories pass the cloud_item_device_choose layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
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

public abstract class CloudItemDeviceChooseBinding extends ViewDataBinding {

    /**
     * The bean read on the next rebind. It stays null until setData is called.
     */
    @Bindable
    protected DeviceListResult.CBean.DataBean mData;

    protected CloudItemDeviceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public DeviceListResult.CBean.DataBean getData() {
        return mData;
    }

    public abstract void setData(@Nullable DeviceListResult.CBean.DataBean data);

    /**
     * attachToRoot decides whether the inflated view is added to root or whether root only
     * supplies its layout parameters.
     */
    public static CloudItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemDeviceChooseBinding>inflateInternal(inflater, R.layout.cloud_item_device_choose, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root is not attached and gets no layout parameters from a
     * parent.
     */
    public static CloudItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemDeviceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CloudItemDeviceChooseBinding>inflateInternal(inflater, R.layout.cloud_item_device_choose, null, false, component);
    }

    /**
     * view must be the root of an inflated cloud_item_device_choose layout, because the result is
     * cast to this type.
     */
    public static CloudItemDeviceChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemDeviceChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (CloudItemDeviceChooseBinding)bind(component, view, R.layout.cloud_item_device_choose);
    }
}
