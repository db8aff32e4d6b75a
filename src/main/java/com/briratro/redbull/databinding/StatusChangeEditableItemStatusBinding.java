/*
 * Gives typed access to the views of the status_change_editable_item_status layout, a
 * ConstraintLayout root with nine required children. The inflate overloads build the tree and
 * delegate to bind. bind looks up each child by ID and builds an instance only when all are
 * present, otherwise it throws naming the first absent ID. It shares the circle,
 * collapsed_container and timeline IDs with the placeholder binding, so both resolve the same R.id
 * constants within their own layouts.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class StatusChangeEditableItemStatusBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout, and bind searches for every child beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * circle and timeline are bound as plain View objects, so no subclass behaviour is assumed for
   * them.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final LinearLayout collapsedContainer;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView lockIndicator;

  @NonNull
  public final TextView lockedInfo;

  @NonNull
  public final TextView noConnection;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final View timeline;

  private StatusChangeEditableItemStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circle, @NonNull LinearLayout collapsedContainer, @NonNull Button editButton,
      @NonNull ImageView lockIndicator, @NonNull TextView lockedInfo,
      @NonNull TextView noConnection, @NonNull TextView status, @NonNull TextView time,
      @NonNull View timeline) {
    this.rootView = rootView;
    this.circle = circle;
    this.collapsedContainer = collapsedContainer;
    this.editButton = editButton;
    this.lockIndicator = lockIndicator;
    this.lockedInfo = lockedInfo;
    this.noConnection = noConnection;
    this.status = status;
    this.time = time;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusChangeEditableItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusChangeEditableItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled after inflation: a true value calls parent.addView, which requires a
    // non-null parent, and a false value leaves the root detached.
    View root = inflater.inflate(R.layout.status_change_editable_item_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusChangeEditableItemStatusBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The nine lookups run in alphabetical order of ID. The first null result breaks out with id
    // set to that view, so later views are never searched.
    missingId: {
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

      id = R.id.edit_button;
      // A view under edit_button that is not a Button fails this assignment's cast with
      // ClassCastException, not with the missing-view message.
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.lock_indicator;
      ImageView lockIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lockIndicator == null) {
        break missingId;
      }

      id = R.id.locked_info;
      TextView lockedInfo = ViewBindings.findChildViewById(rootView, id);
      if (lockedInfo == null) {
        break missingId;
      }

      id = R.id.no_connection;
      TextView noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The constructor takes nine children after the root, and several share a type, such as five
      // TextViews. The argument order must match the constructor's parameter list, because a swap
      // still compiles.
      return new StatusChangeEditableItemStatusBinding((ConstraintLayout) rootView, circle,
          collapsedContainer, editButton, lockIndicator, lockedInfo, noConnection, status, time,
          timeline);
    }
    // Turns the failing numeric ID into a name like com.briratro.redbull:id/lock_indicator for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
