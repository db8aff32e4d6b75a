/*
 * Declares one entry point that fills a StatusListFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface StatusListFragment_GeneratedInjector {
  void injectStatusListFragment(StatusListFragment statusListFragment);
}
