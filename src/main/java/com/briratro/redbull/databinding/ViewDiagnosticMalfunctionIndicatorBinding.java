/*
 * Declares the indicator binding that the malfunction dashboard includes: two indicator image
 * views and two bindable DiagnosticIndicator values. Their setters are abstract, and each getter
 * returns whatever was last stored, which is null before any set. The static inflate and bind
 * overloads resolve view_diagnostic_malfunction_indicator. When no component is passed, they
 * forward DataBindingUtil's default component.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator;

public abstract class ViewDiagnosticMalfunctionIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView persistentIndicatorDiagnostic;

  @NonNull
  public final AppCompatImageView persistentIndicatorMalfunction;

  /**
   * Both indicator fields share one type. The dashboard fills this one from diagnosticIndicator
   * and the next from malfunctionIndicator, so each setter must receive its matching value.
   */
  @Bindable
  protected DiagnosticIndicator mDiagnosticIndicator;

  @Bindable
  protected DiagnosticIndicator mMalfunctionIndicator;

  protected ViewDiagnosticMalfunctionIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView persistentIndicatorDiagnostic,
      AppCompatImageView persistentIndicatorMalfunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.persistentIndicatorDiagnostic = persistentIndicatorDiagnostic;
    this.persistentIndicatorMalfunction = persistentIndicatorMalfunction;
  }

  public abstract void setDiagnosticIndicator(@Nullable DiagnosticIndicator diagnosticIndicator);

  @Nullable
  public DiagnosticIndicator getDiagnosticIndicator() {
    return mDiagnosticIndicator;
  }

  public abstract void setMalfunctionIndicator(@Nullable DiagnosticIndicator malfunctionIndicator);

  @Nullable
  public DiagnosticIndicator getMalfunctionIndicator() {
    return mMalfunctionIndicator;
  }

  @NonNull
  public static ViewDiagnosticMalfunctionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiagnosticMalfunctionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null, following LayoutInflater rules.
    return ViewDataBinding.<ViewDiagnosticMalfunctionIndicatorBinding>inflateInternal(inflater, R.layout.view_diagnostic_malfunction_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiagnosticMalfunctionIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiagnosticMalfunctionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewDiagnosticMalfunctionIndicatorBinding>inflateInternal(inflater, R.layout.view_diagnostic_malfunction_indicator, null, false, component);
  }

  public static ViewDiagnosticMalfunctionIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiagnosticMalfunctionIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_diagnostic_malfunction_indicator.
    return (ViewDiagnosticMalfunctionIndicatorBinding)bind(component, view, R.layout.view_diagnostic_malfunction_indicator);
  }
}
