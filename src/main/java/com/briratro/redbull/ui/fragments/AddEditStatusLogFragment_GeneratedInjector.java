/*
 * Declares the one method through which an AddEditStatusLogFragment receives its injected fields.
 */
package com.briratro.redbull.ui.fragments;

public interface AddEditStatusLogFragment_GeneratedInjector {
  void injectAddEditStatusLogFragment(AddEditStatusLogFragment addEditStatusLogFragment);
}
