/*
 * Declares the typed binding for the alert debug row: one public TextView field plus static
 * inflate and bind entry points, each of which passes the item_alert_debug layout id to the
 * ViewDataBinding helpers. There are no @Bindable fields, so the binding pass writes nothing, and
 * any text set on the row stays until the caller changes it.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Data-binding base for item_alert_debug, one row of the alert debug list. The holder sets the
 * text itself; the layout declares no variables.
 */
public abstract class ItemAlertDebugBinding extends ViewDataBinding {
  /**
   * The binding pass never writes this view, so its text and state are whatever the caller last
   * set.
   */
  @NonNull
  public final TextView alertDebugNameTextView;

  /**
   * _localFieldCount counts observable fields tracked for changes; the concrete subclass passes 0.
   */
  protected ItemAlertDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertDebugNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDebugNameTextView = alertDebugNameTextView;
  }

  @NonNull
  public static ItemAlertDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<ItemAlertDebugBinding>inflateInternal(inflater, R.layout.item_alert_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a parent itself.
    return ViewDataBinding.<ItemAlertDebugBinding>inflateInternal(inflater, R.layout.item_alert_debug, null, false, component);
  }

  public static ItemAlertDebugBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_alert_debug, or the cast fails.
    return (ItemAlertDebugBinding)bind(component, view, R.layout.item_alert_debug);
  }
}
