/*
 * Binds dashboard_dial_view_detail, a RelativeLayout root over seven TextViews and a nested
 * RelativeLayout, all found by id. bind looks up the eight child ids in turn and reuses the root
 * itself as dialDetailLayout, so that field and getRoot return the same object. A missing id stops
 * the lookup and is thrown by its resource name. Otherwise the private constructor stores all nine
 * public references plus the root.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class DashboardDialViewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amPmValue;

  @NonNull
  public final TextView deliminator;

  /**
   * Holds the same object as rootView. It is not looked up by id, so bind can never fail on it,
   * and changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout dialDetailLayout;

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

  /**
   * Parameters are in alphabetical id order. rootView and dialDetailLayout receive the same view.
   */
  private DashboardDialViewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amPmValue, @NonNull TextView deliminator,
      @NonNull RelativeLayout dialDetailLayout, @NonNull TextView dialName,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDialViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardDialViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added when attachToParent is true. A null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.dashboard_dial_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDialViewDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, and id holds the one being tried. If both hour_value and
    // time_layout are missing, the message names hour_value.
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

      // The root view itself is the dial detail layout
      RelativeLayout dial_detail_layout = (RelativeLayout) rootView;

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
      // The only nested RelativeLayout found by id. A view of another class under this id throws
      // ClassCastException here.
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The root is cast a second time here. A root that is not a RelativeLayout has already
      // failed at the earlier cast for dial_detail_layout.
      return new DashboardDialViewDetailBinding((RelativeLayout) rootView, amPmValue, deliminator,
          dial_detail_layout, dialName, hourText, hourValue, minuteText, minuteValue, timeLayout);
    }
    // Reached only after a break, so id is the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
