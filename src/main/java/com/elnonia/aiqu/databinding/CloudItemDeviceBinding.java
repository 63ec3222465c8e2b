/*
 * Gives typed access to the cloud_item_device layout: the picture view iv, the status icon
 * ivStatus, the llManager container, a DeviceListResult.CBean.DataBean and an int status. The two
 * bindable values are independent. setData and setStatus, implemented in
 * CloudItemDeviceBindingImpl, each mark only their own part of the layout for rebinding. The
 * static inflate and bind factories pass the cloud_item_device layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.cloud.DeviceListResult;

public abstract class CloudItemDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivStatus;

    /**
     * The only exposed view that executeBindings never writes to, so callers handle it directly.
     */
    @NonNull
    public final LinearLayout llManager;

    @Bindable
    protected DeviceListResult.CBean.DataBean mData;

    /**
     * Defaults to 0 until setStatus is called. How each value looks is decided by
     * DataBindingHelper.setPhoneStatus.
     */
    @Bindable
    protected int mStatus;

    protected CloudItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, ImageView ivStatus, LinearLayout llManager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivStatus = ivStatus;
        this.llManager = llManager;
    }

    public DeviceListResult.CBean.DataBean getData() {
        return mData;
    }

    public int getStatus() {
        return mStatus;
    }

    public abstract void setData(@Nullable DeviceListResult.CBean.DataBean data);

    public abstract void setStatus(int status);

    /**
     * attachToRoot decides whether the inflated view is added to root or whether root only
     * supplies its layout parameters.
     */
    public static CloudItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemDeviceBinding>inflateInternal(inflater, R.layout.cloud_item_device, root, attachToRoot, component);
    }

    public static CloudItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CloudItemDeviceBinding>inflateInternal(inflater, R.layout.cloud_item_device, null, false, component);
    }

    /**
     * view must be the root of an inflated cloud_item_device layout, because the result is cast to
     * this type.
     */
    public static CloudItemDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (CloudItemDeviceBinding)bind(component, view, R.layout.cloud_item_device);
    }
}
