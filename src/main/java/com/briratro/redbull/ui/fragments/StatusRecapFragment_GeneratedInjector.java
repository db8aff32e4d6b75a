/*
 * Declares the single method that injects dependencies into a StatusRecapFragment.
 */
package com.briratro.redbull.ui.fragments;

public interface StatusRecapFragment_GeneratedInjector {
  void injectStatusRecapFragment(StatusRecapFragment statusRecapFragment);
}
