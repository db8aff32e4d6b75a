/*
 * Declares the data-binding base for the alert fragment layout. Public final fields expose its
 * recycler views, action texts, accept and reject buttons, empty-state texts and swipe-refresh
 * container, and a subclass supplies setViewModel and the binding logic. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_alert, and every bind overload ends in
 * ViewDataBinding.bind, using DataBindingUtil's default component unless one is passed.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briratro.redbull.R;
import com.briratro.redbull.viewmodel.AlertContentViewModel;

public abstract class FragmentAlertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alertContentRecyclerView;

  @NonNull
  public final TextView alertLeftActionTextView;

  @NonNull
  public final TextView alertNumberItemTextView;

  @NonNull
  public final TextView alertRightActionTextView;

  @NonNull
  public final RecyclerView alertTopItemRecyclerView;

  @NonNull
  public final Button bottomAlertAcceptButton;

  @NonNull
  public final Group bottomAlertGroup;

  @NonNull
  public final Button bottomAlertRejectButton;

  @NonNull
  public final TextView noItemsMessageTextView;

  @NonNull
  public final TextView noItemsTitleTextView;

  @NonNull
  public final SwipeRefreshLayout pageSwipeRefreshLayout;

  @NonNull
  public final View showSelectedAlertItemBottomView;

  @NonNull
  public final View topDividerView;

  /**
   * Holds the Java default null until a subclass assigns it; getViewModel returns whatever is
   * stored.
   */
  @Bindable
  protected AlertContentViewModel mViewModel;

  /**
   * The subclass must pass each view in exactly this parameter order. Swapping two views of the
   * same type, such as the accept and reject Buttons, still compiles but binds the wrong view.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alertContentRecyclerView, TextView alertLeftActionTextView,
      TextView alertNumberItemTextView, TextView alertRightActionTextView,
      RecyclerView alertTopItemRecyclerView, Button bottomAlertAcceptButton, Group bottomAlertGroup,
      Button bottomAlertRejectButton, TextView noItemsMessageTextView, TextView noItemsTitleTextView,
      SwipeRefreshLayout pageSwipeRefreshLayout, View showSelectedAlertItemBottomView,
      View topDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContentRecyclerView = alertContentRecyclerView;
    this.alertLeftActionTextView = alertLeftActionTextView;
    this.alertNumberItemTextView = alertNumberItemTextView;
    this.alertRightActionTextView = alertRightActionTextView;
    this.alertTopItemRecyclerView = alertTopItemRecyclerView;
    this.bottomAlertAcceptButton = bottomAlertAcceptButton;
    this.bottomAlertGroup = bottomAlertGroup;
    this.bottomAlertRejectButton = bottomAlertRejectButton;
    this.noItemsMessageTextView = noItemsMessageTextView;
    this.noItemsTitleTextView = noItemsTitleTextView;
    this.pageSwipeRefreshLayout = pageSwipeRefreshLayout;
    this.showSelectedAlertItemBottomView = showSelectedAlertItemBottomView;
    this.topDividerView = topDividerView;
  }

  public abstract void setViewModel(@Nullable AlertContentViewModel viewModel);

  @Nullable
  public AlertContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated path that takes an explicit binding component; the non-deprecated
    // three-argument overload routes through here.
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the view is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves adding the view to a parent up to the caller.
    return ViewDataBinding.<FragmentAlertBinding>inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_alert inflation, and the cast assumes the binding
    // created for it is a FragmentAlertBinding subclass.
    return (FragmentAlertBinding)bind(component, view, R.layout.fragment_alert);
  }
}
