/*
 * Wraps the send_report_dialog_fragment layout in an object that checks nine child views exist
 * under a LinearLayout root and keeps typed references to them, among them two RadioButtons and a
 * FrameLayout. Both inflate overloads route through bind(), which probes the ids in the order
 * cancel, close, comment, more_options_button, progress_view, radio_email, radio_web_transfer,
 * secondary_option_date, submit. It then either returns a finished binding or throws. Every field
 * is final and assigned only in the private constructor.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

/**
 * View binding for R.layout.send_report_dialog_fragment.
 */
public final class SendReportDialogFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot(), which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText comment;

  @NonNull
  public final Button moreOptionsButton;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioButton radioWebTransfer;

  @NonNull
  public final TextView secondaryOptionDate;

  @NonNull
  public final Button submit;

  /**
   * Arguments must come in field order; cancel, moreOptionsButton and submit are all Buttons and
   * the two radios share a type, so swapping any of them still compiles but wires the wrong views.
   */
  private SendReportDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull ImageView close, @NonNull EditText comment, @NonNull Button moreOptionsButton,
      @NonNull FrameLayout progressView, @NonNull RadioButton radioEmail,
      @NonNull RadioButton radioWebTransfer, @NonNull TextView secondaryOptionDate,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.comment = comment;
    this.moreOptionsButton = moreOptionsButton;
    this.progressView = progressView;
    this.radioEmail = radioEmail;
    this.radioWebTransfer = radioWebTransfer;
    this.secondaryOptionDate = secondaryOptionDate;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.send_report_dialog_fragment, parent, false);
    // Inflating with false and adding the view here still lets the parent supply layout params
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReportDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      // Lookups stop at the first null, so with both close and submit absent the error names
      // close, since submit is never reached.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.more_options_button;
      Button moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.radio_email;
      RadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radio_web_transfer;
      RadioButton radioWebTransfer = ViewBindings.findChildViewById(rootView, id);
      if (radioWebTransfer == null) {
        break missingId;
      }

      id = R.id.secondary_option_date;
      TextView secondaryOptionDate = ViewBindings.findChildViewById(rootView, id);
      if (secondaryOptionDate == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new SendReportDialogFragmentBinding((LinearLayout) rootView, cancel, close, comment,
          moreOptionsButton, progressView, radioEmail, radioWebTransfer, secondaryOptionDate, submit);
    }
    // getResourceName gives the full resource name for the id, so a missing submit view yields a
    // message ending in ":id/submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
