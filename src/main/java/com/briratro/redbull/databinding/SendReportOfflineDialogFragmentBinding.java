/*
 * Wraps the send_report_offline_dialog_fragment layout in an object holding its LinearLayout root,
 * a close image and three text views: body, dialog_title and disclaimer. The layout has no
 * buttons, so close is its only interactive child. Both inflate overloads end in bind(), which
 * looks up the four ids in a fixed order and throws naming the first one it cannot find.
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

/**
 * View binding for R.layout.send_report_offline_dialog_fragment.
 */
public final class SendReportOfflineDialogFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot(), which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView disclaimer;

  /**
   * Three of the four arguments are TextViews, so passing body, dialogTitle and disclaimer in the
   * wrong order still compiles but mislabels them.
   */
  private SendReportOfflineDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body, @NonNull ImageView close, @NonNull TextView dialogTitle,
      @NonNull TextView disclaimer) {
    this.rootView = rootView;
    this.body = body;
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.disclaimer = disclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReportOfflineDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params during inflation and a root left detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReportOfflineDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.send_report_offline_dialog_fragment, parent, false);
    // Inflating with false and adding the view here still lets the parent supply layout params
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReportOfflineDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      // body is checked first, so a layout missing both body and disclaimer reports body.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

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

      // The layout root must be a LinearLayout, or this cast fails.
      return new SendReportOfflineDialogFragmentBinding((LinearLayout) rootView, body, close,
          dialogTitle, disclaimer);
    }
    // getResourceName gives the full resource name, so a missing disclaimer view yields a message
    // ending in ":id/disclaimer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
