/*
 * One-method contract for injecting members into an AlertDebugFragment that already exists.
 */
package com.telmera.eld.app.debugviews;

public interface AlertDebugFragment_GeneratedInjector {
  void injectAlertDebugFragment(AlertDebugFragment alertDebugFragment);
}
