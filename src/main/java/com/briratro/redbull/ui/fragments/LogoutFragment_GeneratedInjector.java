/*
 * Declares one entry point that fills a LogoutFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment(LogoutFragment logoutFragment);
}
