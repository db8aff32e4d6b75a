/*
 * Holds typed references to the rows of the status recap screen and offers static entry points
 * that either inflate R.layout.fragment_status_recap or wrap a view already inflated from it.
 * Every entry point hands off to the data binding library's ViewDataBinding helpers, which build a
 * concrete subclass and pass the located views to the protected constructor. The public fields
 * come in twenty pairs: a LinearLayout and a TextView whose name adds Text. Each field is final
 * and set once in the constructor. The class is abstract, so callers get instances through these
 * factory methods or a subclass.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Subclasses supply the views. This class only stores them and exposes the ways to build a
 * binding.
 */
public abstract class FragmentStatusRecapBinding extends ViewDataBinding {
  /**
   * Each LinearLayout field is declared next to its Text partner, and the fields are sorted by
   * name, which the constructor parameter order mirrors.
   */
  @NonNull
  public final LinearLayout statusRecapCarrierName;

  @NonNull
  public final TextView statusRecapCarrierNameText;

  @NonNull
  public final LinearLayout statusRecapCommodity;

  @NonNull
  public final TextView statusRecapCommodityText;

  @NonNull
  public final LinearLayout statusRecapDiagnostics;

  @NonNull
  public final TextView statusRecapDiagnosticsText;

  @NonNull
  public final LinearLayout statusRecapDotNumber;

  @NonNull
  public final TextView statusRecapDotNumberText;

  @NonNull
  public final LinearLayout statusRecapDriverName;

  @NonNull
  public final TextView statusRecapDriverNameText;

  @NonNull
  public final LinearLayout statusRecapDriverUsername;

  @NonNull
  public final TextView statusRecapDriverUsernameText;

  @NonNull
  public final LinearLayout statusRecapDrivingLicense;

  @NonNull
  public final LinearLayout statusRecapDrivingLicenseIssuingState;

  @NonNull
  public final TextView statusRecapDrivingLicenseIssuingStateText;

  @NonNull
  public final TextView statusRecapDrivingLicenseText;

  @NonNull
  public final LinearLayout statusRecapEldIdentifier;

  @NonNull
  public final TextView statusRecapEldIdentifierText;

  @NonNull
  public final LinearLayout statusRecapEngineHours;

  @NonNull
  public final TextView statusRecapEngineHoursText;

  @NonNull
  public final LinearLayout statusRecapHomeTerminal;

  @NonNull
  public final TextView statusRecapHomeTerminalText;

  @NonNull
  public final LinearLayout statusRecapPlaceOfBusiness;

  @NonNull
  public final LinearLayout statusRecapPlaceOfBusinessName;

  @NonNull
  public final TextView statusRecapPlaceOfBusinessNameText;

  @NonNull
  public final TextView statusRecapPlaceOfBusinessText;

  @NonNull
  public final LinearLayout statusRecapRuleCycle;

  @NonNull
  public final TextView statusRecapRuleCycleText;

  @NonNull
  public final LinearLayout statusRecapRuleName;

  @NonNull
  public final TextView statusRecapRuleNameText;

  @NonNull
  public final LinearLayout statusRecapShippingReference;

  @NonNull
  public final TextView statusRecapShippingReferenceText;

  @NonNull
  public final LinearLayout statusRecapStartTime;

  @NonNull
  public final TextView statusRecapStartTimeText;

  @NonNull
  public final LinearLayout statusRecapTimeZone;

  @NonNull
  public final TextView statusRecapTimeZoneText;

  @NonNull
  public final LinearLayout statusRecapTrailerReference;

  @NonNull
  public final TextView statusRecapTrailerReferenceText;

  @NonNull
  public final LinearLayout statusRecapUnidentifiedMiles;

  @NonNull
  public final TextView statusRecapUnidentifiedMilesText;

