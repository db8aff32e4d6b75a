/*
 * Wraps the root view of the view_old_divider layout, with no child references. The inflate
 * overloads create that view, and bind puts it in the binding.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.redbull.R;

public final class ViewOldDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewOldDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOldDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOldDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; adding the root is a
    // separate step. That step throws when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.view_old_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOldDividerBinding bind(@NonNull View rootView) {
    // The null check runs at runtime because @NonNull is not enforced on callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOldDividerBinding(rootView);
  }
}
