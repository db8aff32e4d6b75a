/*
 * Declares the one method through which an AlertFragment receives its injected fields.
 */
package com.briratro.redbull.ui.fragments;

public interface AlertFragment_GeneratedInjector {
  void injectAlertFragment(AlertFragment alertFragment);
}
