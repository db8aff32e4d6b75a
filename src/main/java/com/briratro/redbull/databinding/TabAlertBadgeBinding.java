/*
 * Binds the tab alert badge layout: a FrameLayout root with one required text view. inflate
 * creates the root and optionally attaches it, then bind looks up the badge by id and throws with
 * its resource name if it is absent.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class TabAlertBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabBadge;

  private TabAlertBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView tabBadge) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAlertBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAlertBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_alert_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAlertBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the only required child, tab_badge is the sole id the error message can name.
      id = R.id.tab_badge;
      TextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new TabAlertBadgeBinding((FrameLayout) rootView, tabBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
