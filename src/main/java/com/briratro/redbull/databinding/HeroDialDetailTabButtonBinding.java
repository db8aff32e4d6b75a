/*
 * Holds a two-button row, remainingButton and usedButton, under a LinearLayout root. inflate
 * builds the tree, and bind looks up both buttons, failing with the missing view's name. The root
 * appears twice, through getRoot and as linearLayout2, and both refer to the same object.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class HeroDialDetailTabButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changing one changes the other.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button remainingButton;

  @NonNull
  public final Button usedButton;

  private HeroDialDetailTabButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull Button remainingButton,
      @NonNull Button usedButton) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.remainingButton = remainingButton;
    this.usedButton = usedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroDialDetailTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroDialDetailTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually after inflation. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.hero_dial_detail_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroDialDetailTabButtonBinding bind(@NonNull View rootView) {
    // The root view itself is the linearLayout2 view
    LinearLayout linearLayout2 = (LinearLayout) rootView;

    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw. Only success returns from inside.
    missingId: {
      id = R.id.remaining_button;
      // If remaining_button is found but used_button is not, id is R.id.used_button when the break
      // happens, so the message names used_button.
      Button remainingButton = ViewBindings.findChildViewById(rootView, id);
      if (remainingButton == null) {
        break missingId;
      }

      id = R.id.used_button;
      Button usedButton = ViewBindings.findChildViewById(rootView, id);
      if (usedButton == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding root and once as linearLayout2.
      return new HeroDialDetailTabButtonBinding((LinearLayout) rootView, linearLayout2,
          remainingButton, usedButton);
    }
    // getResourceName returns the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
