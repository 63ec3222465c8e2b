/*
 * Declares the bound views and the bindable int type of the device extra screen, and leaves
 * setType to the implementing class. It also offers static factories that inflate or bind the
 * cloud_activity_device_extra layout. The overloads without a component fall back to
 * DataBindingUtil's default component, and every path ends in ViewDataBinding's inflateInternal or
 * bind with this one layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.view.Navigation;

public abstract class CloudActivityDeviceExtraBinding extends ViewDataBinding {
  @NonNull
  public final TextView cb;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRestart;

  /**
   * Holds the last value passed to setType. getType returns it as is, and it starts at 0.
   */
  @Bindable
  protected int mType;

  /**
   * Keeps, in public final fields, the views the subclass found in the layout. The local field
   * count tells the base class how many observed values the subclass registers.
   */
  protected CloudActivityDeviceExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cb, Navigation navigation, RecyclerView rv, TextView tvInstall, TextView tvReset,
      TextView tvRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.navigation = navigation;
    this.rv = rv;
    this.tvInstall = tvInstall;
    this.tvReset = tvReset;
    this.tvRestart = tvRestart;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static CloudActivityDeviceExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityDeviceExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudActivityDeviceExtraBinding>inflateInternal(inflater, R.layout.cloud_activity_device_extra, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static CloudActivityDeviceExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityDeviceExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudActivityDeviceExtraBinding>inflateInternal(inflater, R.layout.cloud_activity_device_extra, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the base class's result to this type.
   */
  public static CloudActivityDeviceExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityDeviceExtraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CloudActivityDeviceExtraBinding)bind(component, view, R.layout.cloud_activity_device_extra);
  }
}
