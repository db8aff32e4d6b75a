/*
 * Binds the status_log_date_view layout: step-left and step-right buttons, a month-and-year label,
 * certify controls, a download icon, an inspector container, and a nested binding for the included
 * inspector-mode layout. bind checks each id in order and stops at the first one that is missing
 * with a NullPointerException that names it. For the include, it passes the found view to
 * StatusLogInspectorModeButtonsBinding.bind, which applies its own check. The root view itself
 * fills the statusLogDateView field, so that field and getRoot return the same object.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class StatusLogDateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout certifiedContent;

  @NonNull
  public final ImageView downloadButton;

  /**
   * Nested binding whose root is the view found under the statusInspectorModeButtons id. Its own
   * swInspector view is reached through it.
   */
  @NonNull
  public final StatusLogInspectorModeButtonsBinding statusInspectorModeButtons;

  @NonNull
  public final TextView statusLogCertifiedLabel;

  @NonNull
  public final Button statusLogCertifyButton;

  @NonNull
  public final Button statusLogDateStepLeft;

  @NonNull
  public final Button statusLogDateStepRight;

  /**
   * The same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout statusLogDateView;

  @NonNull
  public final TextView statusLogDateViewMonthYear;

  @NonNull
  public final LinearLayout swInspectorContainer;

  /**
   * Only bind calls this, once every required view and the nested binding exist, so every argument
   * is non-null.
   */
  private StatusLogDateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout certifiedContent, @NonNull ImageView downloadButton,
      @NonNull StatusLogInspectorModeButtonsBinding statusInspectorModeButtons,
      @NonNull TextView statusLogCertifiedLabel, @NonNull Button statusLogCertifyButton,
      @NonNull Button statusLogDateStepLeft, @NonNull Button statusLogDateStepRight,
      @NonNull ConstraintLayout statusLogDateView, @NonNull TextView statusLogDateViewMonthYear,
      @NonNull LinearLayout swInspectorContainer) {
    this.rootView = rootView;
    this.certifiedContent = certifiedContent;
    this.downloadButton = downloadButton;
    this.statusInspectorModeButtons = statusInspectorModeButtons;
    this.statusLogCertifiedLabel = statusLogCertifiedLabel;
    this.statusLogCertifyButton = statusLogCertifyButton;
    this.statusLogDateStepLeft = statusLogDateStepLeft;
    this.statusLogDateStepRight = statusLogDateStepRight;
    this.statusLogDateView = statusLogDateView;
    this.statusLogDateViewMonthYear = statusLogDateViewMonthYear;
    this.swInspectorContainer = swInspectorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that also sits in statusLogDateView.
    return rootView;
  }

  @NonNull
  public static StatusLogDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLogDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as this layout's root, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.status_log_date_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLogDateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check below jumps past the return to the exception at the end.
    missingId: {
      id = R.id.certified_content;
      FrameLayout certifiedContent = ViewBindings.findChildViewById(rootView, id);
      if (certifiedContent == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // Setting id before each lookup lets the exception name whichever view was missing.
      id = R.id.statusInspectorModeButtons;
      // Held as a plain View because it is the root of an included layout. The typed nested
      // binding is built from it next.
      View statusInspectorModeButtons = ViewBindings.findChildViewById(rootView, id);
      if (statusInspectorModeButtons == null) {
        break missingId;
      }
      // If swInspector is missing inside the include, the nested bind throws with a message naming
      // swInspector rather than an id of this layout, and binding stops here.
      StatusLogInspectorModeButtonsBinding binding_statusInspectorModeButtons = StatusLogInspectorModeButtonsBinding.bind(statusInspectorModeButtons);

      id = R.id.status_log_certified_label;
      TextView statusLogCertifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLogCertifiedLabel == null) {
        break missingId;
      }

      id = R.id.status_log_certify_button;
      Button statusLogCertifyButton = ViewBindings.findChildViewById(rootView, id);
      if (statusLogCertifyButton == null) {
        break missingId;
      }

      id = R.id.status_log_date_step_left;
      Button statusLogDateStepLeft = ViewBindings.findChildViewById(rootView, id);
      if (statusLogDateStepLeft == null) {
        break missingId;
      }

      id = R.id.status_log_date_step_right;
      Button statusLogDateStepRight = ViewBindings.findChildViewById(rootView, id);
      if (statusLogDateStepRight == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is reused. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the remaining lookups
      // run.
      ConstraintLayout statusLogDateView = (ConstraintLayout) rootView;

      id = R.id.status_log_date_view_month_year;
      TextView statusLogDateViewMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (statusLogDateViewMonthYear == null) {
        break missingId;
      }

      // The final required view. After this check every field is known to be present.
      id = R.id.swInspectorContainer;
      LinearLayout swInspectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (swInspectorContainer == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as statusLogDateView, both already cast
      // to ConstraintLayout.
      return new StatusLogDateViewBinding((ConstraintLayout) rootView, certifiedContent,
          downloadButton, binding_statusInspectorModeButtons, statusLogCertifiedLabel,
          statusLogCertifyButton, statusLogDateStepLeft, statusLogDateStepRight, statusLogDateView,
          statusLogDateViewMonthYear, swInspectorContainer);
    }
    // Converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
