/*
 * Declares the typed view fields and the two bindable list variables of the file-history layout,
 * together with factories that inflate or bind that layout. Each overload without a component
 * fetches the default data-binding component and forwards it to the matching deprecated overload.
 * Those overloads call inflateInternal or bind with R.layout.cloud_activity_file_history. The
 * setters are abstract, and the getters return whatever list was stored last, including null.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnonia.aiqu.R;

import java.util.List;

public abstract class CloudActivityFileHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Raw List type, so the compiler checks nothing about the element type of the upload list.
   */
  @Bindable
  protected List mUpload;

  @Bindable
  protected List mData;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The three views
   * arrive already cast from the binding slots.
   */
  protected CloudActivityFileHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llUpload, RecyclerView rv, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUpload = llUpload;
    this.rv = rv;
    this.rvHistory = rvHistory;
  }

  /**
   * The subclass stores the list, sets its dirty bit and schedules a rebind.
   */
  public abstract void setUpload(@Nullable List upload);

  @Nullable
  public List getUpload() {
    return mUpload;
  }

  public abstract void setData(@Nullable List data);

  @Nullable
  public List getData() {
    return mData;
  }

  @NonNull
  public static CloudActivityFileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityFileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudActivityFileHistoryBinding>inflateInternal(inflater, R.layout.cloud_activity_file_history, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityFileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityFileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<CloudActivityFileHistoryBinding>inflateInternal(inflater, R.layout.cloud_activity_file_history, null, false, component);
  }

  public static CloudActivityFileHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityFileHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for a view that was already inflated from this layout.
    return (CloudActivityFileHistoryBinding)bind(component, view, R.layout.cloud_activity_file_history);
  }
}
