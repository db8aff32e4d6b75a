/*
 * Gives typed access to four value TextViews of the status_log_status_totals layout, for the
 * driving, Odnd, off duty and sleeper berth totals. The root LinearLayout is also kept under its
 * own field. bind looks up the four views by id in that order and throws a NullPointerException
 * naming the first one that is missing. The root is cast rather than looked up, so
 * statusLogStatusTotals and getRoot return the same view. inflate creates the layout detached and
 * attaches it to the parent only on request.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class StatusLogStatusTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusLogDrivingValueText;

  @NonNull
  public final TextView statusLogOdndValueText;

  @NonNull
  public final TextView statusLogOffDutyValueText;

  @NonNull
  public final TextView statusLogSleeperBerthValueText;

  /**
   * The same object as rootView. It is filled by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout statusLogStatusTotals;

  /**
   * Only bind calls this, after all four lookups have succeeded, so no argument is null.
   */
  private StatusLogStatusTotalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusLogDrivingValueText, @NonNull TextView statusLogOdndValueText,
      @NonNull TextView statusLogOffDutyValueText,
      @NonNull TextView statusLogSleeperBerthValueText,
      @NonNull LinearLayout statusLogStatusTotals) {
    this.rootView = rootView;
    this.statusLogDrivingValueText = statusLogDrivingValueText;
    this.statusLogOdndValueText = statusLogOdndValueText;
    this.statusLogOffDutyValueText = statusLogOffDutyValueText;
    this.statusLogSleeperBerthValueText = statusLogSleeperBerthValueText;
    this.statusLogStatusTotals = statusLogStatusTotals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that is also held in statusLogStatusTotals.
    return rootView;
  }

  @NonNull
  public static StatusLogStatusTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLogStatusTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root that bind expects. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.status_log_status_totals, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLogStatusTotalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return and reaches the exception at the end of bind.
    missingId: {
      // Assigned before the lookup so a break leaves the missing view's id in place.
      id = R.id.status_log_driving_value_text;
      TextView statusLogDrivingValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogDrivingValueText == null) {
        break missingId;
      }

      id = R.id.status_log_odnd_value_text;
      TextView statusLogOdndValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogOdndValueText == null) {
        break missingId;
      }

      id = R.id.status_log_off_duty_value_text;
      TextView statusLogOffDutyValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogOffDutyValueText == null) {
        break missingId;
      }

      id = R.id.status_log_sleeper_berth_value_text;
      TextView statusLogSleeperBerthValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogSleeperBerthValueText == null) {
        break missingId;
      }

      // Needs no null check because the root is already known to be present. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout statusLogStatusTotals = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as statusLogStatusTotals.
      return new StatusLogStatusTotalsBinding((LinearLayout) rootView, statusLogDrivingValueText,
          statusLogOdndValueText, statusLogOffDutyValueText, statusLogSleeperBerthValueText,
          statusLogStatusTotals);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
