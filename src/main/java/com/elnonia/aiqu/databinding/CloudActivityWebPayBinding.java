/*
 * Exposes the two views of cloud_activity_web_pay, a Navigation bar and a WebView, as public
 * fields and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and those calls return the binding
 * for this layout with the views already located and passed to the protected constructor.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.view.Navigation;

/**
 * Binding for the web page screen: a title bar over a WebView; it has no bindable variables.
 */
public abstract class CloudActivityWebPayBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final WebView web;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already found by the subclass.
   */
  protected CloudActivityWebPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.web = web;
  }

  @NonNull
  public static CloudActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<CloudActivityWebPayBinding>inflateInternal(inflater, R.layout.cloud_activity_web_pay, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout params from XML are not applied and the
    // view stays detached.
    return ViewDataBinding.<CloudActivityWebPayBinding>inflateInternal(inflater, R.layout.cloud_activity_web_pay, null, false, component);
  }

  public static CloudActivityWebPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityWebPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view; the cast relies on it
    // matching this class.
    return (CloudActivityWebPayBinding)bind(component, view, R.layout.cloud_activity_web_pay);
  }
}
