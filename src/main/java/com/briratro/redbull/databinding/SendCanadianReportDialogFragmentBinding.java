/*
 * Wraps the send_canadian_report_dialog_fragment layout in an object that holds its LinearLayout
 * root and six required child views, one of them as a nested DialogTitleLayoutBinding. Both
 * inflate overloads end in bind(), which looks up each child by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws. Every field is final and set once in the
 * private constructor, so a binding keeps pointing at the same views.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

/**
 * View binding for R.layout.send_canadian_report_dialog_fragment. The title bar is an included
 * layout exposed as its own binding.
 */
public final class SendCanadianReportDialogFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot(), which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText comment;

  /**
   * Typed as the title layout's own binding, so the title's children are reached through this
   * object rather than found again by id.
   */
  @NonNull
  public final DialogTitleLayoutBinding dialogTitleContainer;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView secondaryOptionDate;

  @NonNull
  public final Button submit;

  private SendCanadianReportDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull EditText comment,
      @NonNull DialogTitleLayoutBinding dialogTitleContainer, @NonNull EditText email,
      @NonNull TextView secondaryOptionDate, @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comment = comment;
    this.dialogTitleContainer = dialogTitleContainer;
    this.email = email;
    this.secondaryOptionDate = secondaryOptionDate;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCanadianReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCanadianReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.send_canadian_report_dialog_fragment, parent, false);
    // Inflating with false and adding the view here still lets the parent supply layout params
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCanadianReportDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.dialog_title_container;
      View dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so if it throws, email and the
      // views after it are never looked up.
      DialogTitleLayoutBinding binding_dialogTitleContainer = DialogTitleLayoutBinding.bind(dialogTitleContainer);

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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
      return new SendCanadianReportDialogFragmentBinding((LinearLayout) rootView, cancel, comment,
          binding_dialogTitleContainer, email, secondaryOptionDate, submit);
    }
    // getResourceName turns the int id into its full resource name, so a missing comment view
    // yields a message ending in ":id/comment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
