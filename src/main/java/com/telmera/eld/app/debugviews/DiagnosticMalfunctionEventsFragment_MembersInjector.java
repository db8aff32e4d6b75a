/*
 * Dagger members injector that sets the diagnosticEventsFragment and malfunctionEventsFragment
 * fields on a DiagnosticMalfunctionEventsFragment created elsewhere. injectMembers() draws one
 * value from each stored provider and delegates to the two static setters. The factory in this
 * package also calls those setters directly. The setters store whatever they receive, null
 * included.
 */
package com.telmera.eld.app.debugviews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticMalfunctionEventsFragment_MembersInjector implements MembersInjector<DiagnosticMalfunctionEventsFragment> {
  private final Provider<DiagnosticEventsFragment> diagnosticEventsFragmentProvider;

  private final Provider<MalfunctionEventsFragment> malfunctionEventsFragmentProvider;

  public DiagnosticMalfunctionEventsFragment_MembersInjector(
      Provider<DiagnosticEventsFragment> diagnosticEventsFragmentProvider,
      Provider<MalfunctionEventsFragment> malfunctionEventsFragmentProvider) {
    this.diagnosticEventsFragmentProvider = diagnosticEventsFragmentProvider;
    this.malfunctionEventsFragmentProvider = malfunctionEventsFragmentProvider;
  }

  public static MembersInjector<DiagnosticMalfunctionEventsFragment> create(
      Provider<DiagnosticEventsFragment> diagnosticEventsFragmentProvider,
      Provider<MalfunctionEventsFragment> malfunctionEventsFragmentProvider) {
    return new DiagnosticMalfunctionEventsFragment_MembersInjector(diagnosticEventsFragmentProvider, malfunctionEventsFragmentProvider);
  }

  @Override
  public void injectMembers(DiagnosticMalfunctionEventsFragment instance) {
    // The order is diagnostic, then malfunction, and each provider's get() is called once per
    // injection.
    injectDiagnosticEventsFragment(instance, diagnosticEventsFragmentProvider.get());
    injectMalfunctionEventsFragment(instance, malfunctionEventsFragmentProvider.get());
  }

  public static void injectDiagnosticEventsFragment(DiagnosticMalfunctionEventsFragment instance,
      DiagnosticEventsFragment diagnosticEventsFragment) {
    // This is a direct field write from another class, so the field must not be private.
    instance.diagnosticEventsFragment = diagnosticEventsFragment;
  }

  public static void injectMalfunctionEventsFragment(DiagnosticMalfunctionEventsFragment instance,
      MalfunctionEventsFragment malfunctionEventsFragment) {
    instance.malfunctionEventsFragment = malfunctionEventsFragment;
  }
}
