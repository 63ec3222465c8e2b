/*
 * Typed binding for the cloud_item_pics layout, which has no variables and no view fields: the
 * inflate and bind factories only build the concrete subclass so callers can take the root view
 * from it.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.R;

/**
 * Binding for cloud_item_pics, which no screen inflates; it has no views and no variables.
 */
public abstract class CloudItemPicsBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, since nothing is observed.
   */
  protected CloudItemPicsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only lends layout params and the inflated view is not added to
   * it.
   */
  @NonNull
  public static CloudItemPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudItemPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudItemPicsBinding>inflateInternal(inflater, R.layout.cloud_item_pics, root, attachToRoot, component);
  }

  @NonNull
  public static CloudItemPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudItemPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudItemPicsBinding>inflateInternal(inflater, R.layout.cloud_item_pics, null, false, component);
  }

  /**
   * Wraps a view tree that already exists; the cast in the overload below fails if that view came
   * from another layout.
   */
  public static CloudItemPicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudItemPicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudItemPicsBinding)bind(component, view, R.layout.cloud_item_pics);
  }
}
