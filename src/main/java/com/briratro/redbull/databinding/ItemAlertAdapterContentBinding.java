/*
 * Declares the typed binding for the alert row layout. Public final fields hold the row's views,
 * and the two @Bindable fields hold the model and the position. A concrete subclass supplies the
 * setters that store these values and decide whether a rebind follows. Every inflate overload and
 * both bind methods pass the item_alert_adapter_content layout id to the ViewDataBinding helpers,
 * so the instance they return matches that layout. The getters only return the last stored values
 * and start no binding.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.models.AlertItemUiModel;

/**
 * Data-binding base for item_alert_adapter_content, one alert row. The layout binds the title,
 * subtitle, time and checkbox from alertItemUiModel; the holder drives the buttons.
 */
public abstract class ItemAlertAdapterContentBinding extends ViewDataBinding {
  /**
   * Written from the model's checked and show-checkbox flags in the subclass's binding pass, so a
   * value set directly here is replaced on the next pass.
   */
  @NonNull
  public final CheckBox alertCheckBox;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View itemContentView;

  /**
   * No layout expression reads or writes this view, so its visibility stays as the caller last set
   * it.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Its text comes from the model timestamp through setTimeRelativeText in the binding pass;
   * direct writes are overwritten on the next pass.
   */
  @NonNull
  public final TextView minutesTextView;

  /**
   * The three buttons are not touched by the binding pass, so their text and state persist across
   * rebinds.
   */
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button proposalStatusButton;

  /**
   * May be null; the binding pass then sets null title and subtitle, leaves the box unchecked, and
   * sets the checkbox and subtitle to GONE.
   */
  @Bindable
  protected AlertItemUiModel mAlertItemUiModel;

  /**
   * Kept for callers through getPosition; updating it sets no dirty bit, so no rebind follows.
   */
  @Bindable
  protected int mPosition;

  /**
   * _localFieldCount is the number of observable fields tracked for changes; the subclass passes
   * 0.
   */
  protected ItemAlertAdapterContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox alertCheckBox, ConstraintLayout contentView,
      View itemContentView, ProgressBar loadingProgressBar, TextView minutesTextView,
      Button negativeButton, Button positiveButton, Button proposalStatusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertCheckBox = alertCheckBox;
    this.contentView = contentView;
    this.itemContentView = itemContentView;
    this.loadingProgressBar = loadingProgressBar;
    this.minutesTextView = minutesTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.proposalStatusButton = proposalStatusButton;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the views change
   * when pending bindings run, not during this call.
   */
  public abstract void setAlertItemUiModel(@Nullable AlertItemUiModel alertItemUiModel);

  @Nullable
  public AlertItemUiModel getAlertItemUiModel() {
    return mAlertItemUiModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemAlertAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the same as the four-argument overload with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only shapes the layout
    // params and the caller adds the row.
    return ViewDataBinding.<ItemAlertAdapterContentBinding>inflateInternal(inflater, R.layout.item_alert_adapter_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertAdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertAdapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemAlertAdapterContentBinding>inflateInternal(inflater, R.layout.item_alert_adapter_content, null, false, component);
  }

  public static ItemAlertAdapterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertAdapterContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_alert_adapter_content, or the cast fails.
    return (ItemAlertAdapterContentBinding)bind(component, view, R.layout.item_alert_adapter_content);
  }
}
