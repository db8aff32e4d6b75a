/*
 * Declares the two bindables of an events debug row, the status it shows and the listener that
 * receives taps, plus the factories that produce its binding. Each inflate overload ends in
 * inflateInternal with R.layout.item_event_status, using DataBindingUtil.getDefaultComponent()
 * when no component is given, and bind wraps an inflated view. A caller inflates the row, then
 * sets both variables; the subclass rebinds the name and switch from eventStatus and calls the
 * listener with the status code when the switch is clicked.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.telmera.eld.app.debugviews.ToggleListener;
import com.telmera.eld.app.debugviews.models.EventStatus;

/**
 * Data-binding base for item_event_status, one malfunction or diagnostic code of the events debug
 * screen with its on/off switch.
 */
public abstract class ItemEventStatusBinding extends ViewDataBinding {
  /**
   * Supplies the name shown and the checked state of the switch.
   */
  @Bindable
  protected EventStatus mEventStatus;

  /**
   * Consulted only when the switch is clicked; a null listener makes the click do nothing.
   */
  @Bindable
  protected ToggleListener mToggleInterface;

  protected ItemEventStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEventStatus(@Nullable EventStatus eventStatus);

  @Nullable
  public EventStatus getEventStatus() {
    return mEventStatus;
  }

  /**
   * Can be set before or after eventStatus, since both are read at click time rather than
   * captured.
   */
  public abstract void setToggleInterface(@Nullable ToggleListener toggleInterface);

  @Nullable
  public ToggleListener getToggleInterface() {
    return mToggleInterface;
  }

  @NonNull
  public static ItemEventStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventStatusBinding>inflateInternal(inflater, R.layout.item_event_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventStatusBinding>inflateInternal(inflater, R.layout.item_event_status, null, false, component);
  }

  public static ItemEventStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_event_status, or the cast fails.
    return (ItemEventStatusBinding)bind(component, view, R.layout.item_event_status);
  }
}
