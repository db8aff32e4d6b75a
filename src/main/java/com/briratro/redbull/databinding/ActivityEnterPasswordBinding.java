/*
 * Binds the activity_enter_password layout, which exposes no child views, only its root
 * LinearLayout.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.redbull.R;

public final class ActivityEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEnterPasswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasswordBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only check is that a root was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityEnterPasswordBinding((LinearLayout) rootView);
  }
}
