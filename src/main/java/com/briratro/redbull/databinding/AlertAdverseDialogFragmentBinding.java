/*
 * Wraps the views of the alert_adverse_dialog_fragment layout in one object with a typed field for
 * each child view, so callers reach the cancel, yes, no and submit buttons, the edit text, the
 * message and the title without looking them up. Callers can inflate the layout through either
 * inflate method, both of which end in bind, or pass an already inflated root to bind directly.
 * bind finds all seven children by id before it builds the object, so an instance exists only when
 * every view was found.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class AlertAdverseDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private AlertAdverseDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancel, @NonNull EditText editText, @NonNull TextView message,
      @NonNull Button no, @NonNull Button submit, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editText = editText;
    this.message = message;
    this.no = no;
    this.submit = submit;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAdverseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAdverseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. Attaching is done separately by addView only when asked, which keeps bind receiving
    // the layout root.
    View root = inflater.inflate(R.layout.alert_adverse_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAdverseDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the absent view
    // for the message below. If two views are missing, the one looked up first here is the one
    // reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new AlertAdverseDialogFragmentBinding((RelativeLayout) rootView, cancel, editText,
          message, no, submit, title, yes);
    }
    // Reached only through a break. The numeric id is turned into its resource name, of the form
    // package:id/entry, and thrown in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
