/*
 * Exposes the local-app fragment layout's RecyclerView and upload TextView as public fields and
 * supplies static inflate and bind factories for cloud_fragment_local_app. The overloads without a
 * component use DataBindingUtil's default component, and each inflate path ends in inflateInternal
 * with this layout id, while bind attaches to a view already inflated from it.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnonia.aiqu.R;

/**
 * Binding for cloud_fragment_local_app: the installed apps and the upload button; it has no
 * variables.
 */
public abstract class CloudFragmentLocalAppBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvUpload;

    /**
     * Only stores the located views; there are no variables to set up.
     */
    protected CloudFragmentLocalAppBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvUpload = tvUpload;
    }

    public static CloudFragmentLocalAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, which the nullable parameter accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentLocalAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return ViewDataBinding.<CloudFragmentLocalAppBinding>inflateInternal(inflater, R.layout.cloud_fragment_local_app, root, attachToRoot, component);
    }

    public static CloudFragmentLocalAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentLocalAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params from XML are not applied.
        return ViewDataBinding.<CloudFragmentLocalAppBinding>inflateInternal(inflater, R.layout.cloud_fragment_local_app, null, false, component);
    }

    public static CloudFragmentLocalAppBinding bind(@NonNull View view) {
        // bind reads the view's tags to find rv and tvUpload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentLocalAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_fragment_local_app.
        return (CloudFragmentLocalAppBinding)bind(component, view, R.layout.cloud_fragment_local_app);
    }
}