  /**
   * Takes the forty views positionally, in the same name-sorted order as the field declarations.
   * Every parameter is a LinearLayout or a TextView, so swapping two of the same type still
   * compiles but puts one row's data in another row. A subclass call must keep this exact order.
   */
  protected FragmentStatusRecapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statusRecapCarrierName, TextView statusRecapCarrierNameText,
      LinearLayout statusRecapCommodity, TextView statusRecapCommodityText,
      LinearLayout statusRecapDiagnostics, TextView statusRecapDiagnosticsText,
      LinearLayout statusRecapDotNumber, TextView statusRecapDotNumberText,
      LinearLayout statusRecapDriverName, TextView statusRecapDriverNameText,
      LinearLayout statusRecapDriverUsername, TextView statusRecapDriverUsernameText,
      LinearLayout statusRecapDrivingLicense, LinearLayout statusRecapDrivingLicenseIssuingState,
      TextView statusRecapDrivingLicenseIssuingStateText, TextView statusRecapDrivingLicenseText,
      LinearLayout statusRecapEldIdentifier, TextView statusRecapEldIdentifierText,
      LinearLayout statusRecapEngineHours, TextView statusRecapEngineHoursText,
      LinearLayout statusRecapHomeTerminal, TextView statusRecapHomeTerminalText,
      LinearLayout statusRecapPlaceOfBusiness, LinearLayout statusRecapPlaceOfBusinessName,
      TextView statusRecapPlaceOfBusinessNameText, TextView statusRecapPlaceOfBusinessText,
      LinearLayout statusRecapRuleCycle, TextView statusRecapRuleCycleText,
      LinearLayout statusRecapRuleName, TextView statusRecapRuleNameText,
      LinearLayout statusRecapShippingReference, TextView statusRecapShippingReferenceText,
      LinearLayout statusRecapStartTime, TextView statusRecapStartTimeText,
      LinearLayout statusRecapTimeZone, TextView statusRecapTimeZoneText,
      LinearLayout statusRecapTrailerReference, TextView statusRecapTrailerReferenceText,
      LinearLayout statusRecapUnidentifiedMiles, TextView statusRecapUnidentifiedMilesText) {
    // _localFieldCount tells the base class how many observable fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusRecapCarrierName = statusRecapCarrierName;
    this.statusRecapCarrierNameText = statusRecapCarrierNameText;
    this.statusRecapCommodity = statusRecapCommodity;
    this.statusRecapCommodityText = statusRecapCommodityText;
    this.statusRecapDiagnostics = statusRecapDiagnostics;
    this.statusRecapDiagnosticsText = statusRecapDiagnosticsText;
    this.statusRecapDotNumber = statusRecapDotNumber;
    this.statusRecapDotNumberText = statusRecapDotNumberText;
    this.statusRecapDriverName = statusRecapDriverName;
    this.statusRecapDriverNameText = statusRecapDriverNameText;
    this.statusRecapDriverUsername = statusRecapDriverUsername;
    this.statusRecapDriverUsernameText = statusRecapDriverUsernameText;
    // Name sorting splits this group: the licence row, then the issuing-state row and its text,
    // then the licence text last.
    this.statusRecapDrivingLicense = statusRecapDrivingLicense;
    this.statusRecapDrivingLicenseIssuingState = statusRecapDrivingLicenseIssuingState;
    this.statusRecapDrivingLicenseIssuingStateText = statusRecapDrivingLicenseIssuingStateText;
    this.statusRecapDrivingLicenseText = statusRecapDrivingLicenseText;
    this.statusRecapEldIdentifier = statusRecapEldIdentifier;
    this.statusRecapEldIdentifierText = statusRecapEldIdentifierText;
    this.statusRecapEngineHours = statusRecapEngineHours;
    this.statusRecapEngineHoursText = statusRecapEngineHoursText;
    this.statusRecapHomeTerminal = statusRecapHomeTerminal;
    this.statusRecapHomeTerminalText = statusRecapHomeTerminalText;
    // Split the same way: the place of business row, then the name row and its text, then the
    // place of business text.
    this.statusRecapPlaceOfBusiness = statusRecapPlaceOfBusiness;
    this.statusRecapPlaceOfBusinessName = statusRecapPlaceOfBusinessName;
    this.statusRecapPlaceOfBusinessNameText = statusRecapPlaceOfBusinessNameText;
    this.statusRecapPlaceOfBusinessText = statusRecapPlaceOfBusinessText;
    this.statusRecapRuleCycle = statusRecapRuleCycle;
    this.statusRecapRuleCycleText = statusRecapRuleCycleText;
    this.statusRecapRuleName = statusRecapRuleName;
    this.statusRecapRuleNameText = statusRecapRuleNameText;
    this.statusRecapShippingReference = statusRecapShippingReference;
    this.statusRecapShippingReferenceText = statusRecapShippingReferenceText;
    this.statusRecapStartTime = statusRecapStartTime;
    this.statusRecapStartTimeText = statusRecapStartTimeText;
    this.statusRecapTimeZone = statusRecapTimeZone;
    this.statusRecapTimeZoneText = statusRecapTimeZoneText;
    this.statusRecapTrailerReference = statusRecapTrailerReference;
    this.statusRecapTrailerReferenceText = statusRecapTrailerReferenceText;
    this.statusRecapUnidentifiedMiles = statusRecapUnidentifiedMiles;
    this.statusRecapUnidentifiedMilesText = statusRecapUnidentifiedMilesText;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
   * none was set.
   */
  @NonNull
  public static FragmentStatusRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so all inflation paths share the single layout id used below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_status_recap under root. When attachToRoot is true, the new view is added to
   * root. Otherwise root only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentStatusRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The library picks the concrete binding for this
    // layout id.
    return ViewDataBinding.<FragmentStatusRecapBinding>inflateInternal(inflater, R.layout.fragment_status_recap, root, attachToRoot, component);
  }

  /**
   * Parentless form: the root view gets no layout params from a parent and is left detached for
   * the caller to add.
   */
  @NonNull
  public static FragmentStatusRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentStatusRecapBinding>inflateInternal(inflater, R.layout.fragment_status_recap, null, false, component);
  }

  /**
   * For a view already inflated from fragment_status_recap, using the default component.
   */
  public static FragmentStatusRecapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusRecapBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding bind helper, which is checked against this
    // layout id. The cast narrows the result to this type.
    return (FragmentStatusRecapBinding)bind(component, view, R.layout.fragment_status_recap);
  }
}
