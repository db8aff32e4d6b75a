/*
 * Binds one alert item layout: a ConstraintLayout with title, subtitle and received texts, accept,
 * reject and retry buttons, a delete icon, a RelativeLayout loading view and an optional barrier.
 * bind resolves the children in field order and throws a NullPointerException with the resource
 * name of the first required one missing. The barrier is the single exception and is stored as
 * null when absent. Callers must therefore null-check barrier but can use every other field
 * directly.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class AlertAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  /**
   * Nullable because bind runs no missing-view check for it; null here means the inflated layout
   * has no view with that ID.
   */
  @Nullable
  public final Barrier barrier;

  @NonNull
  public final ImageView deleteAlert;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView receivedAlert;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView subTitleAlert;

  @NonNull
  public final TextView titleAlert;

  private AlertAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @Nullable Barrier barrier, @NonNull ImageView deleteAlert,
      @NonNull RelativeLayout loadingView, @NonNull TextView receivedAlert,
      @NonNull Button rejectButton, @NonNull Button retryButton, @NonNull TextView subTitleAlert,
      @NonNull TextView titleAlert) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.barrier = barrier;
    this.deleteAlert = deleteAlert;
    this.loadingView = loadingView;
    this.receivedAlert = receivedAlert;
    this.rejectButton = rejectButton;
    this.retryButton = retryButton;
    this.subTitleAlert = subTitleAlert;
    this.titleAlert = titleAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters for it even though the root is
    // not attached here. With attachToParent false, the caller keeps the choice of when to add the
    // view.
    View root = inflater.inflate(R.layout.alert_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // The barrier is optional in this layout.
      id = R.id.barrier;
      // No null check follows, so a missing barrier neither breaks out nor is reported; the next
      // assignment overwrites id before any failure can use it.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.delete_alert;
      ImageView deleteAlert = ViewBindings.findChildViewById(rootView, id);
      if (deleteAlert == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.received_alert;
      TextView receivedAlert = ViewBindings.findChildViewById(rootView, id);
      if (receivedAlert == null) {
        break missingId;
      }

      id = R.id.reject_button;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sub_title_alert;
      TextView subTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (subTitleAlert == null) {
        break missingId;
      }

      id = R.id.title_alert;
      TextView titleAlert = ViewBindings.findChildViewById(rootView, id);
      if (titleAlert == null) {
        break missingId;
      }

      // barrier is the only argument that may be null; the constructor stores it as it is.
      return new AlertAdapterItemBinding((ConstraintLayout) rootView, acceptButton, barrier,
          deleteAlert, loadingView, receivedAlert, rejectButton, retryButton, subTitleAlert,
          titleAlert);
    }
    // Only required views reach this point. For example, if accept_button exists but delete_alert
    // is missing, id holds delete_alert's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
