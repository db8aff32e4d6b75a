/*
 * Holds typed references to the two ImageView buttons of the countdown_view_buttons layout under a
 * RelativeLayout root. inflate creates the view tree and hands it to bind. bind looks each button
 * up by id and builds the holder only when both are found; otherwise it throws, naming the first
 * missing id. The fields are final and set once in the private constructor, so a holder refers to
 * a single inflated tree.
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

public final class CountdownViewButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countdownViewPrimaryButton;

  @NonNull
  public final ImageView countdownViewSecondaryButton;

  private CountdownViewButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView countdownViewPrimaryButton,
      @NonNull ImageView countdownViewSecondaryButton) {
    this.rootView = rootView;
    this.countdownViewPrimaryButton = countdownViewPrimaryButton;
    this.countdownViewSecondaryButton = countdownViewSecondaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownViewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand. The parent is still used
    // to build layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.countdown_view_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownViewButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if the primary button is found and the secondary is missing, the message names
    // countdown_view_secondary_button.
    missingId: {
      id = R.id.countdown_view_primary_button;
      ImageView countdownViewPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewPrimaryButton == null) {
        break missingId;
      }

      id = R.id.countdown_view_secondary_button;
      ImageView countdownViewSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewSecondaryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CountdownViewButtonsBinding((RelativeLayout) rootView,
          countdownViewPrimaryButton, countdownViewSecondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, after all lookups up to the failing one have run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
