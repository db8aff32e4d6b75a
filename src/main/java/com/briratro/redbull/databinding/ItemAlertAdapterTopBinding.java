/*
 * Declares the typed binding for one alert tab. It exposes the tab's title view and the @Bindable
 * info that the concrete subclass turns into a title and a count. All inflate overloads and both
 * bind methods route the item_alert_adapter_top layout id through the ViewDataBinding helpers. The
 * getter only returns the stored info.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.adapters.alerts.AlertTopInfo;

/**
 * Data-binding base for item_alert_adapter_top, one alert page tab with its count.
 */
public abstract class ItemAlertAdapterTopBinding extends ViewDataBinding {
  /**
   * Written from the page type's tab title in each binding pass, so text set directly here is
   * replaced on the next pass.
   */
  @NonNull
  public final TextView alertPageTextView;

  /**
   * May be null; the subclass then sets a null title and the text 0, with the badge gone.
   */
  @Bindable
  protected AlertTopInfo mInfo;

  protected ItemAlertAdapterTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertPageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertPageTextView = alertPageTextView;
  }

  /**
   * The subclass stores the info, sets a dirty bit and requests a rebind; the views change when
   * pending bindings run.
   */
  public abstract void setInfo(@Nullable AlertTopInfo info);

  @Nullable
  public AlertTopInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemAlertAdapterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertAdapterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the tab view.
    return ViewDataBinding.<ItemAlertAdapterTopBinding>inflateInternal(inflater, R.layout.item_alert_adapter_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertAdapterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertAdapterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return ViewDataBinding.<ItemAlertAdapterTopBinding>inflateInternal(inflater, R.layout.item_alert_adapter_top, null, false, component);
  }

  public static ItemAlertAdapterTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertAdapterTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_alert_adapter_top, or the cast fails.
    return (ItemAlertAdapterTopBinding)bind(component, view, R.layout.item_alert_adapter_top);
  }
}
