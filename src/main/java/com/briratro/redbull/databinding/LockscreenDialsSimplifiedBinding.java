/*
 * Inflates or wraps the lockscreen_dials_simplified layout and exposes its views as final fields.
 * Both inflate overloads lead into bind. bind looks up the two required text views beneath the
 * given root and casts the root itself to LinearLayout, using it for both getRoot and
 * simplifiedLockscreenDials. If a required child is missing, bind throws a NullPointerException
 * that names that view's resource.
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

public final class LockscreenDialsSimplifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drivingTimeRemainingLabel;

  @NonNull
  public final TextView drivingTimeRemainingText;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout simplifiedLockscreenDials;

  private LockscreenDialsSimplifiedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drivingTimeRemainingLabel, @NonNull TextView drivingTimeRemainingText,
      @NonNull LinearLayout simplifiedLockscreenDials) {
    this.rootView = rootView;
    this.drivingTimeRemainingLabel = drivingTimeRemainingLabel;
    this.drivingTimeRemainingText = drivingTimeRemainingText;
    this.simplifiedLockscreenDials = simplifiedLockscreenDials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockscreenDialsSimplifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenDialsSimplifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new layout root rather than the
    // parent. The parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.lockscreen_dials_simplified, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenDialsSimplifiedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view that was
    // not found, so the code after the block can report it.
    missingId: {
      id = R.id.driving_time_remaining_label;
      TextView drivingTimeRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeRemainingLabel == null) {
        break missingId;
      }

      id = R.id.driving_time_remaining_text;
      TextView drivingTimeRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeRemainingText == null) {
        break missingId;
      }

      LinearLayout simplifiedLockscreenDials = (LinearLayout) rootView;

      return new LockscreenDialsSimplifiedBinding((LinearLayout) rootView, drivingTimeRemainingLabel, drivingTimeRemainingText, simplifiedLockscreenDials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
