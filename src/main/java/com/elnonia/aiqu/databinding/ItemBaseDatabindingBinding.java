/*
 * Abstract binding type for the item_base_databinding layout. The inflate overloads call
 * ViewDataBinding's inflateInternal with R.layout.item_base_databinding, and the bind overloads
 * call its bind with the same layout. The variants without a component fill in DataBindingUtil's
 * default component and call the deprecated overloads that take one.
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
 * Binding for item_base_databinding, which no screen inflates; it has no views and no variables.
 */
public abstract class ItemBaseDatabindingBinding extends ViewDataBinding {
  /**
   * Forwards the subclass's local field count; the implementation passes 0.
   */
  protected ItemBaseDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBaseDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseDatabindingBinding>inflateInternal(inflater, R.layout.item_base_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached; the caller adds it to a
    // container.
    return ViewDataBinding.<ItemBaseDatabindingBinding>inflateInternal(inflater, R.layout.item_base_databinding, null, false, component);
  }

  public static ItemBaseDatabindingBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_base_databinding and casts the generic binding to this
    // type.
    return (ItemBaseDatabindingBinding)bind(component, view, R.layout.item_base_databinding);
  }
}
