/*
 * Typed binding for the driver dashboard layout. Public final fields expose its two text inputs,
 * the comment container, a separator, four RecyclerViews and two nested bindings. Static inflate
 * and bind helpers return the concrete binding for R.layout.fragment_driver_dash, and the bindable
 * view model is set through the abstract setViewModel.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briratro.redbull.R;
import com.briratro.redbull.viewmodel.DriverDashboardViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentDriverDashBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addLocationText;

  @NonNull
  public final TextInputEditText commentBox;

  @NonNull
  public final LinearLayout commentBoxView;

  /**
   * A nested binding rather than a view, so the views and variables inside it are reached through
   * this object; persistentIndicator works the same way.
   */
  @NonNull
  public final ViewDrivingDashBottomBinding confirmCancelButtons;

  @NonNull
  public final RecyclerView dashboardDials;

  @NonNull
  public final RecyclerView dashboardHeroDials;

  @NonNull
  public final ViewDiagnosticMalfunctionDashBinding persistentIndicator;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView statusSelector;

  @NonNull
  public final RecyclerView subStatusSelector;

  /**
   * Set through the abstract setViewModel and read by getViewModel; it may be null.
   */
  @Bindable
  protected DriverDashboardViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated layout along with its count of
   * observed LiveData slots. The fields are final, so they stay fixed for the binding's lifetime.
   */
  protected FragmentDriverDashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addLocationText, TextInputEditText commentBox, LinearLayout commentBoxView,
      ViewDrivingDashBottomBinding confirmCancelButtons, RecyclerView dashboardDials,
      RecyclerView dashboardHeroDials, ViewDiagnosticMalfunctionDashBinding persistentIndicator,
      View separator, RecyclerView statusSelector, RecyclerView subStatusSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocationText = addLocationText;
    this.commentBox = commentBox;
    this.commentBoxView = commentBoxView;
    this.confirmCancelButtons = confirmCancelButtons;
    this.dashboardDials = dashboardDials;
    this.dashboardHeroDials = dashboardHeroDials;
    this.persistentIndicator = persistentIndicator;
    this.separator = separator;
    this.statusSelector = statusSelector;
    this.subStatusSelector = subStatusSelector;
  }

  public abstract void setViewModel(@Nullable DriverDashboardViewModel viewModel);

  @Nullable
  public DriverDashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentDriverDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverDashBinding>inflateInternal(inflater, R.layout.fragment_driver_dash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverDashBinding>inflateInternal(inflater, R.layout.fragment_driver_dash, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDriverDashBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverDashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDriverDashBinding)bind(component, view, R.layout.fragment_driver_dash);
  }
}
