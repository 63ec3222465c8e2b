/*
 * Abstract binding class for the activity_login layout. It exposes the layout's views as final
 * fields and holds the username and pwd variables, whose setters a concrete subclass implements.
 * The inflate methods inflate R.layout.activity_login through inflateInternal, and the bind
 * methods wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component.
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
import com.elnonia.aiqu.view.CountdownView;
import com.elnonia.aiqu.view.Navigation;

/**
 * Binding for the login screen; both inputs are two-way bound to username and pwd.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CountdownView btnVerify;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  /**
   * Starts empty, so its length can be read before anything is typed.
   */
  @Bindable
  protected String mUsername = "";

  /**
   * Starts empty like mUsername, so reading it before any input gives "" rather than null.
   */
  @Bindable
  protected String mPwd = "";

  /**
   * Called with the views found in the inflated layout; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CountdownView btnVerify, ImageView ivAgree, Navigation navigation,
      TextView tvPrivacy, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnVerify = btnVerify;
    this.ivAgree = ivAgree;
    this.navigation = navigation;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  /**
   * Left to the concrete binding class; getUsername() only reads mUsername, so what it returns
   * depends on that setter.
   */
  public abstract void setUsername(@Nullable String Username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  public abstract void setPwd(@Nullable String Pwd);

  @Nullable
  public String getPwd() {
    return mPwd;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and builds its binding in one step; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout, since the lookup goes by that layout
    // id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
