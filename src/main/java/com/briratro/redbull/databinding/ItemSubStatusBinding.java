/*
 * Connects the item_sub_status layout to a StatusSelectorData and exposes the check ImageView as a
 * public field. Instances come from the inflate and bind overloads, all resolving item_sub_status
 * through ViewDataBinding. The implementing subclass applies whatever is passed to setData.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.dashboard.models.StatusSelectorData;

public abstract class ItemSubStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @Bindable
  protected StatusSelectorData mData;

  protected ItemSubStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
  }

  /**
   * The subclass stores the object and schedules the row to be refreshed from it.
   */
  public abstract void setData(@Nullable StatusSelectorData data);

  @Nullable
  public StatusSelectorData getData() {
    return mData;
  }

  @NonNull
  public static ItemSubStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSubStatusBinding>inflateInternal(inflater, R.layout.item_sub_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemSubStatusBinding>inflateInternal(inflater, R.layout.item_sub_status, null, false, component);
  }

  public static ItemSubStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_sub_status layout for the cast to hold.
    return (ItemSubStatusBinding)bind(component, view, R.layout.item_sub_status);
  }
}
