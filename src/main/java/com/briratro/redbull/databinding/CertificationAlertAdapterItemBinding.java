/*
 * Holds the views of one certification_alert_adapter_item layout: title and subtitle texts, plus
 * review and sign buttons and a buttons container. When a parent is given with attachToParent
 * false, the root takes layout params from that parent yet stays detached, leaving the adding to
 * the caller. bind resolves all five children in a fixed order and builds the object only when
 * none is missing.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class CertificationAlertAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from the root like the buttons themselves. findChildViewById searches the whole tree
   * below the root, so the two buttons need not be direct children of the root.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button reviewLogButton;

  @NonNull
  public final Button signLogButton;

  @NonNull
  public final TextView subTitleAlert;

  @NonNull
  public final TextView titleAlert;

  private CertificationAlertAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button reviewLogButton,
      @NonNull Button signLogButton, @NonNull TextView subTitleAlert,
      @NonNull TextView titleAlert) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.reviewLogButton = reviewLogButton;
    this.signLogButton = signLogButton;
    this.subTitleAlert = subTitleAlert;
    this.titleAlert = titleAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationAlertAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationAlertAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the item's LinearLayout
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.certification_alert_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationAlertAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the reported name: if both buttons and title_alert are missing,
      // buttons is found absent first and is the only one named.
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.review_log_button;
      Button reviewLogButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewLogButton == null) {
        break missingId;
      }

      id = R.id.sign_log_button;
      Button signLogButton = ViewBindings.findChildViewById(rootView, id);
      if (signLogButton == null) {
        break missingId;
      }

      id = R.id.sub_title_alert;
      TextView subTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (subTitleAlert == null) {
        break missingId;
      }

      id = R.id.title_alert;
      TextView titleAlert = ViewBindings.findChildViewById(rootView, id);
      if (titleAlert == null) {
        break missingId;
      }

      return new CertificationAlertAdapterItemBinding((LinearLayout) rootView, buttons,
          reviewLogButton, signLogButton, subTitleAlert, titleAlert);
    }
    // Converts the id of the first absent view into its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
