/*
 * Dagger factory that builds a DiagnosticMalfunctionEventsFragment and then fills its two fragment
 * fields. get() constructs the outer fragment with no arguments. It then asks each provider for a
 * fragment and stores it through the members injector's static setters, diagnostic first and
 * malfunction second. Calling newInstance() alone skips that step and returns an object whose two
 * fields are not yet set.
 */
package com.telmera.eld.app.debugviews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticMalfunctionEventsFragment_Factory implements Factory<DiagnosticMalfunctionEventsFragment> {
  private final Provider<DiagnosticEventsFragment> diagnosticEventsFragmentProvider;

  private final Provider<MalfunctionEventsFragment> malfunctionEventsFragmentProvider;

  public DiagnosticMalfunctionEventsFragment_Factory(
      Provider<DiagnosticEventsFragment> diagnosticEventsFragmentProvider,
      Provider<MalfunctionEventsFragment> malfunctionEventsFragmentProvider) {
    this.diagnosticEventsFragmentProvider = diagnosticEventsFragmentProvider;
    this.malfunctionEventsFragmentProvider = malfunctionEventsFragmentProvider;
  }

  @Override
  public DiagnosticMalfunctionEventsFragment get() {
    // The instance must exist before injection, because the two fragments are assigned to its
    // fields rather than passed to a constructor.
    DiagnosticMalfunctionEventsFragment instance = newInstance();
    DiagnosticMalfunctionEventsFragment_MembersInjector.injectDiagnosticEventsFragment(instance, diagnosticEventsFragmentProvider.get());
    DiagnosticMalfunctionEventsFragment_MembersInjector.injectMalfunctionEventsFragment(instance, malfunctionEventsFragmentProvider.get());
    return instance;
  }

  public static DiagnosticMalfunctionEventsFragment_Factory create(
      Provider<DiagnosticEventsFragment> diagnosticEventsFragmentProvider,
      Provider<MalfunctionEventsFragment> malfunctionEventsFragmentProvider) {
    return new DiagnosticMalfunctionEventsFragment_Factory(diagnosticEventsFragmentProvider, malfunctionEventsFragmentProvider);
  }

  public static DiagnosticMalfunctionEventsFragment newInstance() {
    return new DiagnosticMalfunctionEventsFragment();
  }
}
