/*
 * Declares the binding contract for the status selector layout: three view references filled in by
 * a subclass constructor, a bindable data object, and factory methods that inflate or bind that
 * layout. Every inflate and bind path ends in the library's inflateInternal or bind helper with
 * R.layout.status_selector_view, which builds the concrete subclass and returns it cast to this
 * type. Callers supply data through setData, which each subclass implements to store mData and
 * schedule a rebind of the views.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorData;

public abstract class StatusSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final ImageView subStatusIcon;

  /**
   * Read by getData and by each subclass's binding pass; only subclasses write it, inside their
   * setData.
   */
  @Bindable
  protected StatusSelectorData mData;

  protected StatusSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView statusTitle, ImageView subStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.subStatusIcon = subStatusIcon;
  }

  public abstract void setData(@Nullable StatusSelectorData data);

  @Nullable
  public StatusSelectorData getData() {
    return mData;
  }

  @NonNull
  public static StatusSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the library's default component, so that
    // overload does the actual inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<StatusSelectorViewBinding>inflateInternal(inflater, R.layout.status_selector_view, parent, attachToParent, component);
  }

  @NonNull
  public static StatusSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<StatusSelectorViewBinding>inflateInternal(inflater, R.layout.status_selector_view, null, false, component);
  }

  @NonNull
  public static StatusSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from status_selector_view, since that layout id
    // tells the helper which binding to build.
    return (StatusSelectorViewBinding)bind(component, view, R.layout.status_selector_view);
  }
}
