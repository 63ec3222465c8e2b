/*
 * Declares the device-list screen's binding, with four views as public fields and two bindable
 * variables, a click listener and an empty flag, whose setters the implementation provides. The
 * implementation hands the one listener to ivMore, ivRefresh and tvRenewal, so onClick receives
 * all three and can tell them apart only through the View it is given. The getters return the last
 * stored values, and the static factories inflate or bind cloud_fragment_list through
 * inflateInternal and bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elnonia.aiqu.R;

/**
 * Binding for cloud_fragment_list: the device gallery with its refresh, menu and renewal buttons,
 * which all report to the onClick variable.
 */
public abstract class CloudFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvRenewal;

    /**
     * Null until setOnClick; while it is null the implementation gives the three views a null
     * listener.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * True when the user has no device; it shows the empty hint.
     */
    @Bindable
    protected boolean mIsEmpty;

    /**
     * Only stores the located views; the variables start as null and false until their setters
     * run.
     */
    protected CloudFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, ImageView ivRefresh, RecyclerView rv, TextView tvRenewal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivRefresh = ivRefresh;
        this.rv = rv;
        this.tvRenewal = tvRenewal;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The primitive default of false keeps the hint hidden from the first rebind until
     * setIsEmpty(true).
     */
    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind; the views receive
     * it on the next executeBindings.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    /**
     * Changes only the hint's visibility, on the next rebind.
     */
    public abstract void setIsEmpty(boolean isEmpty);

    public static CloudFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return ViewDataBinding.<CloudFragmentListBinding>inflateInternal(inflater, R.layout.cloud_fragment_list, root, attachToRoot, component);
    }

    public static CloudFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout params from XML are dropped.
        return ViewDataBinding.<CloudFragmentListBinding>inflateInternal(inflater, R.layout.cloud_fragment_list, null, false, component);
    }

    public static CloudFragmentListBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_fragment_list.
        return (CloudFragmentListBinding)bind(component, view, R.layout.cloud_fragment_list);
    }
}
