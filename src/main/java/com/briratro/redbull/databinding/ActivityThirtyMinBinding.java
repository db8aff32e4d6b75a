/*
 * Gives typed access to the activity_thirty_min layout's RelativeLayout root, an alert icon, an
 * alert text and a CountdownView from the app's ui.views package. The inflate methods create the
 * root, and bind locates the three children in order. bind throws a NullPointerException with the
 * resource name of the first one missing; otherwise the constructor stores them in final fields.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.views.CountdownView;

public final class ActivityThirtyMinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertText;

  /**
   * The lookup result is assigned as CountdownView, so the layout must declare that class or a
   * subclass under this ID. Any other type fails the assignment with a ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public final CountdownView countdownView;

  private ActivityThirtyMinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertIcon,
      @NonNull TextView alertText, @NonNull CountdownView countdownView) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.countdownView = countdownView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirtyMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirtyMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thirty_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirtyMinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      // All three lookups succeeded, so nothing passed here is null; only the root cast can still
      // fail.
      return new ActivityThirtyMinBinding((RelativeLayout) rootView, alertIcon, alertText,
          countdownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
