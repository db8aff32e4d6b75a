/*
 * Binds the navigation screen's RelativeLayout root to its toolbar, bottom navigation bar,
 * flippable stack view, alert icons and text views, plus two included sub-layouts exposed as their
 * own binding objects. Both inflate overloads funnel into bind, which resolves the ten children in
 * a fixed order and stops at the first one it cannot find. It turns that view's ID into a resource
 * name for the NullPointerException message. A binding is returned only once every field is
 * non-null, so callers can use the fields without checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bartoszlipinski.flippablestackview.FlippableStackView;
import com.briratro.redbull.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final TempContentFragmentBinding crossfadeContent;

  @NonNull
  public final FooterAlertBinding includeFooterAlert;

  @NonNull
  public final ImageView menuAlerts;

  @NonNull
  public final TextView menuAlertsNotifications;

  @NonNull
  public final ImageView navigateBack;

  @NonNull
  public final FlippableStackView stackSynchronization;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView vehicleName;

  private ActivityNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation,
      @NonNull TempContentFragmentBinding crossfadeContent,
      @NonNull FooterAlertBinding includeFooterAlert, @NonNull ImageView menuAlerts,
      @NonNull TextView menuAlertsNotifications, @NonNull ImageView navigateBack,
      @NonNull FlippableStackView stackSynchronization, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.crossfadeContent = crossfadeContent;
    this.includeFooterAlert = includeFooterAlert;
    this.menuAlerts = menuAlerts;
    this.menuAlertsNotifications = menuAlertsNotifications;
    this.navigateBack = navigateBack;
    this.stackSynchronization = stackSynchronization;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // is always left to the next step. A null parent together with attachToParent true therefore
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.crossfade_content;
      // The view found here is not stored itself; it is passed as the root to the nested binding's
      // bind, and the resulting binding is what the field keeps.
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }
      TempContentFragmentBinding crossfadeContent = TempContentFragmentBinding.bind(view0);

      // Same two-step pattern as above: the footer alert view is found first, so a missing one is
      // reported under this ID before the nested binding ever sees it.
      id = R.id.include_footer_alert;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      FooterAlertBinding includeFooterAlert = FooterAlertBinding.bind(view1);

      id = R.id.menu_alerts;
      ImageView menuAlerts = ViewBindings.findChildViewById(rootView, id);
      if (menuAlerts == null) {
        break missingId;
      }

      id = R.id.menu_alerts_notifications;
      TextView menuAlertsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (menuAlertsNotifications == null) {
        break missingId;
      }

      id = R.id.navigate_back;
      ImageView navigateBack = ViewBindings.findChildViewById(rootView, id);
      if (navigateBack == null) {
        break missingId;
      }

      id = R.id.stack_synchronization;
      FlippableStackView stackSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (stackSynchronization == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; binding any other root type ends in a
      // ClassCastException instead of the missing-view message.
      return new ActivityNavigationBinding((RelativeLayout) rootView, bottomNavigation,
          crossfadeContent, includeFooterAlert, menuAlerts, menuAlertsNotifications, navigateBack,
          stackSynchronization, toolbar, toolbarTitle, vehicleName);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // menu_alerts is absent, the four lookups before it succeeded, the message names menu_alerts,
    // and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
