/*
 * Binds the download_report_dialog_fragment layout, a NestedScrollView root holding a close image,
 * several texts, the firstOptions layout, and two RelativeLayouts, printPdf and sendEmail. Both
 * inflate overloads create the layout and pass its root to bind. bind checks ten required children
 * in the order the fields are declared and constructs the binding only after all are found,
 * throwing with the first missing id otherwise.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class DownloadReportDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout firstOptions;

  @NonNull
  public final RelativeLayout printPdf;

  @NonNull
  public final TextView printText;

  @NonNull
  public final RelativeLayout sendEmail;

  @NonNull
  public final TextView sendLogsTitle;

  @NonNull
  public final TextView titleDummy;

  private DownloadReportDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView close, @NonNull TextView dialogTitle, @NonNull TextView disclaimer,
      @NonNull TextView emailText, @NonNull LinearLayout firstOptions,
      @NonNull RelativeLayout printPdf, @NonNull TextView printText,
      @NonNull RelativeLayout sendEmail, @NonNull TextView sendLogsTitle,
      @NonNull TextView titleDummy) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.disclaimer = disclaimer;
    this.emailText = emailText;
    this.firstOptions = firstOptions;
    this.printPdf = printPdf;
    this.printText = printText;
    this.sendEmail = sendEmail;
    this.sendLogsTitle = sendLogsTitle;
    this.titleDummy = titleDummy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root, which bind casts and searches.
    // Attaching to parent happens afterwards and throws a NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.download_report_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadReportDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so each later child is searched only
      // once all earlier ones exist.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.first_options;
      LinearLayout firstOptions = ViewBindings.findChildViewById(rootView, id);
      if (firstOptions == null) {
        break missingId;
      }

      id = R.id.print_pdf;
      RelativeLayout printPdf = ViewBindings.findChildViewById(rootView, id);
      if (printPdf == null) {
        break missingId;
      }

      id = R.id.print_text;
      TextView printText = ViewBindings.findChildViewById(rootView, id);
      if (printText == null) {
        break missingId;
      }

      id = R.id.send_email;
      RelativeLayout sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.send_logs_title;
      TextView sendLogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendLogsTitle == null) {
        break missingId;
      }

      id = R.id.title_dummy;
      TextView titleDummy = ViewBindings.findChildViewById(rootView, id);
      if (titleDummy == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views, so every field of the binding is
      // non-null.
      return new DownloadReportDialogFragmentBinding((NestedScrollView) rootView, close, dialogTitle,
          disclaimer, emailText, firstOptions, printPdf, printText, sendEmail, sendLogsTitle,
          titleDummy);
    }
    // id names the lookup that broke out. If every view through print_text exists but send_email
    // does not, the message reports send_email, and send_logs_title and title_dummy are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
