package com.briratro.redbull.ui.activities;

/**
 * Generated entry point to explicitly inject members into {@link
 * com.briratro.redbull.ui.activities.EnterPasswordActivity}.
 */
public interface EnterPasswordActivity_GeneratedInjector {
  /**
   * Fills EnterPasswordActivity's injected fields; must run before they are read.
   */
  void injectEnterPasswordActivity(EnterPasswordActivity activity);
}
