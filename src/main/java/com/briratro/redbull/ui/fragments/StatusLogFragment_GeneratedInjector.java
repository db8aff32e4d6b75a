/*
 * Declares one entry point that fills a StatusLogFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface StatusLogFragment_GeneratedInjector {
  void injectStatusLogFragment(StatusLogFragment statusLogFragment);
}
