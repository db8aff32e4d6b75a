/*
 * Abstract data-binding type for the environment selector layout, holding its two views that carry
 * ids. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout's id. The instance returned is a subclass such as EnvSelectorLayoutBindingImpl,
 * which fills both fields through the protected constructor.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Data-binding base for env_selector_layout, the environment drop-down and vehicle IMEI field on
 * the login screen. The layout declares no variables.
 */
public abstract class EnvSelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView dropdownMenuComposeView;

  @NonNull
  public final EditText vehicleImei;

  /**
   * The Impl passes 0 as the local field count, since the layout observes nothing.
   */
  protected EnvSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView dropdownMenuComposeView, EditText vehicleImei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownMenuComposeView = dropdownMenuComposeView;
    this.vehicleImei = vehicleImei;
  }

  @NonNull
  public static EnvSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnvSelectorLayoutBinding>inflateInternal(inflater, R.layout.env_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EnvSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attaching, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<EnvSelectorLayoutBinding>inflateInternal(inflater, R.layout.env_selector_layout, null, false, component);
  }

  public static EnvSelectorLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnvSelectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of env_selector_layout, or the cast fails.
    return (EnvSelectorLayoutBinding)bind(component, view, R.layout.env_selector_layout);
  }
}
