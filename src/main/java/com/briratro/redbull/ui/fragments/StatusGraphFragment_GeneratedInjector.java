/*
 * Declares one entry point that fills a StatusGraphFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface StatusGraphFragment_GeneratedInjector {
  void injectStatusGraphFragment(StatusGraphFragment statusGraphFragment);
}
