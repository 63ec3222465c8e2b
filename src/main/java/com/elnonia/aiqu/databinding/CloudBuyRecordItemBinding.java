/*
 * Holds the record item layout's single variable, a purchase-record ListsBean, and offers static
 * inflate and bind factories for cloud_buy_record_item. The getter reads the protected mData field
 * directly, while setData is left to the implementation, which stores the bean and schedules the
 * text views to refresh. The inflate overloads without a component fall back to DataBindingUtil's
 * default component, and all of them end in inflateInternal with this layout id.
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
import com.elnonia.aiqu.cloud.BuyRecordResult;

/**
 * Binding for cloud_buy_record_item, one purchase record; the bean is not observed.
 */
public abstract class CloudBuyRecordItemBinding extends ViewDataBinding {

    @Bindable
    protected BuyRecordResult.DataBean.ListsBean mData;

    protected CloudBuyRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the stored reference itself, so edits made to that bean reach the views only when
     * setData or invalidateAll triggers another rebind.
     */
    public BuyRecordResult.DataBean.ListsBean getData() {
        return mData;
    }

    public abstract void setData(@Nullable BuyRecordResult.DataBean.ListsBean data);

    public static CloudBuyRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudBuyRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return ViewDataBinding.<CloudBuyRecordItemBinding>inflateInternal(inflater, R.layout.cloud_buy_record_item, root, attachToRoot, component);
    }

    public static CloudBuyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudBuyRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params declared on the item's root are dropped.
        return ViewDataBinding.<CloudBuyRecordItemBinding>inflateInternal(inflater, R.layout.cloud_buy_record_item, null, false, component);
    }

    public static CloudBuyRecordItemBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudBuyRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_buy_record_item.
        return (CloudBuyRecordItemBinding)bind(component, view, R.layout.cloud_buy_record_item);
    }
}
