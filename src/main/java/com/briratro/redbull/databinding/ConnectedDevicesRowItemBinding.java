/*
 * Declares the binding contract for a connected-device row: a name TextView, a ProgressBar and a
 * bindable Vehicle that a concrete subclass pushes into those views. The static inflate methods
 * inflate the connected_devices_row_item layout through ViewDataBinding, and bind attaches to a
 * view that is already inflated. Each overload without a component argument delegates to its
 * deprecated counterpart, passing DataBindingUtil's default component. getVehicle only reads the
 * stored field, so it returns whatever the last setVehicle stored, or null before any call.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.model.Vehicle;

public abstract class ConnectedDevicesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectDeviceName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Read by getVehicle and written only by the subclass's setVehicle, so it stays null until the
   * first call.
   */
  @Bindable
  protected Vehicle mVehicle;

  protected ConnectedDevicesRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectDeviceName, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDeviceName = connectDeviceName;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the vehicle and schedule a rebind. Null is accepted, and the row then
   * shows no name.
   */
  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static ConnectedDevicesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectedDevicesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectedDevicesRowItemBinding>inflateInternal(inflater, R.layout.connected_devices_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectedDevicesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // row's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectedDevicesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectedDevicesRowItemBinding>inflateInternal(inflater, R.layout.connected_devices_row_item, null, false, component);
  }

  @NonNull
  public static ConnectedDevicesRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectedDevicesRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on connected_devices_row_item, so the view passed in must be that
    // layout's root.
    return (ConnectedDevicesRowItemBinding)bind(component, view, R.layout.connected_devices_row_item);
  }
}
