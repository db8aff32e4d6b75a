/*
 * Binds the api_selector_view layout, a RelativeLayout whose single required child is the apiUrl
 * text view. There are three entry points: inflating without a parent, inflating into a parent, or
 * binding an existing view. All three go through bind, which throws with the resource name when
 * apiUrl is absent.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class ApiSelectorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apiUrl;

  private ApiSelectorViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView apiUrl) {
    this.rootView = rootView;
    this.apiUrl = apiUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it below and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.api_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apiUrl;
      TextView apiUrl = ViewBindings.findChildViewById(rootView, id);
      if (apiUrl == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with a ClassCastException if the bound view has
      // another type, even though apiUrl was found.
      return new ApiSelectorViewBinding((RelativeLayout) rootView, apiUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
