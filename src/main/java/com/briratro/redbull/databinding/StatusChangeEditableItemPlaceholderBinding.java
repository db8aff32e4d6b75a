/*
 * Gives typed access to the views of the status_change_editable_item_placeholder layout: a
 * ConstraintLayout root with a button, a collapsed LinearLayout and two plain View elements. The
 * inflate overloads create the tree and call bind. bind requires all four children before it
 * builds an instance.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class StatusChangeEditableItemPlaceholderBinding implements ViewBinding {
  /**
   * A ConstraintLayout root, unlike the LinearLayout roots of the fields and shipping bindings.
   * getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * circle and timeline are typed only as View, so callers get no subclass methods from them
   * without a cast of their own.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final LinearLayout collapsedContainer;

  @NonNull
  public final View timeline;

  private StatusChangeEditableItemPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull View circle,
      @NonNull LinearLayout collapsedContainer, @NonNull View timeline) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.circle = circle;
    this.collapsedContainer = collapsedContainer;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusChangeEditableItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusChangeEditableItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent, then attached manually when requested, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.status_change_editable_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusChangeEditableItemPlaceholderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order add_button, circle, collapsed_container, timeline, and the first
    // null breaks out with id still naming that view.
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.collapsed_container;
      LinearLayout collapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedContainer == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, and it is
      // reached only after all four children were found.
      return new StatusChangeEditableItemPlaceholderBinding((ConstraintLayout) rootView, addButton,
          circle, collapsedContainer, timeline);
    }
    // The numeric ID becomes a readable resource name, for example com.briratro.redbull:id/circle,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
