/*
 * Abstract data-binding type for the status list layout. It exposes an edit button, the binding of
 * an included event list header, a header FrameLayout, a loading LinearLayout, an empty-state
 * LinearLayout, the root RelativeLayout, the RecyclerView and another FrameLayout. Its static
 * inflate and bind overloads all go to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_status_list layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The object returned is the concrete subclass the library
 * maps to that layout.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briratro.redbull.R;

public abstract class FragmentStatusListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton editLogButton;

  /**
   * Holds the binding of an included layout rather than a View; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final EventListHeaderBinding eventListHeader;

  @NonNull
  public final FrameLayout listHeader;

  @NonNull
  public final LinearLayout pbLoading;

  @NonNull
  public final LinearLayout statusListEmpty;

  @NonNull
  public final RelativeLayout statusListParent;

  @NonNull
  public final RecyclerView statusLogList;

  @NonNull
  public final FrameLayout viewFlipper;

  /**
   * A subclass must pass the eight views in exactly this parameter order. They are stored as
   * given, with no null checks here.
   */
  protected FragmentStatusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton editLogButton, EventListHeaderBinding eventListHeader,
      FrameLayout listHeader, LinearLayout pbLoading, LinearLayout statusListEmpty,
      RelativeLayout statusListParent, RecyclerView statusLogList, FrameLayout viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLogButton = editLogButton;
    this.eventListHeader = eventListHeader;
    this.listHeader = listHeader;
    this.pbLoading = pbLoading;
    this.statusListEmpty = statusListEmpty;
    this.statusListParent = statusListParent;
    this.statusLogList = statusLogList;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static FragmentStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this path ends in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding object is returned whatever attachToRoot is, not the parent view.
    return ViewDataBinding.<FragmentStatusListBinding>inflateInternal(inflater, R.layout.fragment_status_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the two-argument deprecated form does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated layout stays detached.
    return ViewDataBinding.<FragmentStatusListBinding>inflateInternal(inflater, R.layout.fragment_status_list, null, false, component);
  }

  @NonNull
  public static FragmentStatusListBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentStatusListBinding)bind(component, view, R.layout.fragment_status_list);
  }
}
