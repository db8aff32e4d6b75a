/*
 * Wraps the vehicle_inspection_dialog_fragment layout in an object holding its LinearLayout root,
 * an editable content field, a message text and cancel and save buttons. Both inflate overloads
 * end in bind(), which checks the four ids in the order cancel_button, content, message,
 * save_button. It returns the binding or throws naming the first id that is absent.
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
 * View binding for R.layout.vehicle_inspection_dialog_fragment, the defect comment dialog.
 */
public final class VehicleInspectionDialogFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot(), which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button saveButton;

  /**
   * cancelButton and saveButton share a type, so swapping them still compiles but wires each
   * action to the other button.
   */
  private VehicleInspectionDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull EditText content, @NonNull TextView message,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.message = message;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInspectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params during inflation and a root left detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInspectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_inspection_dialog_fragment, parent, false);
    // Inflating with false and adding the view here still lets the parent supply layout params
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInspectionDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // content is expected to be an EditText; a view of another type at this id makes the
      // assignment fail with a ClassCastException, not a null.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new VehicleInspectionDialogFragmentBinding((LinearLayout) rootView, cancelButton,
          content, message, saveButton);
    }
    // getResourceName gives the full resource name, so a missing message view yields a message
    // ending in ":id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
