/*
 * Binds the countdown_view_titles layout: a LinearLayout root with three TextViews, a
 * RelativeLayout and two Buttons. inflate creates the tree and passes it to bind, which requires
 * all six ids to resolve below the root before building the holder. The RelativeLayout and the two
 * buttons are each found by their own id, so the buttons are reachable directly without going
 * through countdownViewCenterButtons. CountdownViewTitlesLayoutBinding reuses this binding for
 * each of its three included title blocks.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class CountdownViewTitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout countdownViewCenterButtons;

  @NonNull
  public final Button countdownViewCenterLeftButton;

  @NonNull
  public final Button countdownViewCenterRightButton;

  @NonNull
  public final TextView countdownViewSubTitle;

  @NonNull
  public final TextView countdownViewTitle;

  @NonNull
  public final TextView countdownViewTitleHeader;

  /**
   * Every reference is final and assigned once here, so a holder never switches to another view
   * tree.
   */
  private CountdownViewTitlesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout countdownViewCenterButtons,
      @NonNull Button countdownViewCenterLeftButton,
      @NonNull Button countdownViewCenterRightButton, @NonNull TextView countdownViewSubTitle,
      @NonNull TextView countdownViewTitle, @NonNull TextView countdownViewTitleHeader) {
    this.rootView = rootView;
    this.countdownViewCenterButtons = countdownViewCenterButtons;
    this.countdownViewCenterLeftButton = countdownViewCenterLeftButton;
    this.countdownViewCenterRightButton = countdownViewCenterRightButton;
    this.countdownViewSubTitle = countdownViewSubTitle;
    this.countdownViewTitle = countdownViewTitle;
    this.countdownViewTitleHeader = countdownViewTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownViewTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownViewTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added when attachToParent is true. A null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.countdown_view_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownViewTitlesBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, and each first reassigns id. If both the center left
    // button and the title are missing, the error names countdown_view_center_left_button because
    // it is checked earlier.
    missingId: {
      id = R.id.countdown_view_center_buttons;
      RelativeLayout countdownViewCenterButtons = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewCenterButtons == null) {
        break missingId;
      }

      id = R.id.countdown_view_center_left_button;
      Button countdownViewCenterLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewCenterLeftButton == null) {
        break missingId;
      }

      id = R.id.countdown_view_center_right_button;
      Button countdownViewCenterRightButton = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewCenterRightButton == null) {
        break missingId;
      }

      id = R.id.countdown_view_sub_title;
      TextView countdownViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewSubTitle == null) {
        break missingId;
      }

      id = R.id.countdown_view_title;
      TextView countdownViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewTitle == null) {
        break missingId;
      }

      id = R.id.countdown_view_title_header;
      TextView countdownViewTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewTitleHeader == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type fails here with
      // ClassCastException, after all six lookups have succeeded.
      return new CountdownViewTitlesBinding((LinearLayout) rootView, countdownViewCenterButtons,
          countdownViewCenterLeftButton, countdownViewCenterRightButton, countdownViewSubTitle,
          countdownViewTitle, countdownViewTitleHeader);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
