/*
 * Gives typed access to the dashboard_hero_dial_view_detail layout: dialName, hour and minute
 * texts and values, amPmValue, deliminator and the timeLayout container. inflate creates the
 * layout and passes its root to bind, which finds each required child in order and constructs the
 * binding once all are present. DashboardHeroDialViewBinding calls bind on its dial_detail child,
 * so a failure here also surfaces while binding that outer layout.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class DashboardHeroDialViewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amPmValue;

  @NonNull
  public final TextView deliminator;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both; changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout dialDetailLayout;

  @NonNull
  public final TextView dialName;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView hourValue;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView minuteValue;

  @NonNull
  public final RelativeLayout timeLayout;

  private DashboardHeroDialViewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amPmValue, @NonNull TextView deliminator,
      @NonNull ConstraintLayout dialDetailLayout, @NonNull TextView dialName,
      @NonNull TextView hourText, @NonNull TextView hourValue, @NonNull TextView minuteText,
      @NonNull TextView minuteValue, @NonNull RelativeLayout timeLayout) {
    this.rootView = rootView;
    this.amPmValue = amPmValue;
    this.deliminator = deliminator;
    this.dialDetailLayout = dialDetailLayout;
    this.dialName = dialName;
    this.hourText = hourText;
    this.hourValue = hourValue;
    this.minuteText = minuteText;
    this.minuteValue = minuteValue;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardHeroDialViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardHeroDialViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so root is always the
    // layout's own root, which bind requires. A true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dashboard_hero_dial_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardHeroDialViewDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.am_pm_value;
      TextView amPmValue = ViewBindings.findChildViewById(rootView, id);
      if (amPmValue == null) {
        break missingId;
      }

      id = R.id.deliminator;
      TextView deliminator = ViewBindings.findChildViewById(rootView, id);
      if (deliminator == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      ConstraintLayout dialDetailLayout = (ConstraintLayout) rootView;

      id = R.id.dial_name;
      TextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.hour_value;
      TextView hourValue = ViewBindings.findChildViewById(rootView, id);
      if (hourValue == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.minute_value;
      TextView minuteValue = ViewBindings.findChildViewById(rootView, id);
      if (minuteValue == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new DashboardHeroDialViewDetailBinding((ConstraintLayout) rootView, amPmValue,
          deliminator, dialDetailLayout, dialName, hourText, hourValue, minuteText, minuteValue,
          timeLayout);
    }
    // id holds the lookup that broke out. For example, with am_pm_value and deliminator present
    // but dial_name absent, the message reports dial_name, and hour_text onward are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
