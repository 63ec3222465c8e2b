/*
 * Exposes sixteen views of the settings layout as fields, plus one bindable value, the click
 * listener. The inflate and bind overloads without a component fetch the default one and delegate.
 * The others inflate or bind the layout through the base library, which creates the concrete
 * binding. getOnClick reads mOnClick directly, while setOnClick is left abstract for the concrete
 * binding, which decides how the listener reaches the views.
 */
package com.elnonia.aiqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.R;

/**
 * Binding for the settings screen; the onClick listener reaches the rows bound to it.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clClean;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout safeRlRz;

  @NonNull
  public final TextView safeTvRzhint;

  @NonNull
  public final TextView settingTvVersion;

  @NonNull
  public final SwitchCompat switchVoice;

  @NonNull
  public final TextView tvAgement;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRate;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Each argument is stored in the field of the same name. The concrete binding decides which
   * mapped slot feeds each parameter.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ConstraintLayout clClean, ConstraintLayout clVersion, ImageView ivBack,
      TextView navigationTitle, RelativeLayout rlBind, RelativeLayout rlPassword,
      RelativeLayout safeRlRz, TextView safeTvRzhint, TextView settingTvVersion,
      SwitchCompat switchVoice, TextView tvAgement, TextView tvBindState, TextView tvCache,
      TextView tvPrivacy, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clClean = clClean;
    this.clVersion = clVersion;
    this.ivBack = ivBack;
    this.navigationTitle = navigationTitle;
    this.rlBind = rlBind;
    this.rlPassword = rlPassword;
    this.safeRlRz = safeRlRz;
    this.safeTvRzhint = safeTvRzhint;
    this.settingTvVersion = settingTvVersion;
    this.switchVoice = switchVoice;
    this.tvAgement = tvAgement;
    this.tvBindState = tvBindState;
    this.tvCache = tvCache;
    this.tvPrivacy = tvPrivacy;
    this.tvRate = tvRate;
  }

  /**
   * Declared abstract so the concrete binding can both store the listener and schedule the views'
   * update.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the settings layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
