/*
 * Declares a single method that takes a MoreSectionFragment to inject into.
 */
package com.briratro.redbull.ui.v2;

public interface MoreSectionFragment_GeneratedInjector {
  void injectMoreSectionFragment(MoreSectionFragment moreSectionFragment);
}
