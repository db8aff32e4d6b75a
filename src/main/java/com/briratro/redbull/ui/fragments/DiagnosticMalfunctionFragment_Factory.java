/*
 * Creates a new DiagnosticMalfunctionFragment on each get call and sets its
 * DiagnosticMalfunctionAdapter from the provider before handing it back. It does this through the
 * setter in DiagnosticMalfunctionFragment_MembersInjector.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.ui.adapters.diagnostic.DiagnosticMalfunctionAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticMalfunctionFragment_Factory implements Factory<DiagnosticMalfunctionFragment> {
  private final Provider<DiagnosticMalfunctionAdapter> diagnosticMalfunctionAdapterProvider;

  public DiagnosticMalfunctionFragment_Factory(
      Provider<DiagnosticMalfunctionAdapter> diagnosticMalfunctionAdapterProvider) {
    this.diagnosticMalfunctionAdapterProvider = diagnosticMalfunctionAdapterProvider;
  }

  /**
   * The adapter is set only after construction, so the fragment's constructor sees the field
   * unset. If the provider throws, the exception propagates and no fragment is returned.
   */
  @Override
  public DiagnosticMalfunctionFragment get() {
    DiagnosticMalfunctionFragment instance = newInstance();
    DiagnosticMalfunctionFragment_MembersInjector.injectDiagnosticMalfunctionAdapter(instance, diagnosticMalfunctionAdapterProvider.get());
    return instance;
  }

  public static DiagnosticMalfunctionFragment_Factory create(
      Provider<DiagnosticMalfunctionAdapter> diagnosticMalfunctionAdapterProvider) {
    return new DiagnosticMalfunctionFragment_Factory(diagnosticMalfunctionAdapterProvider);
  }

  /**
   * Returns a bare fragment with the adapter field still unset.
   */
  public static DiagnosticMalfunctionFragment newInstance() {
    return new DiagnosticMalfunctionFragment();
  }
}
