/*
 * Abstract data-binding type for the status graph layout, exposing a header LinearLayout, the
 * HosGraph view and the HorizontalScrollView around it. Every static inflate and bind overload
 * routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_status_graph
 * layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * object returned is the concrete subclass the data binding library maps to that layout.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.views.HosGraph;

public abstract class FragmentStatusGraphBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sdcHeader;

  @NonNull
  public final HosGraph statusGraph;

  @NonNull
  public final HorizontalScrollView statusLogGraphArea;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks. The views
   * arrive in the order sdcHeader, statusGraph, statusLogGraphArea, and a subclass must pass them
   * in that order.
   */
  protected FragmentStatusGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sdcHeader, HosGraph statusGraph, HorizontalScrollView statusLogGraphArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdcHeader = sdcHeader;
    this.statusGraph = statusGraph;
    this.statusLogGraphArea = statusLogGraphArea;
  }

  @NonNull
  public static FragmentStatusGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this path ends in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned even when attachToRoot is true, not the parent view the plain
    // LayoutInflater call would give.
    return ViewDataBinding.<FragmentStatusGraphBinding>inflateInternal(inflater, R.layout.fragment_status_graph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentStatusGraphBinding>inflateInternal(inflater, R.layout.fragment_status_graph, null, false, component);
  }

  @NonNull
  public static FragmentStatusGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class that belongs to that layout.
    return (FragmentStatusGraphBinding)bind(component, view, R.layout.fragment_status_graph);
  }
}
