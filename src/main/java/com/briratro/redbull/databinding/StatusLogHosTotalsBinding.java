/*
 * Gives typed access to seven TextViews of the status_log_hos_totals layout. They are title and
 * value pairs for the 7-day and 8-day figures, a distance label and value, and a total duty value.
 * inflate creates the layout detached, optionally adds it to the parent, and calls bind. bind
 * looks up each view by id in that order and throws a NullPointerException naming the first one
 * that is missing. The class only exposes the views, and filling in their text is left to callers.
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

public final class StatusLogHosTotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusLogHos7DaysTitleText;

  @NonNull
  public final TextView statusLogHos7DaysValueText;

  @NonNull
  public final TextView statusLogHos8DaysTitleText;

  @NonNull
  public final TextView statusLogHos8DaysValueText;

  @NonNull
  public final TextView statusLogHosDistanceLabelText;

  @NonNull
  public final TextView statusLogHosDistanceValueText;

  @NonNull
  public final TextView statusLogHosTotalDutyValueText;

  /**
   * All seven view arguments are TextViews in the order bind found them. Swapping two would
   * compile yet point a field at the wrong text.
   */
  private StatusLogHosTotalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusLogHos7DaysTitleText,
      @NonNull TextView statusLogHos7DaysValueText,
      @NonNull TextView statusLogHos8DaysTitleText,
      @NonNull TextView statusLogHos8DaysValueText,
      @NonNull TextView statusLogHosDistanceLabelText,
      @NonNull TextView statusLogHosDistanceValueText,
      @NonNull TextView statusLogHosTotalDutyValueText) {
    this.rootView = rootView;
    this.statusLogHos7DaysTitleText = statusLogHos7DaysTitleText;
    this.statusLogHos7DaysValueText = statusLogHos7DaysValueText;
    this.statusLogHos8DaysTitleText = statusLogHos8DaysTitleText;
    this.statusLogHos8DaysValueText = statusLogHos8DaysValueText;
    this.statusLogHosDistanceLabelText = statusLogHosDistanceLabelText;
    this.statusLogHosDistanceValueText = statusLogHosDistanceValueText;
    this.statusLogHosTotalDutyValueText = statusLogHosTotalDutyValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that holds the seven text views.
    return rootView;
  }

  @NonNull
  public static StatusLogHosTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLogHosTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is this layout's root. The parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.status_log_hos_totals, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLogHosTotalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check jumps past the return to the exception below.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.status_log_hos_7_days_title_text;
      // A view found under this id that is not a TextView makes the assignment throw
      // ClassCastException, not the missing-id exception.
      TextView statusLogHos7DaysTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogHos7DaysTitleText == null) {
        break missingId;
      }

      id = R.id.status_log_hos_7_days_value_text;
      TextView statusLogHos7DaysValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogHos7DaysValueText == null) {
        break missingId;
      }

      id = R.id.status_log_hos_8_days_title_text;
      TextView statusLogHos8DaysTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogHos8DaysTitleText == null) {
        break missingId;
      }

      id = R.id.status_log_hos_8_days_value_text;
      TextView statusLogHos8DaysValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogHos8DaysValueText == null) {
        break missingId;
      }

      id = R.id.status_log_hos_distance_label_text;
      TextView statusLogHosDistanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogHosDistanceLabelText == null) {
        break missingId;
      }

      id = R.id.status_log_hos_distance_value_text;
      TextView statusLogHosDistanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogHosDistanceValueText == null) {
        break missingId;
      }

      // The last lookup. A missing total duty view is reported only after all six earlier ones are
      // found.
      id = R.id.status_log_hos_total_duty_value_text;
      TextView statusLogHosTotalDutyValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusLogHosTotalDutyValueText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new StatusLogHosTotalsBinding((LinearLayout) rootView, statusLogHos7DaysTitleText,
          statusLogHos7DaysValueText, statusLogHos8DaysTitleText, statusLogHos8DaysValueText,
          statusLogHosDistanceLabelText, statusLogHosDistanceValueText,
          statusLogHosTotalDutyValueText);
    }
    // The numeric id becomes its resource name so the message reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
