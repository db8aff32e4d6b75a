/*
 * Abstract data-binding base for a bottom bar with cancel and confirm buttons and a
 * finding-location view. It exposes those views as public fields and holds a
 * DriverDashboardViewModel that subclasses set and bind. The static inflate and bind overloads all
 * resolve through ViewDataBinding helpers for the view_driving_dash_bottom layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.viewmodel.DriverDashboardViewModel;

public abstract class ViewDrivingDashBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout findingLocationView;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected DriverDashboardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already located by the subclass.
   */
  protected ViewDrivingDashBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton confirmButton,
      LinearLayout findingLocationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.findingLocationView = findingLocationView;
  }

  public abstract void setViewModel(@Nullable DriverDashboardViewModel viewModel);

  @Nullable
  public DriverDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDrivingDashBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrivingDashBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ViewDrivingDashBottomBinding>inflateInternal(inflater, R.layout.view_driving_dash_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDrivingDashBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrivingDashBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return ViewDataBinding.<ViewDrivingDashBottomBinding>inflateInternal(inflater, R.layout.view_driving_dash_bottom, null, false, component);
  }

  public static ViewDrivingDashBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrivingDashBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The result of the base bind is cast to this
    // type.
    return (ViewDrivingDashBottomBinding)bind(component, view, R.layout.view_driving_dash_bottom);
  }
}
