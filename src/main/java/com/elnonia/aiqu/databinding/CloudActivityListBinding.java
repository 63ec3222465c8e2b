/*
 * Holds the views of a two-tab list layout, a ViewPager2 and two TextViews, plus a bindable int
 * position. It also provides inflate and bind factories for R.layout.cloud_activity_list.
 * Overloads without a component forward the default data-binding component to the deprecated
 * overloads that take one. The setter is left to the subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elnonia.aiqu.R;

public abstract class CloudActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 body;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Stays 0 until setPosition is called. The subclass compares it with 0 and 1 to choose which
   * TextView is selected.
   */
  @Bindable
  protected int mPosition;

  protected CloudActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 body, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setPosition(int position);

  /**
   * Returns the stored value, which a rebind may not yet have applied to the views.
   */
  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static CloudActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudActivityListBinding>inflateInternal(inflater, R.layout.cloud_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudActivityListBinding>inflateInternal(inflater, R.layout.cloud_activity_list, null, false, component);
  }

  public static CloudActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view that was already inflated from this layout.
    return (CloudActivityListBinding)bind(component, view, R.layout.cloud_activity_list);
  }
}
