/*
 * Typed binding for the diagnostics-malfunctions layout. It exposes the RecyclerView and the
 * bindable view model, and its static inflate and bind helpers return the concrete binding for
 * R.layout.fragment_diagnostics_malfunctions.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briratro.redbull.R;
import com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel;

public abstract class FragmentDiagnosticsMalfunctionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView diagnosticRecyclerView;

  /**
   * Read by getViewModel; the subclass's setViewModel stores it and schedules a rebind, which
   * assigning it directly would skip.
   */
  @Bindable
  protected DiagnosticMalfunctionViewModel mViewModel;

  protected FragmentDiagnosticsMalfunctionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView diagnosticRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosticRecyclerView = diagnosticRecyclerView;
  }

  public abstract void setViewModel(@Nullable DiagnosticMalfunctionViewModel viewModel);

  @Nullable
  public DiagnosticMalfunctionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentDiagnosticsMalfunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosticsMalfunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnosticsMalfunctionsBinding>inflateInternal(inflater, R.layout.fragment_diagnostics_malfunctions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is attached.
   */
  @NonNull
  public static FragmentDiagnosticsMalfunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosticsMalfunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnosticsMalfunctionsBinding>inflateInternal(inflater, R.layout.fragment_diagnostics_malfunctions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDiagnosticsMalfunctionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosticsMalfunctionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDiagnosticsMalfunctionsBinding)bind(component, view, R.layout.fragment_diagnostics_malfunctions);
  }
}
