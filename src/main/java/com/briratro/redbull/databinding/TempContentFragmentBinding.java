/*
 * Binds a layout whose RelativeLayout root is the only view referenced, so no child lookups are
 * done. inflate produces and optionally attaches that root, and bind only checks it for null and
 * casts it.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.redbull.R;

public final class TempContentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TempContentFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, the addView call below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.temp_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempContentFragmentBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the null check is the only validation; a root of another type
    // fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TempContentFragmentBinding((RelativeLayout) rootView);
  }
}
