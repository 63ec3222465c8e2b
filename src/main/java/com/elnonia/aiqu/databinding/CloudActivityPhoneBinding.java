/*
 * Defines typed references to the eleven views of the phone screen layout and two bindable
 * variables, an int ping and a device bean. It also provides inflate and bind factories for
 * R.layout.cloud_activity_phone. A concrete subclass implements setPing and setDevice, and each
 * getter returns the value stored last. Overloads without a component forward the default
 * data-binding component to the deprecated overloads that take one.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.cloud.DeviceListResult;

public abstract class CloudActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvUpload;

  /**
   * Reads 0 until setPing is called.
   */
  @Bindable
  protected int mPing;

  /**
   * null until setDevice is called, so callers of getDevice must handle null.
   */
  @Bindable
  protected DeviceListResult.CBean.DataBean mDevice;

  /**
   * The parameter order must match the order in which the subclass passes the views it casts from
   * the binding slots, because all the view parameters share a few types and a swap would still
   * compile.
   */
  protected CloudActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fv, ImageView ivBack, ImageView ivHome, ImageView ivMenu, LinearLayout ll,
      LinearLayout llButton, LinearLayout llFunction, TextView tvExit, TextView tvHide,
      TextView tvRestart, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fv = fv;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.ll = ll;
    this.llButton = llButton;
    this.llFunction = llFunction;
    this.tvExit = tvExit;
    this.tvHide = tvHide;
    this.tvRestart = tvRestart;
    this.tvUpload = tvUpload;
  }

  public abstract void setPing(int ping);

  public int getPing() {
    return mPing;
  }

  public abstract void setDevice(@Nullable DeviceListResult.CBean.DataBean device);

  @Nullable
  public DeviceListResult.CBean.DataBean getDevice() {
    return mDevice;
  }

  @NonNull
  public static CloudActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudActivityPhoneBinding>inflateInternal(inflater, R.layout.cloud_activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view is created detached.
    return ViewDataBinding.<CloudActivityPhoneBinding>inflateInternal(inflater, R.layout.cloud_activity_phone, null, false, component);
  }

  public static CloudActivityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for a view that was already inflated from this layout.
    return (CloudActivityPhoneBinding)bind(component, view, R.layout.cloud_activity_phone);
  }
}
