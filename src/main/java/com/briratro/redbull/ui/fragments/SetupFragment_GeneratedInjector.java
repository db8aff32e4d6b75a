/*
 * Declares one entry point that fills a SetupFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface SetupFragment_GeneratedInjector {
  void injectSetupFragment(SetupFragment setupFragment);
}
