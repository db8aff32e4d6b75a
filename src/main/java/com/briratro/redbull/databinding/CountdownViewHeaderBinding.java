/*
 * Binds the countdown_view_header layout: a RelativeLayout root holding two TextViews and a
 * ProgressWheel. inflate builds the tree and delegates to bind, which searches below the root for
 * the three ids in turn and stops at the first one not found. When all three exist, the private
 * constructor stores them in final fields. When one is missing, its resource name is resolved and
 * thrown as a NullPointerException, so callers never get a holder with a null view.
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
import com.briratro.redbull.ui.views.ProgressWheel;

public final class CountdownViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countdownViewHeaderImageSubtitle;

  @NonNull
  public final TextView countdownViewHeaderImageTitle;

  /**
   * Custom view type. If the view with this id is of another class, bind's assignment throws
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final ProgressWheel countdownViewHeaderProgress;

  private CountdownViewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownViewHeaderImageSubtitle,
      @NonNull TextView countdownViewHeaderImageTitle,
      @NonNull ProgressWheel countdownViewHeaderProgress) {
    this.rootView = rootView;
    this.countdownViewHeaderImageSubtitle = countdownViewHeaderImageSubtitle;
    this.countdownViewHeaderImageTitle = countdownViewHeaderImageTitle;
    this.countdownViewHeaderProgress = countdownViewHeaderProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to the parent. attachToParent true with a null parent fails
    // at addView, and otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.countdown_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If both the subtitle and the progress wheel are
    // missing, only countdown_view_header_image_subtitle is named, because it is checked first.
    missingId: {
      id = R.id.countdown_view_header_image_subtitle;
      TextView countdownViewHeaderImageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewHeaderImageSubtitle == null) {
        break missingId;
      }

      id = R.id.countdown_view_header_image_title;
      TextView countdownViewHeaderImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewHeaderImageTitle == null) {
        break missingId;
      }

      id = R.id.countdown_view_header_progress;
      ProgressWheel countdownViewHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (countdownViewHeaderProgress == null) {
        break missingId;
      }

      return new CountdownViewHeaderBinding((RelativeLayout) rootView,
          countdownViewHeaderImageSubtitle, countdownViewHeaderImageTitle,
          countdownViewHeaderProgress);
    }
    // getResourceName returns the package:type/entry form of the id, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
