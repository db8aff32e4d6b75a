/*
 * Declares the public face of the malfunction dashboard binding: the included indicator binding,
 * the driver indicator image and the bindable view model, plus static factories. The inflate
 * overloads inflate view_diagnostic_malfunction_dash, and the bind overloads attach to an already
 * inflated view. Each overload without a component argument forwards DataBindingUtil's default
 * component to the matching deprecated overload. setViewModel is abstract and left to a subclass.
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
import com.briratro.redbull.viewmodel.DriverDashboardViewModel;

public abstract class ViewDiagnosticMalfunctionDashBinding extends ViewDataBinding {
  @NonNull
  public final ViewDiagnosticMalfunctionIndicatorBinding persistentEndIndicator;

  @NonNull
  public final AppCompatImageView persistentIndicatorDriver;

  /**
   * Only the setter stores this field. getViewModel returns it unchanged, and it is null until the
   * first set.
   */
  @Bindable
  protected DriverDashboardViewModel mViewModel;

  protected ViewDiagnosticMalfunctionDashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDiagnosticMalfunctionIndicatorBinding persistentEndIndicator,
      AppCompatImageView persistentIndicatorDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.persistentEndIndicator = persistentEndIndicator;
    this.persistentIndicatorDriver = persistentIndicatorDriver;
  }

  public abstract void setViewModel(@Nullable DriverDashboardViewModel viewModel);

  @Nullable
  public DriverDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDiagnosticMalfunctionDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null; a null root
    // also means no layout params are taken from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiagnosticMalfunctionDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDiagnosticMalfunctionDashBinding>inflateInternal(inflater, R.layout.view_diagnostic_malfunction_dash, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiagnosticMalfunctionDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiagnosticMalfunctionDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<ViewDiagnosticMalfunctionDashBinding>inflateInternal(inflater, R.layout.view_diagnostic_malfunction_dash, null, false, component);
  }

  public static ViewDiagnosticMalfunctionDashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiagnosticMalfunctionDashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_diagnostic_malfunction_dash, since the
    // lookup is keyed by that layout id.
    return (ViewDiagnosticMalfunctionDashBinding)bind(component, view, R.layout.view_diagnostic_malfunction_dash);
  }
}
