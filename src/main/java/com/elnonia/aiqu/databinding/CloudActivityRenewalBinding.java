/*
 * Abstract binding for the cloud_activity_renewal layout: it holds its three id-bearing views, the
 * bindable device and list values, and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and each bind overload casts the library bind
 * result; overloads without a component pass DataBindingUtil.getDefaultComponent(). The setters
 * are abstract, so storing values and refreshing views is up to a subclass.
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
import com.elnonia.aiqu.cloud.DeviceListResult;

import java.util.List;

public abstract class CloudActivityRenewalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @Bindable
  protected DeviceListResult.CBean.DataBean mDevice;

  /**
   * Raw List, so element types are not checked here.
   */
  @Bindable
  protected List mData;

  /**
   * The local field count tells the base class how many observed objects this binding may track.
   */
  protected CloudActivityRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrice, TextView tvAmount, TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrice = rvPrice;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
  }

  public abstract void setDevice(@Nullable DeviceListResult.CBean.DataBean Device);

  @Nullable
  public DeviceListResult.CBean.DataBean getDevice() {
    return mDevice;
  }

  public abstract void setData(@Nullable List Data);

  @Nullable
  public List getData() {
    return mData;
  }

  @NonNull
  public static CloudActivityRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<CloudActivityRenewalBinding>inflateInternal(inflater, R.layout.cloud_activity_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<CloudActivityRenewalBinding>inflateInternal(inflater, R.layout.cloud_activity_renewal, null, false, component);
  }

  public static CloudActivityRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityRenewalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cloud_activity_renewal.
    return (CloudActivityRenewalBinding)bind(component, view, R.layout.cloud_activity_renewal);
  }
}
