package com.briratro.redbull.ui.activities;

/**
 * Generated entry point to explicitly inject members into {@link
 * com.briratro.redbull.ui.activities.LoginActivity}.
 */
public interface LoginActivity_GeneratedInjector {
  /**
   * Fills LoginActivity's injected fields; must run before they are read.
   */
  void injectLoginActivity(LoginActivity activity);
}
