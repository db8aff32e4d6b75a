/*
 * Wraps the status_log_inspector_mode_buttons layout, whose LinearLayout root must contain a view
 * with the swInspector id. bind throws a NullPointerException naming that id when the view is
 * absent. The class can be used on its own through inflate, or as the nested binding that
 * StatusLogDateViewBinding builds from its include.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class StatusLogInspectorModeButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a plain View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View swInspector;

  private StatusLogInspectorModeButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull View swInspector) {
    this.rootView = rootView;
    this.swInspector = swInspector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLogInspectorModeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLogInspectorModeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.status_log_inspector_mode_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLogInspectorModeButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.swInspector;
      // Searches below the given root, so the root view itself does not satisfy this id.
      View swInspector = ViewBindings.findChildViewById(rootView, id);
      if (swInspector == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another type throws ClassCastException.
      return new StatusLogInspectorModeButtonsBinding((LinearLayout) rootView, swInspector);
    }
    // swInspector is the only required view, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
