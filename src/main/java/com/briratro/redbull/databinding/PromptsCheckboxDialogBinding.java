/*
 * View binding for the prompts_checkbox_dialog layout, whose FrameLayout root holds a single
 * CheckBox. With only one required child, bind skips the labeled-block pattern and checks the
 * checkbox directly.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class PromptsCheckboxDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private PromptsCheckboxDialogBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptsCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptsCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent only shapes its layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.prompts_checkbox_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptsCheckboxDialogBinding bind(@NonNull View rootView) {
    CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
    // A missing checkbox is reported by its resource name in a NullPointerException instead of
    // yielding a binding with a null field.
    if (checkbox == null) {
      String missingId = rootView.getResources().getResourceName(R.id.checkbox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout; any other root type throws ClassCastException.
    return new PromptsCheckboxDialogBinding((FrameLayout) rootView, checkbox);
  }
}
