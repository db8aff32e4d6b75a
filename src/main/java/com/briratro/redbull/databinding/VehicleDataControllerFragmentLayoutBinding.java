/*
 * Wraps the vehicle_data_controller_fragment_layout layout in an object holding its LinearLayout
 * root, a Spinner, a ToggleButton and a save Button. Both inflate overloads end in bind(), which
 * looks the three ids up in order and returns a binding only when all exist. When a view is
 * missing, bind() throws a NullPointerException naming it.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

/**
 * View binding for R.layout.vehicle_data_controller_fragment_layout, the demo vehicle data
 * dialog.
 */
public final class VehicleDataControllerFragmentLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot(), which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Spinner, so the lookup in bind() fails with a ClassCastException if the view at
   * engine_speed_selector is some other widget.
   */
  @NonNull
  public final Spinner engineSpeedSelector;

  @NonNull
  public final ToggleButton engineStateToggleBtn;

  @NonNull
  public final Button saveButton;

  /**
   * The three views have distinct types, so a misordered call here fails to compile.
   */
  private VehicleDataControllerFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner engineSpeedSelector, @NonNull ToggleButton engineStateToggleBtn,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.engineSpeedSelector = engineSpeedSelector;
    this.engineStateToggleBtn = engineStateToggleBtn;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDataControllerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params during inflation and a root left detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDataControllerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_data_controller_fragment_layout, parent, false);
    // Inflating with false and adding the view here still lets the parent supply layout params
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDataControllerFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      id = R.id.engine_speed_selector;
      Spinner engineSpeedSelector = ViewBindings.findChildViewById(rootView, id);
      if (engineSpeedSelector == null) {
        break missingId;
      }

      id = R.id.engine_state_toggle_btn;
      ToggleButton engineStateToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (engineStateToggleBtn == null) {
        break missingId;
      }

      // Reported as missing only when the spinner and the toggle were both found, because the
      // lookups stop at the first null.
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new VehicleDataControllerFragmentLayoutBinding((LinearLayout) rootView,
          engineSpeedSelector, engineStateToggleBtn, saveButton);
    }
    // getResourceName gives the full resource name, so a missing save_button view yields a message
    // ending in ":id/save_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
