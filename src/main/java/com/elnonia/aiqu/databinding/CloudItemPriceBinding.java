/*
 * Declares the typed binding for cloud_item_price, which shows one Price.PriceBean. The static
 * factories build the concrete subclass through ViewDataBinding, and callers pass the bean to
 * setData, which that subclass implements. The class keeps the bean in mData for getData and
 * exposes no view fields, so views are reached only through the root.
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
import com.elnonia.aiqu.cloud.Price;

/**
 * Binding for cloud_item_price, one price; it watches the bean so the row follows selected.
 */
public abstract class CloudItemPriceBinding extends ViewDataBinding {

    @Bindable
    protected Price.PriceBean mData;

    protected CloudItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Price.PriceBean getData() {
        return mData;
    }

    /**
     * Abstract here; the subclass stores the bean and schedules a rebind of the row.
     */
    public abstract void setData(@Nullable Price.PriceBean data);

    /**
     * root supplies layout params for the inflated row even when attachToRoot is false and the row
     * is not added to it.
     */
    public static CloudItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemPriceBinding>inflateInternal(inflater, R.layout.cloud_item_price, root, attachToRoot, component);
    }

    public static CloudItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CloudItemPriceBinding>inflateInternal(inflater, R.layout.cloud_item_price, null, false, component);
    }

    public static CloudItemPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_item_price.
        return (CloudItemPriceBinding)bind(component, view, R.layout.cloud_item_price);
    }
}
