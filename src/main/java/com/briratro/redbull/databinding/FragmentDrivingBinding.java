/*
 * Declares the data-binding surface of the driving screen: typed references to its labels,
 * buttons, barriers and containers, three nested bindings, and a bindable DrivingViewModel slot.
 * The static inflate and bind methods delegate to ViewDataBinding and DataBindingUtil, which build
 * the concrete binding registered for R.layout.fragment_driving. In this document that is
 * FragmentDrivingBindingImpl, which fills these fields from its mapped view array. setViewModel is
 * left abstract so the concrete class can mark the model dirty and schedule a rebind. getViewModel
 * reads back the stored model.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.viewmodel.DrivingViewModel;

public abstract class FragmentDrivingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Button changeStatusButton;

  @NonNull
  public final TextView changeStatusLabel;

  /**
   * FragmentDrivingBindingImpl passes null here when the inflated view has no detailed-dials view,
   * so this field can be null at run time despite the annotation.
   */
  @NonNull
  public final LockscreenDialsDetailedBinding detailedDials;

  @NonNull
  public final Button dialsSwitchButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView idlingIndicator;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView lockLabel;

  /**
   * Bound to the included malfunction-indicator layout; the concrete class feeds it diagnostic and
   * malfunction values from the view model.
   */
  @NonNull
  public final ViewDiagnosticMalfunctionIndicatorBinding persistentIndicator;

  @NonNull
  public final LinearLayout persistentIndicatorContainer;

  @NonNull
  public final TextView personalUseLabel;

  /**
   * Same as detailedDials: null is passed in when the simplified-dials view is absent from the
   * inflated tree.
   */
  @NonNull
  public final LockscreenDialsSimplifiedBinding simplifiedDials;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView unregulatedDrivingLabel;

  @NonNull
  public final TextView yardMovesLabel;

  /**
   * Written by setViewModel in the concrete class, which also reports property id 15 as changed.
   */
  @Bindable
  protected DrivingViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots the base class tracks; FragmentDrivingBindingImpl
   * passes 3, matching the three cases of its onFieldChange.
   */
  protected FragmentDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, Button changeStatusButton, TextView changeStatusLabel,
      LockscreenDialsDetailedBinding detailedDials, Button dialsSwitchButton, LinearLayout footer,
      TextView idlingIndicator, LinearLayout linearLayout4, TextView lockLabel,
      ViewDiagnosticMalfunctionIndicatorBinding persistentIndicator,
      LinearLayout persistentIndicatorContainer, TextView personalUseLabel,
      LockscreenDialsSimplifiedBinding simplifiedDials, TextView statusIndicator,
      TextView statusLabel, Barrier topBarrier, TextView unregulatedDrivingLabel,
      TextView yardMovesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.changeStatusButton = changeStatusButton;
    this.changeStatusLabel = changeStatusLabel;
    this.detailedDials = detailedDials;
    this.dialsSwitchButton = dialsSwitchButton;
    this.footer = footer;
    this.idlingIndicator = idlingIndicator;
    this.linearLayout4 = linearLayout4;
    this.lockLabel = lockLabel;
    this.persistentIndicator = persistentIndicator;
    this.persistentIndicatorContainer = persistentIndicatorContainer;
    this.personalUseLabel = personalUseLabel;
    this.simplifiedDials = simplifiedDials;
    this.statusIndicator = statusIndicator;
    this.statusLabel = statusLabel;
    this.topBarrier = topBarrier;
    this.unregulatedDrivingLabel = unregulatedDrivingLabel;
    this.yardMovesLabel = yardMovesLabel;
  }

  public abstract void setViewModel(@Nullable DrivingViewModel viewModel);

  @Nullable
  public DrivingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so custom binding adapters set through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding mapper for the binding class
    // registered for it, passing attachToRoot through unchanged.
    return ViewDataBinding.<FragmentDrivingBinding>inflateInternal(inflater, R.layout.fragment_driving, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<FragmentDrivingBinding>inflateInternal(inflater, R.layout.fragment_driving, null, false, component);
  }

  public static FragmentDrivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind from ViewDataBinding maps the view to the binding registered for
    // this layout id; the result is cast to the abstract type.
    return (FragmentDrivingBinding)bind(component, view, R.layout.fragment_driving);
  }
}
