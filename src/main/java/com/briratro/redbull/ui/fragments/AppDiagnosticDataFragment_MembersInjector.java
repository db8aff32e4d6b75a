/*
 * Fills the two fragment-typed fields of an existing AppDiagnosticDataFragment from two providers,
 * taking one value from each per injectMembers call. The two static setters do the actual writes
 * and are shared with AppDiagnosticDataFragment_Factory, so both creation paths set the fields the
 * same way.
 */
package com.briratro.redbull.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDiagnosticDataFragment_MembersInjector implements MembersInjector<AppDiagnosticDataFragment> {
  private final Provider<DiagnosticMalfunctionFragment> diagnosticMalfunctionFragmentProvider;

  private final Provider<AppDataSummaryFragment> appDataSummaryFragmentProvider;

  public AppDiagnosticDataFragment_MembersInjector(
      Provider<DiagnosticMalfunctionFragment> diagnosticMalfunctionFragmentProvider,
      Provider<AppDataSummaryFragment> appDataSummaryFragmentProvider) {
    this.diagnosticMalfunctionFragmentProvider = diagnosticMalfunctionFragmentProvider;
    this.appDataSummaryFragmentProvider = appDataSummaryFragmentProvider;
  }

  public static MembersInjector<AppDiagnosticDataFragment> create(
      Provider<DiagnosticMalfunctionFragment> diagnosticMalfunctionFragmentProvider,
      Provider<AppDataSummaryFragment> appDataSummaryFragmentProvider) {
    return new AppDiagnosticDataFragment_MembersInjector(diagnosticMalfunctionFragmentProvider, appDataSummaryFragmentProvider);
  }

  /**
   * The malfunction fragment is set first, then the summary fragment. An exception from the second
   * provider leaves the first field already replaced.
   */
  @Override
  public void injectMembers(AppDiagnosticDataFragment instance) {
    injectDiagnosticMalfunctionFragment(instance, diagnosticMalfunctionFragmentProvider.get());
    injectAppDataSummaryFragment(instance, appDataSummaryFragmentProvider.get());
  }

  /**
   * Assigns the field directly, so the target field must be visible in this package. Null is
   * stored as given.
   */
  public static void injectDiagnosticMalfunctionFragment(AppDiagnosticDataFragment instance,
      DiagnosticMalfunctionFragment diagnosticMalfunctionFragment) {
    instance.diagnosticMalfunctionFragment = diagnosticMalfunctionFragment;
  }

  /**
   * The same rule applies to appDataSummaryFragment.
   */
  public static void injectAppDataSummaryFragment(AppDiagnosticDataFragment instance,
      AppDataSummaryFragment appDataSummaryFragment) {
    instance.appDataSummaryFragment = appDataSummaryFragment;
  }
}
