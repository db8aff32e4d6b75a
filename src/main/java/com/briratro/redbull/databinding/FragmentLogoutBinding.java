/*
 * Holds the single ComposeView of the fragment_logout layout, with no bindable variables. The
 * static factories all get the concrete binding through ViewDataBinding with the fixed layout id,
 * and default the component to DataBindingUtil.getDefaultComponent().
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public abstract class FragmentLogoutBinding extends ViewDataBinding {
  /**
   * Only exposed here; nothing in this binding puts content into it.
   */
  @NonNull
  public final ComposeView logoutComposeView;

  /**
   * _localFieldCount is passed through unchanged; the subclass passes 0 because it observes
   * nothing.
   */
  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView logoutComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutComposeView = logoutComposeView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that root.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding.
    return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
  }
}
