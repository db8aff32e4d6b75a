/*
 * Declares the one method through which a DiagnosticMalfunctionFragment receives its injected
 * fields.
 */
package com.briratro.redbull.ui.fragments;

public interface DiagnosticMalfunctionFragment_GeneratedInjector {
  void injectDiagnosticMalfunctionFragment(DiagnosticMalfunctionFragment diagnosticMalfunctionFragment);
}
