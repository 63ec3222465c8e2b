/*
 * Declares cloud_item_apps with a single bindable AppInfo variable and no view fields. Its inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and its bind overloads cast the
 * result of ViewDataBinding.bind. setData is left abstract so the concrete class can register the
 * bean and set its dirty bits.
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
import com.elnonia.aiqu.domain.AppInfo;

/**
 * Binding for cloud_item_apps, one installed app; it watches the bean so the check mark follows
 * select.
 */
public abstract class CloudItemAppsBinding extends ViewDataBinding {

    /**
     * Null until setData is called; getData returns exactly what was last set.
     */
    @Bindable
    protected AppInfo mData;

    /**
     * The concrete class passes 1 here, reserving one observable slot for the watched AppInfo.
     */
    protected CloudItemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public AppInfo getData() {
        return mData;
    }

    public abstract void setData(@Nullable AppInfo data);

    public static CloudItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemAppsBinding>inflateInternal(inflater, R.layout.cloud_item_apps, root, attachToRoot, component);
    }

    public static CloudItemAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<CloudItemAppsBinding>inflateInternal(inflater, R.layout.cloud_item_apps, null, false, component);
    }

    public static CloudItemAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_item_apps.
        return (CloudItemAppsBinding)bind(component, view, R.layout.cloud_item_apps);
    }
}
