/*
 * One-method contract for injecting the members of an existing
 * DiagnosticMalfunctionEventsFragment.
 */
package com.telmera.eld.app.debugviews;

public interface DiagnosticMalfunctionEventsFragment_GeneratedInjector {
  void injectDiagnosticMalfunctionEventsFragment(
      DiagnosticMalfunctionEventsFragment diagnosticMalfunctionEventsFragment);
}
