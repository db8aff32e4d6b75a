/*
 * Holds direct references to the views of the lockscreen_dials_detailed layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by ID and builds the binding only if every one is found; otherwise it throws
 * naming the first ID it could not find. Nothing here refreshes the views; callers set text on the
 * public fields themselves.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class LockscreenDialsDetailedBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout breakDueContainer;

  @NonNull
  public final TextView breakDueLabel;

  @NonNull
  public final TextView breakDueText;

  @NonNull
  public final TextView dailyDrivingLabel;

  @NonNull
  public final TextView dailyDrivingSubtitle;

  @NonNull
  public final TextView dailyDrivingText;

  /**
   * This is the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout detailedLockscreenDials;

  @NonNull
  public final TextView sinceDailyResetLabel;

  @NonNull
  public final TextView sinceDailyResetSubtitle;

  @NonNull
  public final TextView sinceDailyResetText;

  private LockscreenDialsDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout breakDueContainer, @NonNull TextView breakDueLabel,
      @NonNull TextView breakDueText, @NonNull TextView dailyDrivingLabel,
      @NonNull TextView dailyDrivingSubtitle, @NonNull TextView dailyDrivingText,
      @NonNull LinearLayout detailedLockscreenDials, @NonNull TextView sinceDailyResetLabel,
      @NonNull TextView sinceDailyResetSubtitle, @NonNull TextView sinceDailyResetText) {
    this.rootView = rootView;
    this.breakDueContainer = breakDueContainer;
    this.breakDueLabel = breakDueLabel;
    this.breakDueText = breakDueText;
    this.dailyDrivingLabel = dailyDrivingLabel;
    this.dailyDrivingSubtitle = dailyDrivingSubtitle;
    this.dailyDrivingText = dailyDrivingText;
    this.detailedLockscreenDials = detailedLockscreenDials;
    this.sinceDailyResetLabel = sinceDailyResetLabel;
    this.sinceDailyResetSubtitle = sinceDailyResetSubtitle;
    this.sinceDailyResetText = sinceDailyResetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockscreenDialsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenDialsDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent; it is added by
    // hand afterwards. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lockscreen_dials_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenDialsDetailedBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the missing view.
    int id;
    // The first null lookup breaks out of this block, skipping the return and reaching the throw.
    // For example, if daily_driving_label is absent, id is R.id.daily_driving_label, the later
    // lookups are not tried, and the message names that ID.
    missingId: {
      id = R.id.break_due_container;
      LinearLayout breakDueContainer = ViewBindings.findChildViewById(rootView, id);
      if (breakDueContainer == null) {
        break missingId;
      }

      id = R.id.break_due_label;
      TextView breakDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (breakDueLabel == null) {
        break missingId;
      }

      id = R.id.break_due_text;
      TextView breakDueText = ViewBindings.findChildViewById(rootView, id);
      if (breakDueText == null) {
        break missingId;
      }

      id = R.id.daily_driving_label;
      TextView dailyDrivingLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyDrivingLabel == null) {
        break missingId;
      }

      id = R.id.daily_driving_subtitle;
      TextView dailyDrivingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyDrivingSubtitle == null) {
        break missingId;
      }

      id = R.id.daily_driving_text;
      TextView dailyDrivingText = ViewBindings.findChildViewById(rootView, id);
      if (dailyDrivingText == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup, so this view cannot be reported missing.
      LinearLayout detailedLockscreenDials = (LinearLayout) rootView;

      id = R.id.since_daily_reset_label;
      TextView sinceDailyResetLabel = ViewBindings.findChildViewById(rootView, id);
      if (sinceDailyResetLabel == null) {
        break missingId;
      }

      id = R.id.since_daily_reset_subtitle;
      TextView sinceDailyResetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sinceDailyResetSubtitle == null) {
        break missingId;
      }

      id = R.id.since_daily_reset_text;
      TextView sinceDailyResetText = ViewBindings.findChildViewById(rootView, id);
      if (sinceDailyResetText == null) {
        break missingId;
      }

      return new LockscreenDialsDetailedBinding((LinearLayout) rootView, breakDueContainer,
          breakDueLabel, breakDueText, dailyDrivingLabel, dailyDrivingSubtitle,
          dailyDrivingText, detailedLockscreenDials, sinceDailyResetLabel,
          sinceDailyResetSubtitle, sinceDailyResetText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
