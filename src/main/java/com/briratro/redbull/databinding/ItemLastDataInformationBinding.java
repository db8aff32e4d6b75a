/*
 * Connects the item_last_data_information layout to one HosData record and keeps a final reference
 * to each view that shows a field of it. Callers get an instance from one of the inflate or bind
 * overloads. Each overload resolves the same layout through ViewDataBinding's inflateInternal or
 * bind. The caller then passes a record to setHosData. ItemLastDataInformationBindingImpl
 * implements that setter and turns the record into the text of these views.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.telmera.eld.data.model.HosData;

public abstract class ItemLastDataInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView derivedEngineHours;

  @NonNull
  public final TextView derivedOdometer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ecmState;

  @NonNull
  public final TextView engineHours;

  @NonNull
  public final TextView gpsState;

  @NonNull
  public final TextView ignition;

  @NonNull
  public final TextView latLong;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView moving;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final TextView rpm;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView vehicleState;

  @NonNull
  public final TextView vin;

  @Bindable
  protected HosData mHosData;

  /**
   * The views arrive already located by the subclass. The order of these parameters must match the
   * order in which the subclass passes its bindings slots, or one TextView would show another's
   * value.
   */
  protected ItemLastDataInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView derivedEngineHours, TextView derivedOdometer, View divider,
      TextView ecmState, TextView engineHours, TextView gpsState, TextView ignition,
      TextView latLong, ConstraintLayout linearLayout, TextView moving, TextView odometer,
      TextView rpm, TextView speed, TextView vehicleState, TextView vin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.derivedEngineHours = derivedEngineHours;
    this.derivedOdometer = derivedOdometer;
    this.divider = divider;
    this.ecmState = ecmState;
    this.engineHours = engineHours;
    this.gpsState = gpsState;
    this.ignition = ignition;
    this.latLong = latLong;
    this.linearLayout = linearLayout;
    this.moving = moving;
    this.odometer = odometer;
    this.rpm = rpm;
    this.speed = speed;
    this.vehicleState = vehicleState;
    this.vin = vin;
  }

  /**
   * Implemented by the subclass, which stores the record and schedules the views to be refilled
   * from it.
   */
  public abstract void setHosData(@Nullable HosData hosData);

  @Nullable
  public HosData getHosData() {
    return mHosData;
  }

  @NonNull
  public static ItemLastDataInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's choice of whether the inflated
    // view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastDataInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemLastDataInformationBinding>inflateInternal(inflater, R.layout.item_last_data_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLastDataInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastDataInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemLastDataInformationBinding>inflateInternal(inflater, R.layout.item_last_data_information, null, false, component);
  }

  public static ItemLastDataInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastDataInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_last_data_information layout; the cast relies
    // on the binding found for that layout.
    return (ItemLastDataInformationBinding)bind(component, view, R.layout.item_last_data_information);
  }
}
