/*
 * Exposes the game fragment layout's RecyclerView and the SwipeRefreshLayout around it as public
 * fields, and provides static inflate and bind factories for cloud_fragment_game. The overloads
 * without a component fall back to DataBindingUtil's default component, every inflate path ends in
 * inflateInternal with this layout id, and bind wraps a view already inflated from this layout.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnonia.aiqu.R;

/**
 * Binding for cloud_fragment_game: a pull-to-refresh layout around the game list; it has no
 * variables.
 */
public abstract class CloudFragmentGameBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout srl;

    /**
     * _localFieldCount is passed through to ViewDataBinding; the implementation gives 0 since
     * nothing is observed.
     */
    protected CloudFragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SwipeRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.srl = srl;
    }

    public static CloudFragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, which the nullable component parameter accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return ViewDataBinding.<CloudFragmentGameBinding>inflateInternal(inflater, R.layout.cloud_fragment_game, root, attachToRoot, component);
    }

    public static CloudFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent means the root's layout params from XML are not applied.
        return ViewDataBinding.<CloudFragmentGameBinding>inflateInternal(inflater, R.layout.cloud_fragment_game, null, false, component);
    }

    public static CloudFragmentGameBinding bind(@NonNull View view) {
        // bind reads the view's tags to find its views, so a view from another layout cannot be
        // bound this way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloudFragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from cloud_fragment_game.
        return (CloudFragmentGameBinding)bind(component, view, R.layout.cloud_fragment_game);
    }
}
