/*
 * Holds direct references to the footer alert views. inflate builds the footer_alert layout and
 * passes it to bind, which looks up each required child by ID and throws as soon as one is absent.
 * The root LinearLayout also serves as footerAlertParent.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FooterAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerAlertParent;

  @NonNull
  public final TextView footerAlertText;

  @NonNull
  public final TextView footerAlertTitle;

  @NonNull
  public final ImageView footerButton;

  private FooterAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerAlertParent, @NonNull TextView footerAlertText,
      @NonNull TextView footerAlertTitle, @NonNull ImageView footerButton) {
    this.rootView = rootView;
    this.footerAlertParent = footerAlertParent;
    this.footerAlertText = footerAlertText;
    this.footerAlertTitle = footerAlertTitle;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so layout params still come
    // from parent. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.footer_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. Breaking out of this block therefore
    // leaves id naming the first missing view, for example footer_button when the text and title
    // were both found.
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any lookup
      // happens.
      LinearLayout footerAlertParent = (LinearLayout) rootView;

      id = R.id.footer_alert_text;
      TextView footerAlertText = ViewBindings.findChildViewById(rootView, id);
      if (footerAlertText == null) {
        break missingId;
      }

      id = R.id.footer_alert_title;
      TextView footerAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerAlertTitle == null) {
        break missingId;
      }

      id = R.id.footer_button;
      ImageView footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      return new FooterAlertBinding((LinearLayout) rootView, footerAlertParent, footerAlertText,
          footerAlertTitle, footerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of its ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
