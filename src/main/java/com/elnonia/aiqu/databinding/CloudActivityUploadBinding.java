/*
 * Abstract binding for the cloud_activity_upload layout that exposes three views: a Navigation
 * bar, a TabLayout and a ViewPager. It declares no bindable variables, and its inflate and bind
 * factories go through ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnonia.aiqu.R;
import com.elnonia.aiqu.view.Navigation;

public abstract class CloudActivityUploadBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores the views handed in by a subclass; the local field count goes to the base class
   * unchanged.
   */
  protected CloudActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, TabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static CloudActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only informs
    // layout parameters.
    return ViewDataBinding.<CloudActivityUploadBinding>inflateInternal(inflater, R.layout.cloud_activity_upload, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<CloudActivityUploadBinding>inflateInternal(inflater, R.layout.cloud_activity_upload, null, false, component);
  }

  public static CloudActivityUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cloud_activity_upload.
    return (CloudActivityUploadBinding)bind(component, view, R.layout.cloud_activity_upload);
  }
}
