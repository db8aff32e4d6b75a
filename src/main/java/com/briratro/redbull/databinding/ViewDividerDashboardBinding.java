/*
 * Wraps the root view of the dashboard divider layout, which has no referenced children. The
 * inflate overloads inflate that layout and then pass the result to bind.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.redbull.R;

public final class ViewDividerDashboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerDashboardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached and without a parent, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. The
    // root is added afterwards only if asked; that needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_divider_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerDashboardBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when a null view is passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerDashboardBinding(rootView);
  }
}
