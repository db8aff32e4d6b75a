/*
 * Declares the bindable text of the diagnostic header row and the factories that produce its
 * binding. Every inflate overload funnels into inflateInternal with
 * R.layout.item_diagnostic_header, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(); bind does the same for a view that is already inflated.
 * The concrete subclass supplies setText, so a caller inflates or binds, then sets text, and the
 * row updates on the next rebind.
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

/**
 * Data-binding base for item_diagnostic_header, the header row of the malfunction list.
 */
public abstract class ItemDiagnosticHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last text passed to setText; getText returns it even before the view has been
   * rebound.
   */
  @Bindable
  protected String mText;

  protected ItemDiagnosticHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemDiagnosticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is the one that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiagnosticHeaderBinding>inflateInternal(inflater, R.layout.item_diagnostic_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiagnosticHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagnosticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiagnosticHeaderBinding>inflateInternal(inflater, R.layout.item_diagnostic_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemDiagnosticHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiagnosticHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_diagnostic_header, or the cast fails.
    return (ItemDiagnosticHeaderBinding)bind(component, view, R.layout.item_diagnostic_header);
  }
}
