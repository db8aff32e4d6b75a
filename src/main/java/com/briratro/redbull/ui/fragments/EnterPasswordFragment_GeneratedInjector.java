/*
 * Declares one entry point that fills an EnterPasswordFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface EnterPasswordFragment_GeneratedInjector {
  void injectEnterPasswordFragment(EnterPasswordFragment enterPasswordFragment);
}
