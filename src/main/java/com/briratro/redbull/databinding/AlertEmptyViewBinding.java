/*
 * Wraps the alert_empty_view layout, whose one required child is the big_bell image, in a binding
 * object. Both inflate paths end in bind, which throws with the image's resource name when it is
 * absent. AlertFragmentBinding also calls bind on the included empty view it finds by id.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class AlertEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigBell;

  private AlertEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigBell) {
    this.rootView = rootView;
    this.bigBell = bigBell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is set, so bind always receives
    // the layout root, never the parent.
    View root = inflater.inflate(R.layout.alert_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_bell;
      ImageView bigBell = ViewBindings.findChildViewById(rootView, id);
      if (bigBell == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws a
      // ClassCastException here, after the image was already found.
      return new AlertEmptyViewBinding((RelativeLayout) rootView, bigBell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
