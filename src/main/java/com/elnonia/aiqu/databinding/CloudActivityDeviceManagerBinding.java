/*
 * Declares the device manager screen's bound image and text views and its two bindable values: a
 * device data bean and an int status. It also offers static factories for the
 * cloud_activity_device_manager layout. Both setters are abstract, so storing the values and
 * refreshing the views is left to the implementing class, while the getters only return the stored
 * fields. Factories without a component use DataBindingUtil's default one.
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

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.cloud.DeviceListResult;

public abstract class CloudActivityDeviceManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScreenshot;

  /**
   * Holds the last bean passed to setData, which getData returns unchanged. It is null until the
   * first call.
   */
  @Bindable
  protected DeviceListResult.CBean.DataBean mData;

  /**
   * Holds the last status passed to setStatus, and is 0 until it is first set.
   */
  @Bindable
  protected int mStatus;

  /**
   * Stores, by position, the views the subclass located in the layout as public final fields.
   */
  protected CloudActivityDeviceManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivBack, ImageView ivStatus, TextView tvEnter,
      TextView tvNote, TextView tvRenewal, TextView tvReset, TextView tvRestart,
      TextView tvScreenshot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.tvEnter = tvEnter;
    this.tvNote = tvNote;
    this.tvRenewal = tvRenewal;
    this.tvReset = tvReset;
    this.tvRestart = tvRestart;
    this.tvScreenshot = tvScreenshot;
  }

  public abstract void setData(DeviceListResult.CBean.DataBean data);

  public DeviceListResult.CBean.DataBean getData() {
    return mData;
  }

  public abstract void setStatus(int status);

  public int getStatus() {
    return mStatus;
  }

  /**
   * Inflates under root, attaching the result only if attachToRoot is true.
   */
  @NonNull
  public static CloudActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudActivityDeviceManagerBinding>inflateInternal(inflater, R.layout.cloud_activity_device_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static CloudActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudActivityDeviceManagerBinding>inflateInternal(inflater, R.layout.cloud_activity_device_manager, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static CloudActivityDeviceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityDeviceManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CloudActivityDeviceManagerBinding)bind(component, view, R.layout.cloud_activity_device_manager);
  }
}
