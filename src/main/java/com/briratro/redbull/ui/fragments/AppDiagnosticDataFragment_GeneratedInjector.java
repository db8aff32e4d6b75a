/*
 * Declares the one method through which an AppDiagnosticDataFragment receives its injected fields.
 */
package com.briratro.redbull.ui.fragments;

public interface AppDiagnosticDataFragment_GeneratedInjector {
  void injectAppDiagnosticDataFragment(AppDiagnosticDataFragment appDiagnosticDataFragment);
}
