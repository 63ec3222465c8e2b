/*
 * Declares cloud_item_file_upload with one bindable AppInfo variable and no view fields. Its
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and its bind overloads
 * cast the result of ViewDataBinding.bind. The non-deprecated overloads use DataBindingUtil's
 * default component. setData is abstract, so the concrete class decides how changes to the bean
 * become dirty bits.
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
 * Binding for cloud_item_file_upload, one app being uploaded; it watches the bean so the status
 * text follows.
 */
public abstract class CloudItemFileUploadBinding extends ViewDataBinding {

    /**
     * Holds the last bean passed to setData, null before that, and is what getData returns.
     */
    @Bindable
    protected AppInfo mData;

    /**
     * The base class keeps _localFieldCount slots for observables that the subclass registers
     * through updateRegistration.
     */
    protected CloudItemFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public AppInfo getData() {
        return mData;
    }

    public abstract void setData(@Nullable AppInfo data);

    public static CloudItemFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CloudItemFileUploadBinding>inflateInternal(inflater, R.layout.cloud_item_file_upload, root, attachToRoot, component);
    }

    public static CloudItemFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() to a container itself.
        return ViewDataBinding.<CloudItemFileUploadBinding>inflateInternal(inflater, R.layout.cloud_item_file_upload, null, false, component);
    }

    public static CloudItemFileUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudItemFileUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_item_file_upload.
        return (CloudItemFileUploadBinding)bind(component, view, R.layout.cloud_item_file_upload);
    }
}
