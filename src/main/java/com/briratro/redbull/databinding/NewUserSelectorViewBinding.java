/*
 * View binding for the new_user_selector_view layout: a LinearLayout root holding a driver avatar
 * image and a driver name text. bind requires both children, checking the avatar first, and throws
 * a NullPointerException naming the first one missing. inflate produces a detached view and
 * attaches it to the parent only when asked.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class NewUserSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView driverAvatar;

  @NonNull
  public final TextView driverName;

  private NewUserSelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView driverAvatar, @NonNull TextView driverName) {
    this.rootView = rootView;
    this.driverAvatar = driverAvatar;
    this.driverName = driverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.new_user_selector_view, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserSelectorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.driver_avatar;
      ImageView driverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatar == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new NewUserSelectorViewBinding((LinearLayout) rootView, driverAvatar, driverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
