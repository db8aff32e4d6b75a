/*
 * Abstract data-binding type for one row of the event list, holding every view the row's layout
 * gives an id, along with the root LinearLayout as parent. The row has a main ConstraintLayout and
 * a GridLayout, expandedInfo, with the codriver, shipping reference and trailer containers. The
 * static overloads all reach ViewDataBinding's inflateInternal or bind with this layout's id, and
 * the returned subclass fills the fields through the protected constructor.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.briratro.redbull.R;

/**
 * Data-binding base for event_list_row. guideline2 to guideline5 exist only in the sw600dp row,
 * so they are null on phones. The layout declares no variables.
 */
public abstract class EventListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView codriversLabel;

  @NonNull
  public final ImageView expandView;

  @NonNull
  public final GridLayout expandedInfo;

  /**
   * guideline1 is non-null, so every variant of the row has it, unlike the four that follow.
   */
  @NonNull
  public final Guideline guideline1;

  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  @Nullable
  public final Guideline guideline4;

  @Nullable
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout llCodrivers;

  @NonNull
  public final LinearLayout llShippingRefs;

  @NonNull
  public final LinearLayout llTrailers;

  @NonNull
  public final ConstraintLayout mainRow;

  /**
   * The root of the row; the header exposes its root under the same name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDiagnosticMalfunctionCode;

  @NonNull
  public final TextView tvDiagnosticMalfunctionCodeLabel;

  @NonNull
  public final TextView tvEventCode;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventEngineHours;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvEventOdometer;

  @NonNull
  public final TextView tvEventOrigin;

  @NonNull
  public final TextView tvEventRecordStatus;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvSequenceID;

  /**
   * A subclass must pass the views in exactly this parameter order. Many parameters share a type,
   * so swapping two of them, for example tvEventCode and tvEventDate, still compiles but leaves
   * each field pointing at the other view.
   */
  protected EventListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codriversLabel, ImageView expandView, GridLayout expandedInfo, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      LinearLayout llCodrivers, LinearLayout llShippingRefs, LinearLayout llTrailers,
      ConstraintLayout mainRow, LinearLayout parent, TextView tvComment,
      TextView tvDiagnosticMalfunctionCode, TextView tvDiagnosticMalfunctionCodeLabel,
      TextView tvEventCode, TextView tvEventDate, TextView tvEventEngineHours,
      TextView tvEventLocation, TextView tvEventOdometer, TextView tvEventOrigin,
      TextView tvEventRecordStatus, TextView tvEventType, TextView tvSequenceID) {
    // The base class receives the root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.codriversLabel = codriversLabel;
    this.expandView = expandView;
    this.expandedInfo = expandedInfo;
    this.guideline1 = guideline1;
    // These four may be null, so code that touches them must check for null in both the phone and
    // sw600dp rows.
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.llCodrivers = llCodrivers;
    this.llShippingRefs = llShippingRefs;
    this.llTrailers = llTrailers;
    this.mainRow = mainRow;
    this.parent = parent;
    this.tvComment = tvComment;
    this.tvDiagnosticMalfunctionCode = tvDiagnosticMalfunctionCode;
    this.tvDiagnosticMalfunctionCodeLabel = tvDiagnosticMalfunctionCodeLabel;
    this.tvEventCode = tvEventCode;
    this.tvEventDate = tvEventDate;
    this.tvEventEngineHours = tvEventEngineHours;
    this.tvEventLocation = tvEventLocation;
    this.tvEventOdometer = tvEventOdometer;
    this.tvEventOrigin = tvEventOrigin;
    this.tvEventRecordStatus = tvEventRecordStatus;
    this.tvEventType = tvEventType;
    this.tvSequenceID = tvSequenceID;
  }

  @NonNull
  public static EventListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use DataBindingUtil's default component, which is null unless
    // the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which subclass comes back depends on which variant of event_list_row the resources resolve
    // to, and that in turn decides whether guideline2 to guideline5 are set.
    return ViewDataBinding.<EventListRowBinding>inflateInternal(inflater, R.layout.event_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static EventListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root nothing is attached, and the row gets no layout params from a parent.
    return ViewDataBinding.<EventListRowBinding>inflateInternal(inflater, R.layout.event_list_row, null, false, component);
  }

  public static EventListRowBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one; the given
   * component is passed on to ViewDataBinding's bind.
   */
  @Deprecated
  public static EventListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of event_list_row, or the cast fails.
    return (EventListRowBinding)bind(component, view, R.layout.event_list_row);
  }
}
