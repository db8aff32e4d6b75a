/*
 * Declares the abstract data-binding type for the view_app_data layout, with one
 * DiagnosticPendingData variable. Every inflate and bind overload delegates to ViewDataBinding,
 * which picks the concrete subclass for the layout. The overloads without a component argument
 * pass DataBindingUtil's default component.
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
import com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData;

/**
 * Data-binding base for view_app_data. Its seven item_app_data rows stay inside the subclass, so
 * the base holds only the pendingData variable.
 */
public abstract class ViewAppDataBinding extends ViewDataBinding {
  /**
   * Starts null and is written only by the subclass's setPendingData.
   */
  @Bindable
  protected DiagnosticPendingData mPendingData;

  protected ViewAppDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value in mPendingData.
   */
  public abstract void setPendingData(@Nullable DiagnosticPendingData pendingData);

  @Nullable
  public DiagnosticPendingData getPendingData() {
    return mPendingData;
  }

  @NonNull
  public static ViewAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The subclass returned depends on R.layout.view_app_data.
    return ViewDataBinding.<ViewAppDataBinding>inflateInternal(inflater, R.layout.view_app_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ViewAppDataBinding>inflateInternal(inflater, R.layout.view_app_data, null, false, component);
  }

  public static ViewAppDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reads the layout id to match the view against view_app_data.
   */
  @Deprecated
  public static ViewAppDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_app_data, or the cast fails.
    return (ViewAppDataBinding)bind(component, view, R.layout.view_app_data);
  }
}
