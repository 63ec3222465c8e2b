/*
 * Holds thirteen views of the buy layout and four bindable values: a price bean, a quantity
 * string, a list of card types and an int level. The getters return the stored fields, while the
 * four setters are abstract, so the concrete binding decides how a new value reaches the views.
 * The static inflate and bind overloads fetch the default component when none is given and create
 * the binding through the base library for the buy layout.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnonia.aiqu.R;
import com.elnonia.aiqu.cloud.CardType;
import com.elnonia.aiqu.cloud.Price;

import java.util.List;

/**
 * Base binding for the buy screen: a price bean, the quantity text, the card-type tabs and the
 * selected level.
 */
public abstract class CloudActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvConfig;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @Bindable
  protected Price.CBean mData;

  @Bindable
  protected String mNum;

  @Bindable
  protected List<CardType> mTab;

  /**
   * Because it is an int, the level reads 0 until setLevel is first called.
   */
  @Bindable
  protected int mLevel;

  /**
   * Each argument is stored in the field of the same name. The concrete binding decides which
   * mapped slot feeds each parameter.
   */
  protected CloudActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView ivAdd, ImageView ivSubtract, LinearLayout ll, LinearLayout llTab,
      RecyclerView rvConfig, RecyclerView rvPrice, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tvAmount, TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.ll = ll;
    this.llTab = llTab;
    this.rvConfig = rvConfig;
    this.rvPrice = rvPrice;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
  }

  /**
   * The four setters are abstract, so storing the value and scheduling the views' update is the
   * concrete binding's job.
   */
  public abstract void setData(@Nullable Price.CBean Data);

  @Nullable
  public Price.CBean getData() {
    return mData;
  }

  public abstract void setNum(@Nullable String Num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setTab(@Nullable List<CardType> Tab);

  @Nullable
  public List<CardType> getTab() {
    return mTab;
  }

  public abstract void setLevel(int Level);

  /**
   * Returns the last level set, or 0 if none has been set.
   */
  public int getLevel() {
    return mLevel;
  }

  @NonNull
  public static CloudActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<CloudActivityBuyBinding>inflateInternal(inflater, R.layout.cloud_activity_buy, root, attachToRoot, component);
  }

  @NonNull
  public static CloudActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<CloudActivityBuyBinding>inflateInternal(inflater, R.layout.cloud_activity_buy, null, false, component);
  }

  public static CloudActivityBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the buy layout.
    return (CloudActivityBuyBinding)bind(component, view, R.layout.cloud_activity_buy);
  }
}
