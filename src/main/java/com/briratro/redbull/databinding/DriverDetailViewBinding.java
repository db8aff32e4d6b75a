/*
 * Binds the driver_detail_view layout, a LinearLayout root with an avatar image, name and state
 * texts, a section title, logout and switch buttons, and a switchContainer layout. inflate builds
 * the layout and passes its root to bind. bind searches for the seven required children in order
 * and returns the binding only if each is found, otherwise it throws with the first missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class DriverDetailViewBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of any other type throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView driverDetailAvatar;

  @NonNull
  public final AppCompatButton driverLogoutButton;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverState;

  @NonNull
  public final AppCompatButton driverSwitchButton;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout switchContainer;

  private DriverDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView driverDetailAvatar, @NonNull AppCompatButton driverLogoutButton,
      @NonNull TextView driverName, @NonNull TextView driverState,
      @NonNull AppCompatButton driverSwitchButton, @NonNull TextView sectionTitle,
      @NonNull LinearLayout switchContainer) {
    this.rootView = rootView;
    this.driverDetailAvatar = driverDetailAvatar;
    this.driverLogoutButton = driverLogoutButton;
    this.driverName = driverName;
    this.driverState = driverState;
    this.driverSwitchButton = driverSwitchButton;
    this.sectionTitle = sectionTitle;
    this.switchContainer = switchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs, while
    // the parent only shapes layout params. A true attachToParent with a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.driver_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverDetailViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.driver_detail_avatar;
      ImageView driverDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailAvatar == null) {
        break missingId;
      }

      id = R.id.driver_logout_button;
      // The result is assigned as an AppCompatButton, so a view of another type under this id
      // fails here with a ClassCastException.
      AppCompatButton driverLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (driverLogoutButton == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_state;
      TextView driverState = ViewBindings.findChildViewById(rootView, id);
      if (driverState == null) {
        break missingId;
      }

      id = R.id.driver_switch_button;
      AppCompatButton driverSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (driverSwitchButton == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      return new DriverDetailViewBinding((LinearLayout) rootView, driverDetailAvatar,
          driverLogoutButton, driverName, driverState, driverSwitchButton, sectionTitle,
          switchContainer);
    }
    // Holds the id of the first failed lookup. If the avatar and logout button exist but
    // driver_name does not, the message reports driver_name and the remaining four ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
