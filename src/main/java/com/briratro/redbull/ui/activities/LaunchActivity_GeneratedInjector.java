package com.briratro.redbull.ui.activities;

/**
 * Generated entry point to explicitly inject members into {@link
 * com.briratro.redbull.ui.activities.LaunchActivity}.
 */
public interface LaunchActivity_GeneratedInjector {
  /**
   * Fills LaunchActivity's injected fields; must run before they are read.
   */
  void injectLaunchActivity(LaunchActivity activity);
}
