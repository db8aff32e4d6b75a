/*
 * Declares the typed binding for the alert spacer row, which has no exposed views and no
 * variables. Every inflate overload and both bind methods hand the item_alert_spacer layout id to
 * the ViewDataBinding helpers, so a caller only gets back a binding whose root is the spacer view.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Data-binding base for item_alert_spacer, an empty spacer row with no views or variables.
 */
public abstract class ItemAlertSpacerBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable fields tracked for changes; the concrete subclass passes 0.
   */
  protected ItemAlertSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAlertSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which the spacer's size depends
    // on when it is added.
    return ViewDataBinding.<ItemAlertSpacerBinding>inflateInternal(inflater, R.layout.item_alert_spacer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return ViewDataBinding.<ItemAlertSpacerBinding>inflateInternal(inflater, R.layout.item_alert_spacer, null, false, component);
  }

  public static ItemAlertSpacerBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertSpacerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_alert_spacer, or the cast fails.
    return (ItemAlertSpacerBinding)bind(component, view, R.layout.item_alert_spacer);
  }
}
