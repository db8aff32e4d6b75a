/*
 * Declares the binding for the activity_cycle_change layout: final fields for its guidelines,
 * groups, texts, list, icon and button, plus the bound CycleChangeViewModel. The class is
 * abstract, and setViewModel and the update logic live in a subclass. Every inflate and bind
 * overload routes through ViewDataBinding, which picks the concrete class for the layout.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briratro.redbull.R;
import com.briratro.redbull.viewmodel.CycleChangeViewModel;

public abstract class ActivityCycleChangeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomNinetyPercentHorizontalGuideline;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final Group changingCycleViews;

  @NonNull
  public final Guideline confirmButtonLeftGuideline;

  @NonNull
  public final Guideline confirmButtonRightGuideline;

  @NonNull
  public final TextView confirmCycleHeaderText;

  @NonNull
  public final TextView cycleChangeReviewText;

  @NonNull
  public final RecyclerView dialsListRv;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Group proposedCycleViews;

  @NonNull
  public final Guideline rightNinetyFiveVerticalGuideline;

  @NonNull
  public final Guideline rightThirdVerticalGuideline;

  @NonNull
  public final Guideline topSeparatorHorizontalGuideline;

  /**
   * Backs getViewModel; the subclass assigns it in setViewModel, and it stays null until then.
   */
  @Bindable
  protected CycleChangeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view argument
   * is stored unchanged into its matching field.
   */
  protected ActivityCycleChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomNinetyPercentHorizontalGuideline, ImageView calendarIcon,
      Group changingCycleViews, Guideline confirmButtonLeftGuideline,
      Guideline confirmButtonRightGuideline, TextView confirmCycleHeaderText,
      TextView cycleChangeReviewText, RecyclerView dialsListRv, TextView headerText,
      TextView infoText, Button okButton, Group proposedCycleViews,
      Guideline rightNinetyFiveVerticalGuideline, Guideline rightThirdVerticalGuideline,
      Guideline topSeparatorHorizontalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNinetyPercentHorizontalGuideline = bottomNinetyPercentHorizontalGuideline;
    this.calendarIcon = calendarIcon;
    this.changingCycleViews = changingCycleViews;
    this.confirmButtonLeftGuideline = confirmButtonLeftGuideline;
    this.confirmButtonRightGuideline = confirmButtonRightGuideline;
    this.confirmCycleHeaderText = confirmCycleHeaderText;
    this.cycleChangeReviewText = cycleChangeReviewText;
    this.dialsListRv = dialsListRv;
    this.headerText = headerText;
    this.infoText = infoText;
    this.okButton = okButton;
    this.proposedCycleViews = proposedCycleViews;
    this.rightNinetyFiveVerticalGuideline = rightNinetyFiveVerticalGuideline;
    this.rightThirdVerticalGuideline = rightThirdVerticalGuideline;
    this.topSeparatorHorizontalGuideline = topSeparatorHorizontalGuideline;
  }

  /**
   * The implementation stores the model in mViewModel, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CycleChangeViewModel viewModel);

  @Nullable
  public CycleChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCycleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCycleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cycle_change and returns the binding typed for it; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<ActivityCycleChangeBinding>inflateInternal(inflater, R.layout.activity_cycle_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCycleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCycleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityCycleChangeBinding>inflateInternal(inflater, R.layout.activity_cycle_change, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  @NonNull
  public static ActivityCycleChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCycleChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_cycle_change, whose id is passed to pick the
    // binding class.
    return (ActivityCycleChangeBinding)bind(component, view, R.layout.activity_cycle_change);
  }
}
