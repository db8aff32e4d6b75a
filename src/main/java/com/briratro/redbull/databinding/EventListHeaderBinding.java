/*
 * Abstract data-binding type for the event list header, whose only field is the root LinearLayout,
 * named parent. The default and sw600dp variants each have an Impl subclass that passes
 * bindings[0] through the protected constructor as parent. The static overloads all reach
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Data-binding base for event_list_header, the column headers above the event list. The root is
 * exposed as parent, like the event rows, and the layout declares no variables.
 */
public abstract class EventListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  /**
   * Both Impl subclasses pass 0 for the local field count.
   */
  protected EventListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use DataBindingUtil's default component, which is null unless
    // the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventListHeaderBinding>inflateInternal(inflater, R.layout.event_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root nothing is attached, and the header gets no layout params from a parent.
    return ViewDataBinding.<EventListHeaderBinding>inflateInternal(inflater, R.layout.event_list_header, null, false, component);
  }

  public static EventListHeaderBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of event_list_header, or the cast fails.
    return (EventListHeaderBinding)bind(component, view, R.layout.event_list_header);
  }
}
