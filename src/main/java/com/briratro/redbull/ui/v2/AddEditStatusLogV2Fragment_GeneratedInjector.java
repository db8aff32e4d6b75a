/*
 * Declares a single method that takes an AddEditStatusLogV2Fragment to inject into.
 */
package com.briratro.redbull.ui.v2;

public interface AddEditStatusLogV2Fragment_GeneratedInjector {
  void injectAddEditStatusLogV2Fragment(AddEditStatusLogV2Fragment addEditStatusLogV2Fragment);
}
