/*
 * Wraps the vehicle_inspection_summary_fragment layout in an object holding its LinearLayout root,
 * back and finish buttons, and a RecyclerView. Both inflate overloads end in bind(), which looks
 * the three ids up in order and throws naming the first one missing. The binding only holds the
 * RecyclerView; no adapter or layout manager is set here.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

/**
 * View binding for R.layout.vehicle_inspection_summary_fragment.
 */
public final class VehicleInspectionSummaryFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot(), which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button finish;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * back and finish are both Buttons, so their order is checked only by position.
   */
  private VehicleInspectionSummaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button back, @NonNull Button finish, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.finish = finish;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInspectionSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params during inflation and a root left detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInspectionSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_inspection_summary_fragment, parent, false);
    // Inflating with false and adding the view here still lets the parent supply layout params
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInspectionSummaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      // Checked last, so a missing recycler_view is reported only when both buttons were found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new VehicleInspectionSummaryFragmentBinding((LinearLayout) rootView, back, finish,
          recyclerView);
    }
    // getResourceName gives the full resource name, so a missing finish view yields a message
    // ending in ":id/finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
