/*
 * One-method contract for injecting the fields of an existing DiagnosticEventsFragment.
 */
package com.telmera.eld.app.debugviews;

public interface DiagnosticEventsFragment_GeneratedInjector {
  void injectDiagnosticEventsFragment(DiagnosticEventsFragment diagnosticEventsFragment);
}
