/*
 * Declares one entry point that fills a LoginFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
