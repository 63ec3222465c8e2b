/*
 * Declares the typed binding for the cloud_item_game layout, which shows one
 * CloudGameResult.ListsBean. The static inflate and bind factories build the concrete subclass
 * through ViewDataBinding, and callers then pass the bean to setData, which the subclass
 * implements. The class holds the public tvInstall view and the mData field that getData returns;
 * the subclass writes mData and refreshes the views from it.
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

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.cloud.CloudGameResult;

/**
 * Binding for cloud_item_game, one game; tvInstall is the child-click target and its text follows
 * the bean's extraText.
 */
public abstract class CloudItemGameBinding extends ViewDataBinding {

    /**
     * Set once from the constructor argument; CloudItemGameBindingImpl fills it from mapped slot
     * 4, so callers can attach click listeners to it directly.
     */
    @NonNull
    public final TextView tvInstall;

    @Bindable
    protected CloudGameResult.ListsBean mData;

    protected CloudItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInstall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInstall = tvInstall;
    }

    public CloudGameResult.ListsBean getData() {
        return mData;
    }

    /**
     * Implemented by the subclass, which moves the change listener to the new bean before storing
     * it and scheduling a rebind.
     */
    public abstract void setData(@Nullable CloudGameResult.ListsBean data);

    /**
     * Uses the app's default DataBindingComponent; the deprecated overloads below take one
     * explicitly.
     */
    public static CloudItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemGameBinding>inflateInternal(inflater, R.layout.cloud_item_game, root, attachToRoot, component);
    }

    public static CloudItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CloudItemGameBinding>inflateInternal(inflater, R.layout.cloud_item_game, null, false, component);
    }

    public static CloudItemGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_item_game.
        return (CloudItemGameBinding)bind(component, view, R.layout.cloud_item_game);
    }
}
