/*
 * Injects the DiagnosticMalfunctionAdapter field of an existing DiagnosticMalfunctionFragment,
 * asking the stored provider for a value on every injectMembers call. Calling it twice can
 * therefore replace the adapter if the provider returns a new one.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.ui.adapters.diagnostic.DiagnosticMalfunctionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticMalfunctionFragment_MembersInjector implements MembersInjector<DiagnosticMalfunctionFragment> {
  private final Provider<DiagnosticMalfunctionAdapter> diagnosticMalfunctionAdapterProvider;

  public DiagnosticMalfunctionFragment_MembersInjector(
      Provider<DiagnosticMalfunctionAdapter> diagnosticMalfunctionAdapterProvider) {
    this.diagnosticMalfunctionAdapterProvider = diagnosticMalfunctionAdapterProvider;
  }

  public static MembersInjector<DiagnosticMalfunctionFragment> create(
      Provider<DiagnosticMalfunctionAdapter> diagnosticMalfunctionAdapterProvider) {
    return new DiagnosticMalfunctionFragment_MembersInjector(diagnosticMalfunctionAdapterProvider);
  }

  @Override
  public void injectMembers(DiagnosticMalfunctionFragment instance) {
    injectDiagnosticMalfunctionAdapter(instance, diagnosticMalfunctionAdapterProvider.get());
  }

  /**
   * A plain field write, shared with DiagnosticMalfunctionFragment_Factory. The field must be
   * visible within this package, and null is written as given.
   */
  public static void injectDiagnosticMalfunctionAdapter(DiagnosticMalfunctionFragment instance,
      DiagnosticMalfunctionAdapter diagnosticMalfunctionAdapter) {
    instance.diagnosticMalfunctionAdapter = diagnosticMalfunctionAdapter;
  }
}
