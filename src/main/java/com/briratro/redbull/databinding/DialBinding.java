/*
 * Binds the dial layout, whose LinearLayout root holds one required ProgressWheel. Both inflate
 * overloads create the layout and hand its root to bind, which throws if that wheel is absent.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.views.ProgressWheel;

public final class DialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel dialProgressWheel;

  private DialBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel dialProgressWheel) {
    this.rootView = rootView;
    this.dialProgressWheel = dialProgressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching separately keeps root as the layout root rather than the parent. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialProgressWheel;
      ProgressWheel dialProgressWheel = ViewBindings.findChildViewById(rootView, id);
      if (dialProgressWheel == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root is not a LinearLayout.
      return new DialBinding((LinearLayout) rootView, dialProgressWheel);
    }
    // Only the dialProgressWheel id can reach here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
