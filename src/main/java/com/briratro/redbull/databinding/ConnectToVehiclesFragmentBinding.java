/*
 * Abstract data-binding type for the connect_to_vehicles_fragment layout. Unlike the view-binding
 * classes beside it, it extends ViewDataBinding and declares no view fields. The three
 * non-deprecated entry points forward to overloads that add DataBindingUtil.getDefaultComponent().
 * Those overloads pass the layout id to ViewDataBinding, which inflates or binds the view and
 * returns the matching concrete binding.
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

public abstract class ConnectToVehiclesFragmentBinding extends ViewDataBinding {
  @NonNull
  public static ConnectToVehiclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectToVehiclesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectToVehiclesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectToVehiclesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id. The cast assumes the
    // view was inflated from connect_to_vehicles_fragment.
    return (ConnectToVehiclesFragmentBinding) bind(component, view, R.layout.connect_to_vehicles_fragment);
  }

  @NonNull
  @Deprecated
  public static ConnectToVehiclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. Unlike the view-binding classes,
    // attachToRoot is passed through to the inflater here instead of being handled with addView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.connect_to_vehicles_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectToVehiclesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectToVehiclesFragmentBinding>inflateInternal(inflater, R.layout.connect_to_vehicles_fragment, null, false, component);
  }

  /**
   * The last argument is the number of observable fields the subclass tracks; the implementation
   * in this package passes zero.
   */
  protected ConnectToVehiclesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
