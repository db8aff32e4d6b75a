/*
 * Builds an AppDiagnosticDataFragment whose two injected fields are themselves fragments: a
 * DiagnosticMalfunctionFragment and an AppDataSummaryFragment, each taken from its own provider.
 * Each get makes a new parent fragment and asks both providers once. The child fragments are
 * whatever those providers return, whether new or shared.
 */
package com.briratro.redbull.ui.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDiagnosticDataFragment_Factory implements Factory<AppDiagnosticDataFragment> {
  private final Provider<DiagnosticMalfunctionFragment> diagnosticMalfunctionFragmentProvider;

  private final Provider<AppDataSummaryFragment> appDataSummaryFragmentProvider;

  public AppDiagnosticDataFragment_Factory(
      Provider<DiagnosticMalfunctionFragment> diagnosticMalfunctionFragmentProvider,
      Provider<AppDataSummaryFragment> appDataSummaryFragmentProvider) {
    this.diagnosticMalfunctionFragmentProvider = diagnosticMalfunctionFragmentProvider;
    this.appDataSummaryFragmentProvider = appDataSummaryFragmentProvider;
  }

  /**
   * The malfunction fragment is set before the summary fragment. If a provider throws, the
   * exception propagates and the half-filled new fragment is never returned.
   */
  @Override
  public AppDiagnosticDataFragment get() {
    AppDiagnosticDataFragment instance = newInstance();
    AppDiagnosticDataFragment_MembersInjector.injectDiagnosticMalfunctionFragment(instance, diagnosticMalfunctionFragmentProvider.get());
    AppDiagnosticDataFragment_MembersInjector.injectAppDataSummaryFragment(instance, appDataSummaryFragmentProvider.get());
    return instance;
  }

  public static AppDiagnosticDataFragment_Factory create(
      Provider<DiagnosticMalfunctionFragment> diagnosticMalfunctionFragmentProvider,
      Provider<AppDataSummaryFragment> appDataSummaryFragmentProvider) {
    return new AppDiagnosticDataFragment_Factory(diagnosticMalfunctionFragmentProvider, appDataSummaryFragmentProvider);
  }

  public static AppDiagnosticDataFragment newInstance() {
    return new AppDiagnosticDataFragment();
  }
}
