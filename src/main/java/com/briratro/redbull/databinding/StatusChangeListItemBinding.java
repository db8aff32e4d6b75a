/*
 * Holds typed references to the twelve views of the status_change_list_item layout, with static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the layout resource to ViewDataBinding's internal inflate or
 * bind path. The constructor only stores the views it is given, so which view ends up in each
 * field is decided by the subclass that calls it.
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
import androidx.gridlayout.widget.GridLayout;

import com.briratro.redbull.R;

public abstract class StatusChangeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coDrivers;

  @NonNull
  public final GridLayout collapsedContainer;

  @NonNull
  public final TextView comment;

  @NonNull
  public final View divider;

  @NonNull
  public final GridLayout expandedContainer;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView noConnection;

  @NonNull
  public final TextView shippingReferences;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView trailers;

  @NonNull
  public final TextView vehicle;

  /**
   * The twelve view arguments are positional and most share the type TextView, so a swapped pair
   * still compiles but points a field at the wrong view. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected StatusChangeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coDrivers, GridLayout collapsedContainer, TextView comment, View divider,
      GridLayout expandedContainer, TextView location, TextView noConnection,
      TextView shippingReferences, TextView status, TextView time, TextView trailers,
      TextView vehicle) {
    // The superclass must be constructed before any field is assigned, which is why it is called
    // first with the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.coDrivers = coDrivers;
    this.collapsedContainer = collapsedContainer;
    this.comment = comment;
    this.divider = divider;
    this.expandedContainer = expandedContainer;
    this.location = location;
    this.noConnection = noConnection;
    this.shippingReferences = shippingReferences;
    this.status = status;
    this.time = time;
    this.trailers = trailers;
    this.vehicle = vehicle;
  }

  @NonNull
  public static StatusChangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component get the
    // application-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusChangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates status_change_list_item, and attachToRoot decides whether the new view is added to
    // root. The type argument fixes the returned binding's type.
    return ViewDataBinding.<StatusChangeListItemBinding>inflateInternal(inflater, R.layout.status_change_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatusChangeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusChangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is not attached, and no layout params are generated
    // from a parent.
    return ViewDataBinding.<StatusChangeListItemBinding>inflateInternal(inflater, R.layout.status_change_list_item, null, false, component);
  }

  public static StatusChangeListItemBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusChangeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for a view against this layout id. The cast assumes
    // the view came from status_change_list_item.
    return (StatusChangeListItemBinding)bind(component, view, R.layout.status_change_list_item);
  }
}
