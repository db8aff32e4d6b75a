/*
 * Binds the certification_dialog_fragment layout. Its nine required views are two LinearLayout
 * groups for a first and second step, a remark EditText, the check, title and certify-message
 * texts, and cancel, certify and ok buttons. bind resolves them in a fixed order and builds the
 * object only when all are present, so every public field is non-null for the binding's life. The
 * fields hold references to the inflated views, so changes made through them act directly on the
 * dialog's layout.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class CertificationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button certificationCancel;

  @NonNull
  public final Button certificationCertify;

  @NonNull
  public final TextView certificationCertifyMessage;

  @NonNull
  public final TextView certificationDialogCheck;

  /**
   * Both step groups are found anywhere under the root, so other fields such as the buttons or the
   * remark may sit inside them; the binding does not record which group holds which view.
   */
  @NonNull
  public final LinearLayout certificationFirstStep;

  @NonNull
  public final Button certificationOk;

  @NonNull
  public final EditText certificationRemark;

  @NonNull
  public final LinearLayout certificationSecondStep;

  @NonNull
  public final TextView certificationTitle;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private CertificationDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button certificationCancel, @NonNull Button certificationCertify,
      @NonNull TextView certificationCertifyMessage, @NonNull TextView certificationDialogCheck,
      @NonNull LinearLayout certificationFirstStep, @NonNull Button certificationOk,
      @NonNull EditText certificationRemark, @NonNull LinearLayout certificationSecondStep,
      @NonNull TextView certificationTitle) {
    this.rootView = rootView;
    this.certificationCancel = certificationCancel;
    this.certificationCertify = certificationCertify;
    this.certificationCertifyMessage = certificationCertifyMessage;
    this.certificationDialogCheck = certificationDialogCheck;
    this.certificationFirstStep = certificationFirstStep;
    this.certificationOk = certificationOk;
    this.certificationRemark = certificationRemark;
    this.certificationSecondStep = certificationSecondStep;
    this.certificationTitle = certificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and bound from its own root, so the parent, when given,
    // affects only layout params unless attachToParent asks addView to attach it.
    View root = inflater.inflate(R.layout.certification_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one id variable. For example, if certification_ok and certification_title
    // are both missing, the block breaks at certification_ok, the sixth lookup, and only that name
    // is reported.
    missingId: {
      id = R.id.certification_cancel;
      Button certificationCancel = ViewBindings.findChildViewById(rootView, id);
      if (certificationCancel == null) {
        break missingId;
      }

      id = R.id.certification_certify;
      Button certificationCertify = ViewBindings.findChildViewById(rootView, id);
      if (certificationCertify == null) {
        break missingId;
      }

      id = R.id.certification_certify_message;
      TextView certificationCertifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (certificationCertifyMessage == null) {
        break missingId;
      }

      id = R.id.certification_dialog_check;
      TextView certificationDialogCheck = ViewBindings.findChildViewById(rootView, id);
      if (certificationDialogCheck == null) {
        break missingId;
      }

      id = R.id.certification_first_step;
      LinearLayout certificationFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (certificationFirstStep == null) {
        break missingId;
      }

      id = R.id.certification_ok;
      Button certificationOk = ViewBindings.findChildViewById(rootView, id);
      if (certificationOk == null) {
        break missingId;
      }

      id = R.id.certification_remark;
      EditText certificationRemark = ViewBindings.findChildViewById(rootView, id);
      if (certificationRemark == null) {
        break missingId;
      }

      id = R.id.certification_second_step;
      LinearLayout certificationSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (certificationSecondStep == null) {
        break missingId;
      }

      id = R.id.certification_title;
      TextView certificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificationTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast still requires a RelativeLayout root
      // and throws a ClassCastException otherwise.
      return new CertificationDialogFragmentBinding((RelativeLayout) rootView, certificationCancel,
          certificationCertify, certificationCertifyMessage, certificationDialogCheck,
          certificationFirstStep, certificationOk, certificationRemark, certificationSecondStep,
          certificationTitle);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
