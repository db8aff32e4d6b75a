/*
 * Declares the bindable info of one malfunction or diagnostic row and the factories that produce
 * its binding. All inflate overloads end in inflateInternal with
 * R.layout.item_diagnostic_malfunction, with DataBindingUtil.getDefaultComponent() filled in where
 * no component is given, and bind wraps an inflated view the same way. The subclass implements
 * setInfo, which drives every text and the indicator in the row.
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
import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo;

/**
 * Data-binding base for item_diagnostic_malfunction, one active diagnostic or malfunction.
 */
public abstract class ItemDiagnosticMalfunctionBinding extends ViewDataBinding {
  /**
   * The whole row is derived from this one object; its nested indicator and fields are read when
   * the binding executes, not when it is set.
   */
  @Bindable
  protected DiagnosticMalfunctionInfo mInfo;

  protected ItemDiagnosticMalfunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Replacing info rewrites all five bound views at once, because the implementation tracks a
   * single dirty bit for it.
   */
  public abstract void setInfo(@Nullable DiagnosticMalfunctionInfo info);

  @Nullable
  public DiagnosticMalfunctionInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemDiagnosticMalfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosticMalfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiagnosticMalfunctionBinding>inflateInternal(inflater, R.layout.item_diagnostic_malfunction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiagnosticMalfunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosticMalfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiagnosticMalfunctionBinding>inflateInternal(inflater, R.layout.item_diagnostic_malfunction, null, false, component);
  }

  public static ItemDiagnosticMalfunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiagnosticMalfunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_diagnostic_malfunction, or the cast fails.
    return (ItemDiagnosticMalfunctionBinding)bind(component, view, R.layout.item_diagnostic_malfunction);
  }
}
