package com.briratro.redbull.ui.activities;

/**
 * Generated entry point to explicitly inject members into {@link
 * com.briratro.redbull.ui.activities.NavigationActivity}.
 */
public interface NavigationActivity_GeneratedInjector {
  /**
   * Fills NavigationActivity's injected fields; must run before they are read.
   */
  void injectNavigationActivity(NavigationActivity activity);
}
