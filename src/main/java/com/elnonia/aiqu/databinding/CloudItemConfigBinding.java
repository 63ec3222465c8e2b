/*
 * Gives typed access to the cloud_item_config layout: the icon view iv, the text view tv and the
 * Price.ConfigBean shown in them. Callers get an instance from the static inflate or bind
 * factories, which hand the layout id to ViewDataBinding and pass
 * DataBindingUtil.getDefaultComponent() in the overloads without a component.
 * CloudItemConfigBindingImpl then fills iv and tv from the bean each time setData schedules a
 * rebind.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.cloud.Price;

public abstract class CloudItemConfigBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    /**
     * The bean read on the next rebind. It stays null until setData is called, and getData returns
     * it as stored.
     */
    @Bindable
    protected Price.ConfigBean mData;

    protected CloudItemConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }

    public Price.ConfigBean getData() {
        return mData;
    }

    public abstract void setData(@Nullable Price.ConfigBean data);

    /**
     * attachToRoot decides whether the inflated view is added to root or whether root only
     * supplies its layout parameters.
     */
    public static CloudItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemConfigBinding>inflateInternal(inflater, R.layout.cloud_item_config, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root is not attached and gets no layout parameters from a
     * parent.
     */
    public static CloudItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CloudItemConfigBinding>inflateInternal(inflater, R.layout.cloud_item_config, null, false, component);
    }

    /**
     * view must be the root of an inflated cloud_item_config layout, because that layout id is
     * passed along and the result is cast to this type.
     */
    public static CloudItemConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemConfigBinding bind(@NonNull View view, @Nullable Object component) {
        return (CloudItemConfigBinding)bind(component, view, R.layout.cloud_item_config);
    }
}
