/*
 * Binds the alert_fragment layout: a FrameLayout holding the alerts RecyclerView and an included
 * empty view. bind finds the RecyclerView, then finds the empty_view child and hands it to
 * AlertEmptyViewBinding.bind. The nested binding is therefore built from the same view tree and
 * exposed as a field rather than as a bare View. Any missing view stops construction with an
 * exception naming it.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class AlertFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView alertsRecyclerView;

  /**
   * A nested binding, not a View: reach the bell image through emptyView.bigBell and the included
   * root through emptyView.getRoot().
   */
  @NonNull
  public final AlertEmptyViewBinding emptyView;

  private AlertFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView alertsRecyclerView, @NonNull AlertEmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.alertsRecyclerView = alertsRecyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alerts_recycler_view;
      RecyclerView alertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View because its concrete type comes from the included layout; the
      // typed check happens in the nested bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // If the included layout lacks big_bell, this call throws its own NullPointerException
      // naming big_bell rather than empty_view.
      AlertEmptyViewBinding binding_emptyView = AlertEmptyViewBinding.bind(emptyView);

      return new AlertFragmentBinding((FrameLayout) rootView, alertsRecyclerView, binding_emptyView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
